/*
 * Abstract presenter that only fixes TempPullablePresenterImpl's response type to
 * ResponsePersonalBianjiPush and hands the view to the superclass; subclasses supply the rest.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.velvitor.android.dentistpi.responses.ResponsePersonalBianjiPush;

public abstract class PrePersonbianjiVideo extends TempPullablePresenterImpl<ResponsePersonalBianjiPush> {
    public PrePersonbianjiVideo(final TempPullableViewI view) {
        super(view);
    }

}
