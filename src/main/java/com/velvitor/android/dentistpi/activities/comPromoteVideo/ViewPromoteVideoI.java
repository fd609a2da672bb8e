/*
 * View contract for the promote video screen; the presenter calls addMallGoodsSuccess or
 * addMallGoodsFail after a submission, and findSpecialNameSuccess only when the lookup flag is 1.
 */
package com.velvitor.android.dentistpi.activities.comPromoteVideo;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponeActduoji;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialName;

public interface ViewPromoteVideoI extends TempViewI {
    void initStatusBarColor();

    void addMallGoodsSuccess(ResponeActduoji responeActduoji);

    void addMallGoodsFail();

    void findSpecialNameSuccess(ResponsefindSpecialName tempResponse);
}
