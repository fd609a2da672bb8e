/*
 * Sends the Alipay account to the server through the TempAction remote API and reports back to the
 * ViewAlaiyI view. Progress is shown before the call and dismissed on completion or error. A
 * response with flag 1 goes to saveAlipayWithdrawalsSuccess, and any other has its message
 * toasted.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreAlaiyImpl implements PreAlaiyI {
    /**
     * The view given at construction; every callback goes to it.
     */
    private ViewAlaiyI mViewRegisterI;

    public PreAlaiyImpl(ViewAlaiyI mViewRegisterI) {
        this.mViewRegisterI = mViewRegisterI;
    }

    @Override
    public void saveAlipayWithdrawals(String sueId, String password, String onLineKey, String alipayName, String alipayNo) {
        if (mViewRegisterI != null) mViewRegisterI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveAlipayWithdrawals(sueId, password, onLineKey, alipayName, alipayNo), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                // Flag 1 is the success value; for example, a flag of 0 sends the server's message
                // to toast instead.
                if (mViewRegisterI != null && tempResponse.getFlag() == 1) {
                    mViewRegisterI.saveAlipayWithdrawalsSuccess(tempResponse);
                } else {
                    mViewRegisterI.toast(tempResponse.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewRegisterI != null) mViewRegisterI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // Errors only hide progress and show the user no message.
                if (mViewRegisterI != null) mViewRegisterI.dismissPro();
            }
        });
    }
}
