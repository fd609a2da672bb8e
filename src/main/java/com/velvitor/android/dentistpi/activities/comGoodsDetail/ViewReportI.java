/*
 * Report view driven by PreReportImpl: ReportSuccess for flag 1, ReportFil for other flags or
 * failed calls.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 举报
 */

public interface ViewReportI extends TempViewI {
    void ReportSuccess(TempResponse response);
    void ReportFil();
}
