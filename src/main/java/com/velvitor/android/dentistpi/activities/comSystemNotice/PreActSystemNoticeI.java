/*
 * Requests one page of system messages for a user. ActSystemNotice passes the login fields from
 * TempLoginConfig, plus the page index and size from its recycler view as decimal strings.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

public interface PreActSystemNoticeI {
    void findMallMessage(
            String museId,
            String musePwd,
            String museOnlineTag,
            String pageNo,
            String pageSize);


}
