/*
 * Presenter for the promote video screen that submits a new goods record through addMallGoods and
 * fetches data through findSpecialName. It passes the results to the ViewPromoteVideoI given at
 * construction. Both requests show progress, run through TempRemoteApiFactory.executeMethod, and
 * hide progress again in onCompleted or onError. A flag of 1 means success, and other flags toast
 * the server message. The lifecycle methods have empty bodies, so the presenter holds no state
 * beyond the view reference and its two requests can be called in any order.
 */
package com.velvitor.android.dentistpi.activities.comPromoteVideo;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponeActduoji;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialName;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

import java.util.Map;

public class PrePromoteVideoImpl implements PrePromoteVideoI {
    /**
     * Possibly null view; every callback checks it before use.
     */
    private ViewPromoteVideoI mViewPromoteVideoI;

    public PrePromoteVideoImpl(ViewPromoteVideoI mViewPromoteVideoI) {
        this.mViewPromoteVideoI = mViewPromoteVideoI;
    }

    /**
     * The lifecycle hooks are empty: nothing starts on resume or is released on pause, stop or
     * destroy, and sendRequest issues no request, so the screen must call promoteVideo or
     * findSpecialName itself.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void sendRequest() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void promoteVideo(Map<String, String> params) {
        if (mViewPromoteVideoI != null) {
            mViewPromoteVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallGoods(params),
                new TempRemoteApiFactory.OnCallBack<ResponeActduoji>() {
                    @Override
                    public void onSucceed(ResponeActduoji responeActduoji) {
                        // A flag of 1 passes the response object to addMallGoodsSuccess; any other
                        // flag toasts the message and calls addMallGoodsFail, the same failure
                        // hook that onError uses below.
                        if (responeActduoji.getFlag() == 1) {
                            if (mViewPromoteVideoI != null) {
                                mViewPromoteVideoI.addMallGoodsSuccess(responeActduoji);
                            }
                        } else {
                            if (mViewPromoteVideoI != null) {
                                mViewPromoteVideoI.toast(responeActduoji.getMsg());
                                mViewPromoteVideoI.addMallGoodsFail();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewPromoteVideoI != null) {
                            mViewPromoteVideoI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if (mViewPromoteVideoI != null) {
                            mViewPromoteVideoI.dismissPro();
                            // Submission errors report addMallGoodsFail without a toast, whereas
                            // findSpecialName below shows a message for its errors.
                            mViewPromoteVideoI.addMallGoodsFail();
                        }
                    }
                });
    }

    @Override
    public void findSpecialName(String mustDiseaseId) {
        if (mViewPromoteVideoI != null) {
            mViewPromoteVideoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findSpecialName(mustDiseaseId),
                new TempRemoteApiFactory.OnCallBack<ResponsefindSpecialName>() {
                    // A failed lookup with a flag other than 1 only toasts the message; the view
                    // has no failure method for this request.
                    @Override
                    public void onSucceed(ResponsefindSpecialName tempResponse) {
                        if (tempResponse.getFlag() == 1) {
                            if (mViewPromoteVideoI != null) {
                                mViewPromoteVideoI.findSpecialNameSuccess(tempResponse);
                            }
                        } else {
                            if (mViewPromoteVideoI != null) {
                                mViewPromoteVideoI.toast(tempResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewPromoteVideoI != null) {
                            mViewPromoteVideoI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        if (mViewPromoteVideoI != null) {
                            mViewPromoteVideoI.dismissPro();
                            // ExceptionEngine.handleException turns the throwable into an object
                            // whose message field is shown as a toast, so lookup errors reach the
                            // user as text.
                            mViewPromoteVideoI.toast(ExceptionEngine.handleException(ex).message);
                        }
                    }
                });
    }
}
