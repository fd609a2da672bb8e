/*
 * Presenter contract for requesting one page of categories under a parent id.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

public interface PreAllClassifyI {
    /**
     * 视频分类
     */
    public void mallGoodsTypeList(String mgtyParentId, String curPager, String pageSize);
}
