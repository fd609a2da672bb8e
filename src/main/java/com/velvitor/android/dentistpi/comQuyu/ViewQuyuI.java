/*
 * Callbacks that PreQuyuImpl invokes on a flag-1 area response: askQuestionSucess with the data,
 * then onLoadDataSuccess.
 */
package com.velvitor.android.dentistpi.comQuyu;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseAdressAreaRoomList;

public interface ViewQuyuI extends TempViewI {
    void askQuestionSucess(ResponseAdressAreaRoomList response);

    void onLoadDataSuccess();
}
