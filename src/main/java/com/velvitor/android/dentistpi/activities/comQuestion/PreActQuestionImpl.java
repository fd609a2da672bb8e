/*
 * Sends the paged question request and reports its outcome to the view; when the view is null,
 * results are discarded. A flag of 1 passes the response to askQuestionSucess and then
 * onLoadDataSuccess; any other flag shows the server's message as a toast, and a failed call shows
 * the message ExceptionEngine derives from the throwable.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindQuestion;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreActQuestionImpl implements PreActQuestionI {
    private ViewActQuestionI mViewI;

    public PreActQuestionImpl(ViewActQuestionI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void askQuestion(String mmesFromMserId, String mmesFromMserPwd, String musePhone, String page, String rows) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .askQuestion(mmesFromMserId, mmesFromMserPwd, musePhone, page, rows),
                new TempRemoteApiFactory.OnCallBack<ResponsefindQuestion>() {
                    @Override
                    public void onSucceed(ResponsefindQuestion model) {
                        if (model.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.askQuestionSucess(model);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }
}
