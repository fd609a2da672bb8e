/*
 * Callbacks that PreShenfenImpl invokes on a flag-1 identity response: findMallIdentitySucess with
 * the data, then onLoadDataSuccess.
 */
package com.velvitor.android.dentistpi.comShenfen;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseAdressShenfenList;

public interface ViewShenfenI extends TempViewI {
    void findMallIdentitySucess(ResponseAdressShenfenList response);

    void onLoadDataSuccess();
}
