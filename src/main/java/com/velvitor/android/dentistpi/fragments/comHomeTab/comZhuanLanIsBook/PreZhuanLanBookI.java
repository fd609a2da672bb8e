/*
 * Presenter contract with two write requests: subscribing to a special column and creating a
 * special-column order.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook;

public interface PreZhuanLanBookI {
    void saveSubscribeSpecial(String id,String userId,String price ,String cityCode,String token );
    void saveSpecialColumnOrder(String id,String columnId,String channelType,String couponId);

}
