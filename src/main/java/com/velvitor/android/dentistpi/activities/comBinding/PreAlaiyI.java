/*
 * Presenter contract for saving an Alipay account with the user's login values.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

/**
 * 支付宝的接口
 */
public interface  PreAlaiyI {

    void saveAlipayWithdrawals(String sueId, String password, String onLineKey, String alipayName, String alipayNo);
}
