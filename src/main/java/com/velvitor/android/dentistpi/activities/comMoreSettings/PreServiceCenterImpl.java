/*
 * Presenter for the settings screen that turns each call into a remote request through
 * TempRemoteApiFactory and reports the outcome to the ViewServiceCenterI given to the constructor.
 * Each method creates a TempAction API and hands the request and a callback to executeMethod.
 * Methods that report results treat flag 1 in onSucceed as success and toast the server message
 * for any other flag. Every view call is guarded by a null check. Only exitLogin shows and hides
 * progress, and the log request ignores its outcome entirely.
 */
package com.velvitor.android.dentistpi.activities.comMoreSettings;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ReponseUpdateInfo;
import com.velvitor.android.dentistpi.responses.ResponseGetLine;

public class  PreServiceCenterImpl  implements PreServiceCenterI {

    /**
     * The view that receives results; it may be null, which every callback checks before use.
     */
    private ViewServiceCenterI viewServiceCenterI;
    public PreServiceCenterImpl(ViewServiceCenterI viewServiceCenterI)
    {
        this.viewServiceCenterI = viewServiceCenterI;
    }
    @Override
    public void addMemberAppLog(String sueid, String passWord, String onLineKey, String maloTime, String maloIp) {
        // Fire-and-forget: completion, error and success are all ignored, so the caller never
        // learns whether the log entry was stored.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class).addMemberAppLog(sueid, passWord, onLineKey, maloTime, maloIp), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSucceed(TempResponse tempResponse) {

            }
        });
    }

    @Override
    public void exitLogin(String sueid) {
        // Progress is shown before the request and hidden again in onCompleted or onError.
        if (viewServiceCenterI != null) viewServiceCenterI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class).exitLogin(sueid), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                if (viewServiceCenterI != null) viewServiceCenterI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (viewServiceCenterI != null) viewServiceCenterI.dismissPro();
            }

            @Override
            public void onSucceed(TempResponse temp) {
                if (temp.getFlag() == 1) {
                    if (viewServiceCenterI != null){
                        // The stored login state is cleared here before the view is notified, and
                        // only when a view is attached.
                        TempLoginConfig.sf_saveLoginState(false);
                        viewServiceCenterI.exitLoginSuccess();
                    }

                } else {
                    // Any flag other than 1 leaves the login state untouched and shows the
                    // server's message.
                    if (viewServiceCenterI != null) viewServiceCenterI.toast(temp.getMsg());
                }
            }

        });
    }

    @Override
    public void contactInformation() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class).contactInformation(), new TempRemoteApiFactory.OnCallBack<ResponseGetLine>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSucceed(ResponseGetLine temp) {
                if (temp.getFlag() == 1) {
                    // The result string is the service number that getSuccess puts on screen.
                    if (viewServiceCenterI != null) viewServiceCenterI.getSuccess(temp.getResult());
                } else {
                    if (viewServiceCenterI != null) viewServiceCenterI.toast(temp.getMsg());
                }
            }

        });
    }

    @Override
    public void queryVerConfiguration(String type) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class).queryVerConfiguration(type), new TempRemoteApiFactory.OnCallBack<ReponseUpdateInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSucceed(ReponseUpdateInfo tempResponse) {
                // On flag 1 the whole response goes to getUpdateSuccess, which reads the version
                // name from its result.
                if(tempResponse.getFlag()==1){
                    if (viewServiceCenterI != null) viewServiceCenterI.getUpdateSuccess(tempResponse);
                }else
                {
                    if (viewServiceCenterI != null) viewServiceCenterI.toast(tempResponse.getMsg());
                }

            }

        });
    }

}
