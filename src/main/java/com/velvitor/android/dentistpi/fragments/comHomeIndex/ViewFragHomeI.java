package com.velvitor.android.dentistpi.fragments.comHomeIndex;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;
import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;

/**
 * Home page view. PreFragHomeImpl calls the first three only when the flag is 1;
 * findMallGoodsRecommendSuccess comes from PreFragHomeIndexImpl.
 */
public interface ViewFragHomeI extends TempViewI {
    void getADSuccess(ResponseGetAds result);

    void homeMallGoodsListHotSuccess(ResponseFragHomeHotVideos result);

    void homeMallGoodsListNewSuccess(ResponseFragHomeHotVideos result);

    void findMallGoodsRecommendSuccess(ResponsefindMallGoodsRecommend response);
}
