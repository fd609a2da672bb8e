/*
 * Declares one request for recommended mall goods, taking a user id and two further string
 * arguments.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.FragHomeIndexHotVideo;

public interface PreFragHomeIndexI {

    void findMallGoodsRecommend(
            String sueId,
            String findRecommendType,
            String numStart
    );
}
