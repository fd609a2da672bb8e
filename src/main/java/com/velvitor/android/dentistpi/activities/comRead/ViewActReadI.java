/*
 * Callbacks a subscription-list screen gives its presenter: showing and hiding progress, toasts,
 * the list response and a load-finished signal.
 */
package com.velvitor.android.dentistpi.activities.comRead;

import com.velvitor.android.dentistpi.responses.ResponsefindMySubscribe;

public interface ViewActReadI {


    void showPro();

    void dismissPro();

    void toast(String message);

    void findMySubscribeSuccess(ResponsefindMySubscribe responsefindMySubscribe);

    void onLoadDataSuccess();
}
