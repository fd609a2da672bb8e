/*
 * Presenter for the column update screen. It sends the message list and message detail requests
 * through a TempAction proxy and reports the results to a ViewActZhuanLanRenewI. Each request
 * shows progress first. A response flag of 1 is treated as success, any other flag is toasted, and
 * both completion and error hide the progress. All view calls are skipped when mViewI is null, and
 * mViewI is set only by the constructor.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanRenew;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessage;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessageDetail;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreActZhuanLanRenewImpl implements PreActZhuanLanRenewI {

    /**
     * View that receives results. It is fixed at construction and checked for null before each
     * use.
     */
    private ViewActZhuanLanRenewI mViewI;

    public PreActZhuanLanRenewImpl(ViewActZhuanLanRenewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void findSpecialMessage(String sueid, String password, String onLineKey) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempAction action = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(action.findSpecialMessage(sueid, password, onLineKey),
                new TempRemoteApiFactory.OnCallBack<ResponsefindSpecialMessage>() {
                    @Override
                    public void onSucceed(ResponsefindSpecialMessage res) {
                        // With flag 1, the list goes to askQuestionSucess and then
                        // onLoadDataSuccess, in that order, so the adapter holds the data before
                        // the recycler view is told loading succeeded.
                        if (res.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.askQuestionSucess(res);
                                mViewI.onLoadDataSuccess();
                            }
                        } else {
                            if (mViewI != null) {
                                mViewI.toast(res.getMsg());
                            }
                        }
                    }

                    // Completion only hides progress; unlike the column-detail presenter, no
                    // load-finished hook is called.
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
                            // The throwable is mapped through ExceptionEngine.handleException so
                            // the toast shows its message field.
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                }
        );
    }

    //处理数据
    @Override
    public void findSpecialMessageDetail(String sueid, String password, String onLineKey, String smesId) {
        // The detail request adds smesId to the login triple.
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempAction action = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        TempRemoteApiFactory.executeMethod(action.findSpecialMessageDetail(sueid, password, onLineKey, smesId),
                new TempRemoteApiFactory.OnCallBack<ResponsefindSpecialMessageDetail>() {
                    @Override
                    public void onSucceed(ResponsefindSpecialMessageDetail res) {
                        // A successful detail response is passed on, but onLoadDataSuccess is not
                        // called, so the list's refresh state is left untouched.
                        if (res.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findSpecialMessageDetailSuccess(res);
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
