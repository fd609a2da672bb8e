/*
 * Callbacks a payment screen implements so the presenter can hand it successful replies; progress
 * and toast methods come from TempViewI.
 */
package com.velvitor.android.dentistpi.activities.comPayment;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseActPaymentTypeInfo;
import com.velvitor.android.dentistpi.responses.ResponseAlipayInfo;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;
import com.velvitor.android.dentistpi.responses.ResponseWexinPayInfo;

public interface ViewPaymentI extends TempViewI {
    /**
     * Receives the full response object; the presenter only calls it when the flag is 1.
     */
    void getPayTypeSuccess(ResponseActPaymentTypeInfo payType);

    void getBlanceSuccess(ResponseFragMineQueryBlance blance);

    void getAliPayInfoSuccess(ResponseAlipayInfo aliPayInfo);

    void getWxPayInfoData(ResponseWexinPayInfo wxPayInfo);

    /**
     * Called with no data after payByMemberEpurse or saveMemberEpurseOrder succeeds.
     */
    void paySuccess();

    void payOrderSuccess();

    /**
     * Called only after a successful payOrderSetByCoin.
     */
    void getbinSuccess();
}
