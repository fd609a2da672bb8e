/*
 * Callbacks for the column update screen. Members such as toast, showPro and dismissPro, which the
 * presenter calls, come from TempViewI.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanRenew;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessage;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessageDetail;

public interface ViewActZhuanLanRenewI extends TempViewI {

    void onLoadDataSuccess();

    /**
     * Receives the message list when the response flag is 1, just before onLoadDataSuccess.
     */
    void askQuestionSucess(ResponsefindSpecialMessage res);

    //处理数据返回
    void findSpecialMessageDetailSuccess(ResponsefindSpecialMessageDetail detail);
}
