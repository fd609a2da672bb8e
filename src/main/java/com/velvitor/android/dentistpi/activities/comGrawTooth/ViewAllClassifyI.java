package com.velvitor.android.dentistpi.activities.comGrawTooth;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

/**
 * View side of PreAllClassifyImpl: receives a flag 1 category response, or a no-argument failure
 * after a bad flag or a failed call.
 */
public interface ViewAllClassifyI extends TempViewI {
    /**
     * 视频分类成功
     */
    void mallGoodsTypeListSuccess(ResponseViedeoClassify responseViedeoClassify);

    /**
     * 视频分类失败
     */
    void mallGoodsTypeListFail();
}
