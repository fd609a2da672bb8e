/*
 * Adds the category-page request to the home presenter contract it extends.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import com.velvitor.android.dentistpi.fragments.comHomeIndex.PreFragHomeI;

public interface PreFrameChildI extends PreFragHomeI {
    /**
     * 视频分类
     */
    void mallGoodsTypeList(String mgtyParentId,String curPager,String Pagesize);

}
