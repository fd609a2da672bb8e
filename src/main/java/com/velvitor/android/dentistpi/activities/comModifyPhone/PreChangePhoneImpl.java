/*
 * Presenter that sends the code request and the phone change to the remote API, each with the
 * stored login id, password and online key from TempLoginConfig. Each call shows progress first
 * and treats a response flag of 1 as success. It reports results back through the ViewChangePhoneI
 * it was constructed with, and every callback checks that view for null first.
 */
package com.velvitor.android.dentistpi.activities.comModifyPhone;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreChangePhoneImpl implements PreChangePhoneI {
    private ViewChangePhoneI mViewChangePhoneI;

    public PreChangePhoneImpl(ViewChangePhoneI changePhoneI){
        this.mViewChangePhoneI=changePhoneI;
    }

    @Override
    public void editPhoneCode(String phone) {
        if (mViewChangePhoneI!=null)mViewChangePhoneI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).editPhoneCode(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),phone), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse result) {
                // Any flag other than 1 only shows the server message, and the countdown is not
                // started.
                if (result.getFlag()==1){
                    if(mViewChangePhoneI!=null)mViewChangePhoneI.getCodeSuccess();
                }else {
                    if(mViewChangePhoneI!=null) mViewChangePhoneI.toast(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                // Progress is hidden on completion and on error, so the dialog opened by showPro
                // is closed either way.
                if (mViewChangePhoneI!=null)mViewChangePhoneI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewChangePhoneI!=null)mViewChangePhoneI.dismissPro();
            }
        });
    }

    @Override
    public void editPhone(String phone, String code) {
        if (mViewChangePhoneI!=null)mViewChangePhoneI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).editPhone(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),phone,code), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse result) {
                if (result.getFlag()==1){
                    if(mViewChangePhoneI!=null) {
                        // editPhoneSuccess sets the result and finishes the activity before the
                        // toast is shown, so the message comes from an activity that is already
                        // finishing.
                        mViewChangePhoneI.editPhoneSuccess();
                        mViewChangePhoneI.toast(result.getMsg());
                    }
                }else {
                    if(mViewChangePhoneI!=null) {
                        mViewChangePhoneI.toast(result.getMsg());
                        mViewChangePhoneI.editPhoneFail();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewChangePhoneI!=null)mViewChangePhoneI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // A transport error also clears the code field, unlike the onError in
                // editPhoneCode, which only hides progress.
                if (mViewChangePhoneI!=null){
                    mViewChangePhoneI.dismissPro();
                    mViewChangePhoneI.editPhoneFail();
                }
            }
        });
    }
}
