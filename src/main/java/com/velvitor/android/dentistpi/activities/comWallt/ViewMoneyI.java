/*
 * Callbacks for the withdrawal presenter: the result of submitting a withdrawal and of findApliay,
 * plus the inherited TempViewI toast and progress methods.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.responses.ResponsefindI;

public interface ViewMoneyI extends TempViewI {

    void ApplyToCashSuccess(TempResponse tempResponse);
    void ApplyToCashField();
    void findApliay(ResponsefindI tempResponse);
}
