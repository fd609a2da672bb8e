package com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponsesaveOrder;
import com.velvitor.android.dentistpi.responses.ResponsesaveSubscribeSpecial;

/**
 * View contract extending TempViewI, which supplies the toast, showPro and dismissPro calls used
 * by PreZhuanLanBookImpl, plus one success callback per request.
 */
public interface ViewZhuanLanBookI extends TempViewI {

    void saveSubscribeSpecialSuccess(ResponsesaveSubscribeSpecial responsesaveOrder);

    void saveSpecialColumnOrderSuccess(ResponsesaveOrder specialColumnOrder);

}
