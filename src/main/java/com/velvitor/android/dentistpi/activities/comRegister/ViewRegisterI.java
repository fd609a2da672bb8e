/*
 * View callbacks for registration: clear inputs, go to login with a password, and show a dialog
 * once the code is sent.
 */
package com.velvitor.android.dentistpi.activities.comRegister;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewRegisterI extends TempViewI {
    void clearData();
    void toLoginAct(String pwd);
    /*获取验证码成功 显示弹窗*/
    void showDialog();
}
