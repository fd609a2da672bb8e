/*
 * Presenter contract for the login screen; ActLogin1 calls only login, and PreLoginImpl implements
 * all three methods.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

public interface PreLoginI {

    void login(String phone, String pw);

    void queryRongyunAppKeySecret(String appKey, String appSecret, String muserId);

    void getOpemImNameNPwd(String phone, String name, String pw, String headImgUrl);

}
