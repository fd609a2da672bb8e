package com.velvitor.android.dentistpi.fragments.comHomeIndex;

/**
 * Home page requests: the banner ads and the hot / new video lists.
 */
public interface PreFragHomeI {
    /**
     * 广告 id "0" is the home banner, a specialty id gives that specialty's banner.
     */
    void queryAdvertismentById(String id);

    /**
     * 热门/最新视频 neworhot "1" = hot, "2" = new; mgooTypeId null for the home page.
     */
    void homeMallGoodsList(String mgooTypeId, String neworhot, String page, String pageSize);
}
