/*
 * Callbacks that PreLoginImpl makes on the login screen, in addition to TempViewI's. ActLogin1
 * implements them, with bodies for clearData and LoginSuccess, while both Rong success methods
 * stay empty.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseGetRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponseRongYunToken;

public interface ViewLoginI extends TempViewI {

    void clearData();

    void LoginSuccess();

    //查询融云的 key 成功
    void queryRongyunAppKeySecretSuccess(ResponseRongYunToken response);

    //获取融云 token 成功
    void getOpemImNameNPwdSuccess(ResponseGetRongYunToken response);
}
