/*
 * Runs the login-screen requests through TempRemoteApiFactory and reports back to a ViewLoginI.
 * Each method follows the same pattern: showPro, the remote call, dismissPro when it completes or
 * fails, and on success either the matching view callback for flag 1 or a toast with the server
 * message. login also saves the session through TempLoginConfig before it notifies the view. Every
 * view call is guarded against a null view.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseGetRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponseRongYunToken;

public class PreLoginImpl implements PreLoginI {

    /**
     * May be null. Every call is guarded, so requests still run without UI feedback, and login
     * still saves the session on success.
     */
    private ViewLoginI mViewLoginI;

    public PreLoginImpl(ViewLoginI mViewLoginI) {
        this.mViewLoginI = mViewLoginI;
    }

    @Override
    public void queryRongyunAppKeySecret(String muserId, String nickName, String headIconUrl) {
        // Shows progress before the request; the matching dismissPro comes from onCompleted or
        // onError.
        if (mViewLoginI != null)
            mViewLoginI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryRongyunAppKeySecret(muserId, nickName, headIconUrl),
                new TempRemoteApiFactory.OnCallBack<ResponseRongYunToken>() {
                    @Override
                    public void onCompleted() {
                        if (mViewLoginI != null)
                            mViewLoginI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewLoginI != null)
                            mViewLoginI.dismissPro();
                    }

                    @Override
                    public void onSucceed(ResponseRongYunToken response) {
                        // Flag 1 counts as success in all three methods; any other flag shows the
                        // server's msg instead.
                        if (response.getFlag() == 1) {
                            if (mViewLoginI != null)
                                mViewLoginI.queryRongyunAppKeySecretSuccess(response);
                        } else {
                            if (mViewLoginI != null)
                                mViewLoginI.toast(response.getMsg());
                        }
                    }

                });
    }

    @Override
    public void getOpemImNameNPwd(String nickName, String imUserName, String imUserPwd, String headIconUrl) {
        // The four arguments are forwarded in order to the remote getOpemImNameNPwd call.
        if (mViewLoginI != null)
            mViewLoginI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getOpemImNameNPwd(nickName, imUserName, imUserPwd, headIconUrl),
                new TempRemoteApiFactory.OnCallBack<ResponseGetRongYunToken>() {
                    @Override
                    public void onCompleted() {
                        if (mViewLoginI != null)
                            mViewLoginI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewLoginI != null)
                            mViewLoginI.dismissPro();
                    }

                    @Override
                    public void onSucceed(ResponseGetRongYunToken response) {
                        if (response.getFlag() == 1) {
                            if (mViewLoginI != null)
                                mViewLoginI.getOpemImNameNPwdSuccess(response);
                        } else {
                            if (mViewLoginI != null)
                                mViewLoginI.toast(response.getMsg());
                        }
                    }

                });
    }

    @Override
    public void login(String phone, final String musePwd) {
        if (mViewLoginI != null)
            mViewLoginI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).userLogin(phone, musePwd),
                new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
                    // dismissPro is called from both onCompleted and onError, so the progress
                    // dialog closes whichever way the request ends.
                    @Override
                    public void onCompleted() {
                        if (mViewLoginI != null)
                            mViewLoginI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewLoginI != null)
                            mViewLoginI.dismissPro();
                    }

                    @Override
                    public void onSucceed(ResponseLoginInfo response) {
                        if (response.getFlag() == 1) {
                            // Order matters: the login info, password and sueid are saved before
                            // LoginSuccess runs, because it reads sf_getSueid for the JPush alias.
                            // For example, a museId of 42 is saved as "42" through the string
                            // concatenation.
                            TempLoginConfig.sf_saveLoginInfo(response);
                            TempLoginConfig.sf_savePassword(musePwd);
                            TempLoginConfig.sf_saveSueid(response.getResult().getMuseId() + "");
                            if (mViewLoginI != null)
                                mViewLoginI.LoginSuccess();
                        } else {
                            // On failure the toast appears first, then clearData empties the
                            // password field.
                            if (mViewLoginI != null) {
                                mViewLoginI.toast(response.getMsg());
                                mViewLoginI.clearData();
                            }
                        }
                    }
                });
    }

}
