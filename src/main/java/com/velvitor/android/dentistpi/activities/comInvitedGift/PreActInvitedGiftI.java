/*
 * Presenter contract for the invite screen's two server queries.
 */
package com.velvitor.android.dentistpi.activities.comInvitedGift;

public interface PreActInvitedGiftI {

    void findRecommend(String sueId, String password, String onLineKey);

    void getBoundPhone(String sueId);

}
