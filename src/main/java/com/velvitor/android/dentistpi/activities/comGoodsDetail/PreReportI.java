/*
 * Declares one call that saves a goods report with a reason.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

public interface PreReportI {

    void saveMallGoodsReport(String saveMallGoodsId, String userId, String secrityCode, String version, String reason);
}
