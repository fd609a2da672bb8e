/*
 * Callbacks a view supplies for the recommended-goods flow: progress show and hide, toasts, the
 * successful response, and a load-finished signal.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.FragHomeIndexHotVideo;

import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;

public interface ViewFragHomeIndexI {
    void dismissPro();


    void toast(String msg);

    void showPro();
    void findMallGoodsRecommendSuccess(ResponsefindMallGoodsRecommend response);

    void onLoadDataSuccess();
}
