/*
 * Presenter that loads a column's set data and its details from the remote API and hands the
 * results to the view. Both request methods follow the same order: show progress, build a
 * TempAction proxy through TempRemoteApiFactory, then run the call with a callback. A response
 * whose flag is 1 goes to the matching success method, followed by onLoadDataSuccess. Any other
 * flag shows the server message as a toast. Every view call is guarded against a null mViewI,
 * which is set only by the constructor.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnDetails;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnSet;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreActZhuanLanDetailImpl implements PreActZhuanLanDetailI {

    /**
     * View that receives every callback. It is fixed at construction and checked for null before
     * each use.
     */
    private ViewActZhuanLanDetailI mViewI;

    public PreActZhuanLanDetailImpl(ViewActZhuanLanDetailI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void findSpecialColumnSet(String sueid, String password, String onLineKey) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempAction action = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(action.findSpecialColumnSet(sueid, password, onLineKey),
                new TempRemoteApiFactory.OnCallBack<ResponsefindSpecialColumnSet>() {
                    @Override
                    public void onSucceed(ResponsefindSpecialColumnSet res) {
                        // Only flag 1 counts as success. Any other value, for example 0, skips the
                        // data callbacks and only shows res.getMsg() as a toast.
                        if (res.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findSpecialColumnSetSuccess(res);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(res.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // On completion the view's load-finished hook runs before progress is
                        // hidden. The error path below does not call onLoadFinish.
                        if (mViewI != null) {
                            mViewI.onLoadFinish();
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are turned into a readable message by
                        // ExceptionEngine.handleException before being toasted.
                        if (mViewI != null) {
                            mViewI.dismissPro();
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                }
        );
    }

    /**
     * Same flow as findSpecialColumnSet, but the request is keyed by sceId and specialColumnId
     * instead of the login triple, and a success goes to findSpecialColumnDetailsSuccess.
     */
    @Override
    public void findSpecialColumnDetails(String sceId, String specialColumnId) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempAction action = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(action.findSpecialColumnDetails(sceId, specialColumnId),
                new TempRemoteApiFactory.OnCallBack<ResponsefindSpecialColumnDetails>() {
                    @Override
                    public void onSucceed(ResponsefindSpecialColumnDetails res) {
                        // A flag of 1 passes the response on and then signals load success. Any
                        // other flag only toasts the message.
                        if (res.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findSpecialColumnDetailsSuccess(res);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(res.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.onLoadFinish();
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
                }
        );
    }

}
