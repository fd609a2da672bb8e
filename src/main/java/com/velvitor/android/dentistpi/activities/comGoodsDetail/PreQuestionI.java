/*
 * Declares one call that sends a goods question with content, type and version.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

public interface PreQuestionI {

    void mallGoodsQuestion(String questionId, String userId, String secretCode, String content, String type, String version);
}
