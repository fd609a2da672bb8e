/*
 * Requests the identity list from the TempAction API and reports to a ViewShenfenI.
 * findMallIdentity shows progress and starts the call. The callback passes flag-1 responses to
 * findMallIdentitySucess and then onLoadDataSuccess, and toasts the message otherwise. Progress is
 * dismissed on completion or on error.
 */
package com.velvitor.android.dentistpi.comShenfen;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseAdressShenfenList;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreShenfenImpl implements PreShenfenI {
    /**
     * Checked for null at every use, so with a null view the request still runs but nothing is
     * shown.
     */
    private ViewShenfenI mViewI;

    public PreShenfenImpl(ViewShenfenI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void findMallIdentity() {
        if (mViewI != null)
            mViewI.showPro();

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallIdentity(),
                new TempRemoteApiFactory.OnCallBack<ResponseAdressShenfenList>() {
                    @Override
                    public void onSucceed(ResponseAdressShenfenList response) {
                        // Any flag other than 1 delivers no data and skips onLoadDataSuccess; the
                        // view gets only the server message.
                        if (response.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.findMallIdentitySucess(response);
                                mViewI.onLoadDataSuccess();
                            }

                        } else {
                            if (mViewI != null)
                                mViewI.toast(response.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null)
                            mViewI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                            // The error is passed through ExceptionEngine, and its message field
                            // is what the user sees.
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }
}
