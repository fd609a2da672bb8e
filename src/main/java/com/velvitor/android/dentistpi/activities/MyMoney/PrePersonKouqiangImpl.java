/*
 * Presenter base for the coin flow list: it only forwards the view to TempPullablePresenterImpl,
 * and ActMoney supplies createObservable in an anonymous subclass.
 */
package com.velvitor.android.dentistpi.activities.MyMoney;

import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.velvitor.android.dentistpi.responses.ResponsePersonalMonenysPush;

public abstract class PrePersonKouqiangImpl extends TempPullablePresenterImpl<ResponsePersonalMonenysPush> {
    public PrePersonKouqiangImpl(TempPullableViewI mCommInvokeDelegate) {
        super(mCommInvokeDelegate);
    }
}
