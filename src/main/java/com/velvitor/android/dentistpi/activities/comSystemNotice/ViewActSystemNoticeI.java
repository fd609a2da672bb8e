/*
 * View contract for the system notice screen, adding callbacks for fetched mall messages, load
 * success and load finish.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponsefindMallMessage;

public interface ViewActSystemNoticeI extends TempViewI {
    void findMallMessageSuccess(ResponsefindMallMessage data);

    void onLoadDataSuccess();

    void onLoadFinish();
}
