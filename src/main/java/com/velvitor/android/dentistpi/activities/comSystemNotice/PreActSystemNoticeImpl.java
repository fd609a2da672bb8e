/*
 * Presenter that fetches mall messages through the remote API and reports the outcome to a
 * ViewActSystemNoticeI view. findMallMessage shows progress and starts the request. The callback
 * then routes success, a server-side refusal or a transport error back to the view, checking the
 * view reference before most calls.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindMallMessage;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreActSystemNoticeImpl implements PreActSystemNoticeI {

    private ViewActSystemNoticeI mViewI;

    public PreActSystemNoticeImpl(ViewActSystemNoticeI viewI) {
        this.mViewI = viewI;

    }

    @Override
    public void findMallMessage(String flag, String date,String token, String start, String size) {
        if (mViewI != null)
            mViewI.showPro();
        // The five arguments are forwarded unchanged to TempAction.findMallMessage; the call is
        // asynchronous, so results arrive only through the callback below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallMessage(flag, date,token,start,size)
                , new TempRemoteApiFactory.OnCallBack<ResponsefindMallMessage>() {
                    @Override
                    public void onSucceed(ResponsefindMallMessage data) {
                        // A flag of 1 means success: the view gets the data and then
                        // onLoadDataSuccess, while any other flag only shows the server's msg.
                        if (data.getFlag()==1){
                            if (mViewI != null) {
                                mViewI.findMallMessageSuccess(data);
                                mViewI.onLoadDataSuccess();
                            }
                        }else {
                            if (mViewI != null) {
                                mViewI.toast(data.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.onLoadFinish();
                        }
                        mViewI.dismissPro();


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                            // ExceptionEngine.handleException turns the throwable into an object
                            // whose message field is shown to the user.
                            mViewI.toast(ExceptionEngine.handleException(throwable).message);
                        }
                    }
                });
    }
}
