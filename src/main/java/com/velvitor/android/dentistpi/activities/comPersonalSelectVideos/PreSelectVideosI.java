/*
 * Presenter base for the collected-goods list: it hands the view to the pullable presenter, and
 * the subclass created in the activity supplies createObservable for each page.
 */
package com.velvitor.android.dentistpi.activities.comPersonalSelectVideos;

import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.velvitor.android.dentistpi.responses.ResponseActSelectVideos;

public abstract class PreSelectVideosI extends TempPullablePresenterImpl<ResponseActSelectVideos> {
    public PreSelectVideosI(TempPullableViewI<ResponseActSelectVideos> tempPullableViewI) {
        super(tempPullableViewI);
    }
}
