/*
 * Runs the search request for the search home screen and turns the outcome into calls on the view.
 * The request is built from TempAction and handed to TempRemoteApiFactory, which reports back
 * through onSucceed, onCompleted and onError, each forwarding to the view given to the
 * constructor.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import android.util.Log;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindIndexSearchs;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreSearchHomeImpl implements PreSearchHomeI {

    ViewSearchHomeI mViewI;


    public PreSearchHomeImpl(ViewSearchHomeI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void findIndexSearchs(
            String userId,
            String userPwd,
            String mmId) {

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findIndexSearchs(userId,
                        userPwd,
                        mmId), new TempRemoteApiFactory.OnCallBack<ResponsefindIndexSearchs>() {

            @Override
            public void onSucceed(ResponsefindIndexSearchs responsefindIndexSearchs) {
                // A flag of 1 marks success. Any other value counts as a failure, and the server's
                // message is shown as a toast.
                if (responsefindIndexSearchs.getFlag() == 1) {
                    mViewI.findIndexSearchsSuccess(responsefindIndexSearchs);
                    mViewI.onLoadDataSuccess();

                } else {
                    mViewI.toast(responsefindIndexSearchs.getMsg());
                    // No throwable exists on this path, so null is passed on to ExceptionEngine.
                    mViewI.onLoadDataError(ExceptionEngine.handleException(null));
                }

            }

            @Override
            public void onCompleted() {
                mViewI.onLoadFinish();
            }

            @Override
            public void onError(Throwable e) {
                // Adding an empty string means a null message is logged as the text null, so Log.e
                // never receives a null message.
                Log.e("onError", e.getMessage() + "");
                mViewI.onLoadDataError(ExceptionEngine.handleException(e));

            }
        });
    }
}
