/*
 * Base presenter for the push tab. It passes its view to TempPullablePresenterImpl and leaves
 * createObservable abstract, and ActPersonalVideos supplies that method inline.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos;

import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.velvitor.android.dentistpi.responses.ResponsePersonalVideosPush;

public abstract class PrePersonalVideosImpl extends TempPullablePresenterImpl<ResponsePersonalVideosPush> {
    public PrePersonalVideosImpl(TempPullableViewI<ResponsePersonalVideosPush> tempPullableView) {
        super(tempPullableView);
    }
}
