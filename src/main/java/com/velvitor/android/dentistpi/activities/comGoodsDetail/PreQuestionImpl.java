/*
 * Sends a goods question through TempAction and reports the result to the view given to the
 * constructor. mallGoodsQuestion shows progress and runs the request. On a flag of 1 it passes the
 * ReponseQuestionOrde to QuestionSuccess; on any other flag it shows the server message and calls
 * QuestionFil. onCompleted and onError both hide progress, and an error also calls QuestionFil, so
 * the view hears of every failure.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ReponseQuestionOrde;

public class PreQuestionImpl implements PreQuestionI {
    /**
     * May be null. Every use below tests it first, so a null view lets the request run with no
     * effect on the screen.
     */
    private ViewQuestionI mViewQuestionI;

    public PreQuestionImpl(ViewQuestionI mViewQuestionI) {
        this.mViewQuestionI = mViewQuestionI;
    }


    @Override
    public void mallGoodsQuestion(String questionId, String userId, String secretCode, String content, String type, String version) {
        if(mViewQuestionI != null){
            mViewQuestionI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsQuestion(questionId,userId,secretCode,content,type,version) ,new TempRemoteApiFactory.OnCallBack<ReponseQuestionOrde>() {
            @Override
            public void onSucceed(ReponseQuestionOrde tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewQuestionI !=null){
                        mViewQuestionI.QuestionSuccess(tempResponse);
                    }
                }else {
                    if(mViewQuestionI !=null){
                        mViewQuestionI.toast(tempResponse.getMsg());
                        mViewQuestionI.QuestionFil();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewQuestionI != null){
                    mViewQuestionI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewQuestionI != null){
                    mViewQuestionI.dismissPro();
                    mViewQuestionI.QuestionFil();
                }
            }
        });
    }
}
