/*
 * Requests the presenter offers to the column update screen: the message list, and the detail of a
 * single message.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanRenew;

public interface PreActZhuanLanRenewI {

    void findSpecialMessage(String sueid, String password, String onLineKey);

    //处理数据
    void findSpecialMessageDetail(String sueid, String password, String onLineKey, String smesId);
}
