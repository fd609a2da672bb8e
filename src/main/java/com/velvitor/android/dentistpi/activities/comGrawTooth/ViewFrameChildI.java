package com.velvitor.android.dentistpi.activities.comGrawTooth;

import com.velvitor.android.dentistpi.fragments.comHomeIndex.ViewFragHomeI;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

/**
 * Home view extended with the category-page callbacks that PreFrameChildImpl calls: success with a
 * flag 1 response, failure on any other flag or an error.
 */
public interface ViewFrameChildI extends ViewFragHomeI {
    /**
     * 视频分类成功
     */
    void mallGoodsTypeListSuccess(ResponseViedeoClassify responseViedeoClassify);
    /**
     * 视频分类失败
     */
    void mallGoodsTypeListFail();
}
