/*
 * Callbacks that the video edit presenter invokes with results; updates have separate success and
 * failure methods, while details and deletion report only success.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos.comVideoEdit;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseGoodsInfo;

public interface ViewVideoEditI extends TempViewI {
    //课程详情
    void mallGoodsDetailsById(ResponseGoodsInfo info);

    //课程上传
    void updateMallGoodsSuccess();

    void updateMallGoodsFail();

    //课程删除
    void deleteMallGoodsSuccess();
}
