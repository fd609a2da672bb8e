/*
 * Presenter contract for the reset flow: request a code by phone, then reset the password with
 * that code.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

public interface PreForgetPwI {
    /*获取验证码*/
    void getResetCode(String Mobile);
    /*获取重置密码*/
    void forgetPwdCode(String Mobile, String rePassPwd, String nodePwd);
}
