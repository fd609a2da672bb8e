/*
 * Sends the two requests of phone binding, a verification-code request and the binding save, and
 * reports each result to the view given in the constructor. Both methods follow the same path:
 * show progress, build a TempAction call from TempRemoteApiFactory, and run it with a callback.
 * The callback closes progress on completion or error and, on success, checks the response flag
 * before passing the response to the view.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory.OnCallBack;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsegetCode;
import com.velvitor.android.dentistpi.responses.Responsegetbing;

import rx.Observable;

public class PreBingdingMobileImpl implements PreBingdingMobileI {

    /**
     * View that receives the progress, toast and result calls; when it is null the progress calls
     * are skipped.
     */
    private ViewBingdingMobileI mViewRegisterI;

    public PreBingdingMobileImpl(ViewBingdingMobileI mViewRegisterI) {
        this.mViewRegisterI = mViewRegisterI;
    }

    @Override
    public void saveBandingPhoneCode(String registerPhone) {
        if (mViewRegisterI != null) mViewRegisterI.showPro();
        TempAction remoteApi = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        Observable<ResponsegetCode> loginObservable = remoteApi.saveBandingPhoneCode(registerPhone);
        TempRemoteApiFactory.executeMethod(loginObservable, new OnCallBack<ResponsegetCode>() {
            @Override
            public void onCompleted() {
                if (mViewRegisterI != null) mViewRegisterI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the progress indicator; no message reaches the
                // view.
                if (mViewRegisterI != null) mViewRegisterI.dismissPro();
            }

            @Override
            public void onSucceed(ResponsegetCode registerBaseResponse) {
                // A flag of 1 counts as success and hands the whole response to
                // saveBandingPhoneCode on the view; any other flag shows the server's message as a
                // toast.
                if (mViewRegisterI != null&&registerBaseResponse.getFlag()==1 ) {
                    mViewRegisterI.saveBandingPhoneCode(registerBaseResponse);

                } else {
                    mViewRegisterI.toast(registerBaseResponse.getMsg());
                }
            }
        });

    }

    @Override
    public void saveBinding(String mmbiCode, String mobile, String mmbiRealName, String mmbiOpenId, String mmbiNickName, String mmbiImage, String account) {
        if (mViewRegisterI != null) mViewRegisterI.showPro();
        TempAction remoteApi = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        // All seven values go to the server in the order given, with no checks here.
        Observable<Responsegetbing> loginObservable = remoteApi.saveBinding(mmbiCode, mobile, mmbiRealName,mmbiOpenId,mmbiNickName,mmbiImage,account);
        TempRemoteApiFactory.executeMethod(loginObservable, new OnCallBack<Responsegetbing>() {
            @Override
            public void onCompleted() {
                if (mViewRegisterI != null) mViewRegisterI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewRegisterI != null) mViewRegisterI.dismissPro();
            }

            @Override
            public void onSucceed(Responsegetbing registerBaseResponse) {
                // Same flag rule as the code request: 1 forwards the response to saveBinding,
                // anything else toasts getMsg.
                if (mViewRegisterI != null&&registerBaseResponse.getFlag()==1 ) {
                    mViewRegisterI.saveBinding(registerBaseResponse);

                } else {
                    mViewRegisterI.toast(registerBaseResponse.getMsg());
                }
            }
        });
    }
}
