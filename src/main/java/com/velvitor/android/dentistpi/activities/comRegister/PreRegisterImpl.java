/*
 * Presenter for registration. It requests SMS codes and submits registrations through
 * TempRemoteApiFactory, reporting to the ViewRegisterI view. A successful code request leads to
 * showDialog. A successful registration leads to toLoginAct with the phone number, while a
 * rejected one toasts the server message and clears the entry fields.
 */
package com.velvitor.android.dentistpi.activities.comRegister;

import android.widget.Button;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreRegisterImpl implements PreRegosterI {

    private ViewRegisterI mViewRegisterI;

    public PreRegisterImpl(ViewRegisterI mViewRegisterI) {
        this.mViewRegisterI = mViewRegisterI;
    }

    @Override
    public void getCode(String phone) {
        if (mViewRegisterI != null) {
            mViewRegisterI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .registerCode(phone), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                // Flag 1 shows the sent-code dialog, which also starts the resend countdown; other
                // flags toast the server message.
                if (mViewRegisterI != null && response.getFlag() == 1) {
                    mViewRegisterI.showDialog();
                } else {
                    mViewRegisterI.toast(response.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewRegisterI != null) {
                    mViewRegisterI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewRegisterI != null) {
                    mViewRegisterI.dismissPro();
                }
            }
        });
    }

    @Override
    public void register(final String phone, String password, String smsCode, final Button mActLoginCommitBtn) {
        // The commit button is unclickable while the request is pending, so repeated taps cannot
        // send duplicate registrations. It becomes clickable again in onSucceed, onCompleted or
        // onError, whichever runs.
        mActLoginCommitBtn.setClickable(false);
        if (mViewRegisterI != null) {
            mViewRegisterI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .appUserRegister(phone, password, smsCode), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                mActLoginCommitBtn.setClickable(true);
                if (mViewRegisterI != null && response.getFlag() == 1) {
                    mViewRegisterI.toLoginAct(phone);//注册成功后登录
                } else {
                    mViewRegisterI.toast(response.getMsg());
                    // clearData empties the code field and both password fields, leaving the phone
                    // number.
                    mViewRegisterI.clearData();
                }
            }

            @Override
            public void onCompleted() {
                mActLoginCommitBtn.setClickable(true);
                if (mViewRegisterI != null) {
                    mViewRegisterI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                mActLoginCommitBtn.setClickable(true);
                if (mViewRegisterI != null) {
                    mViewRegisterI.dismissPro();
                }
            }
        });
    }
}
