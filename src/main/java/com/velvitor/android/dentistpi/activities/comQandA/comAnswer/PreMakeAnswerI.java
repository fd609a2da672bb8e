/*
 * Presenter calls for the answer screen: fetching question data, uploading recorded files and
 * posting an answer.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import java.util.List;

public interface PreMakeAnswerI {

    void toAnswerMallGoodsQuestion(String sueid , String pwd , String onLineKey ,String questionId);

    void answerMallGoodsQuestion(String sueid , String pwd , String onLineKey ,String questionId , String title,String time);

    void uploadImage(List<String> mImagePathLists);

}
