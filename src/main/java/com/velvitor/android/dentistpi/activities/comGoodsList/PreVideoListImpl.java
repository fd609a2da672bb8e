/*
 * Abstract base for list presenters whose pull-to-refresh pages come back as ResponseVideoList. It
 * passes the pullable view to TempPullablePresenterImpl and adds nothing else, leaving the
 * remaining behaviour to subclasses.
 */
package com.velvitor.android.dentistpi.activities.comGoodsList;

import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;

public abstract class PreVideoListImpl extends TempPullablePresenterImpl<ResponseVideoList> {

    public PreVideoListImpl(TempPullableViewI pullableViewI) {
        super(pullableViewI);


    }
}
