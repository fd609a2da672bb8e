/*
 * Callbacks the invite presenter calls: progress show and hide, a toast for server or network
 * messages, and one success callback per query, with onLoadDataSuccess following
 * findRecommendSuccess.
 */
package com.velvitor.android.dentistpi.activities.comInvitedGift;

import com.velvitor.android.dentistpi.responses.ResponsefindRecommend;
import com.velvitor.android.dentistpi.responses.ResponsegetBoundPhone;

public interface ViewActInvitedGiftI {

    void showPro();

    void dismissPro();

    void onLoadDataSuccess();

    void toast(String string);

    void findRecommendSuccess(ResponsefindRecommend responsefindRecommend);

    void getBoundPhoneSuccess(ResponsegetBoundPhone responsegetBoundPhone);
}
