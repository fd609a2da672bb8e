/*
 * Paged question-list request, implemented by PreActQuestionImpl for ActQuestion.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

public interface PreActQuestionI {


    void askQuestion(String mmesFromMserId, String mmesFromMserPwd, String musePhone, String page, String rows);
}
