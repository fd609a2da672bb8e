/*
 * Callbacks the answer presenter uses to report a finished upload, loaded question data, and an
 * answer post's success or failure, on top of TempViewI's toast and progress calls.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;

public interface ViewMakeAnswerI extends TempViewI {
    void upLoadImageSuccess(ResponseUploadPic result);
    void toAnswerMallGoodsQuestionSuccess(ResponsetoAnswerMallGoodsQuestion result);
    void answerMallGoodsQuestionFail();
    void answerMallGoodsQuestionSuccess();
}
