/*
 * Sends a password-change request through TempRemoteApiFactory using TempAction.updateUserPassword
 * and reports the result to the view. It shows progress before the call. A response flag of 1
 * means success; any other flag toasts the server message and then clears the form. Progress is
 * hidden in onCompleted and in onError, and onError shows no message.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreChangePwImpl implements PreChengePwI{
    private ViewChangePwI mViewChangePwI;

    public PreChangePwImpl(ViewChangePwI mViewChangePwI) {
        this.mViewChangePwI = mViewChangePwI;
    }

    @Override public void updateUserPassword(String SUEId, String userPassword,String OnlineKey ,String Mobile, String rePassWrod, String loPassword) {
        // Every view call is null-guarded, so a presenter built with a null view still sends the
        // request and simply skips the callbacks.
        if (mViewChangePwI!=null)
            mViewChangePwI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).updateUserPassword(SUEId,userPassword,OnlineKey,Mobile,rePassWrod,loPassword),new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override public void onSucceed(TempResponse _pResponse) {
                 if (_pResponse.getFlag()==1){
                     if (mViewChangePwI!=null)
                        mViewChangePwI.chengeSuccess();
                 }
                 else {
                     if (mViewChangePwI!=null)
                     {
                         mViewChangePwI.toast(_pResponse.getMsg());
                         // Runs after the toast, so the server's message is shown before the
                         // inputs are emptied.
                         mViewChangePwI.changeFail();
                     }
                 }
            }

            @Override public void onCompleted() {
                if (mViewChangePwI!=null)
                    mViewChangePwI.dismissPro();
            }

            // A failed call only closes the progress dialog; the form keeps its contents.
            @Override public void onError(Throwable _pThrowable) {
                if (mViewChangePwI!=null)
                    mViewChangePwI.dismissPro();
            }
        });

    }
}
