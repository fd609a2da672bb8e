/*
 * Binds the shared pull presenter to category responses; it is left abstract, and the anonymous
 * subclass in ActMoreGrawTooth supplies createObservable to build each page request.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

public abstract class PreAllClassifyPullImpl extends TempPullablePresenterImpl<ResponseViedeoClassify> {
    public PreAllClassifyPullImpl(TempPullableViewI mTempPullableViewI) {
        super(mTempPullableViewI);
    }
}
