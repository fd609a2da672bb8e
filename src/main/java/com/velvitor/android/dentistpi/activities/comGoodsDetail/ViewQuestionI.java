/*
 * Question view callbacks: a typed order response on success or a bare failure signal, plus
 * TempViewI's base methods.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ReponseQuestionOrde;

/**
 * 提问
 */


public interface ViewQuestionI extends TempViewI {
    void QuestionSuccess(ReponseQuestionOrde response);

    void QuestionFil();
}
