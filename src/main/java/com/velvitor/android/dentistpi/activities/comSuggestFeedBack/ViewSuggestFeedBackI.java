/*
 * View callbacks for the feedback screen. PreSuggestFeedBackImpl calls getSuccess when the server
 * flag is 1.
 */
package com.velvitor.android.dentistpi.activities.comSuggestFeedBack;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewSuggestFeedBackI extends TempViewI {
    void getSuccess();
    void getFail();
}
