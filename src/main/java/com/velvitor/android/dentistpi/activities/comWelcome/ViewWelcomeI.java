/*
 * Callbacks that hand the welcome screen an advertisement reply or signal that the request failed.
 */
package com.velvitor.android.dentistpi.activities.comWelcome;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;

public interface ViewWelcomeI extends TempViewI {
    void getFail();
    void getSuccess(ResponseGetAds result);
}
