/*
 * Declares the requests the payment screen makes; PrePaymentImpl implements it and ActPayment
 * builds it with itself as the view, always passing the stored id, password and online key first.
 */
package com.velvitor.android.dentistpi.activities.comPayment;

public interface PrePaymentI {

    void queryAppOrderPayMentType(String sueid, String uePwdMd5, String onlineKey);

    void queryMemberMuseEpurseInfoById(String sueid, String uePwdMd5, String onlineKey);

    void getAlipayInfo(String sueid, String uePwdMd5, String onlineKey);

    void getWxpayInfo(String sueid, String uePwdMd5, String onlineKey);

    void payOrder(String sueid, String uePwdMd5, String onlineKey, String payKey,
                  String appOrterToken, String orderTime,
                  String orderKey);

    /**
     * The date from OnViewClicked is passed as strToken here and in saveMemberEpurseOrder.
     */
    void payByMemberEpurse(String sueid, String uePwdMd5, String onlineKey, String strMuseOrderId,String strToken
                           );

    void saveMemberEpurseOrder(String sueid, String uePwdMd5, String onlineKey, String strMuseOrderId,String strToken
    );

    /**
     * Time comes before the order number here, the reverse of the two wallet methods.
     */
    void payOrderSetByCoin(String mSueId, String mPwd, String mOnlineKey, String mDatatime, String mUserOrder);



}
