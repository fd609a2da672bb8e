/*
 * Presenter contract for registration: send a verification code to a phone, then register with
 * code, phone and password.
 */
package com.velvitor.android.dentistpi.activities.comRegister;

import android.widget.Button;

public interface PreRegosterI {
    /*获取验证码*/
    void getCode(String phone);
    /*注册*/
    void register(String SearchCode,String phone,String pwd,Button sureBt);
}
