/*
 * Handles two separate requests for the forgot-password flow through TempRemoteApiFactory.
 * getResetCode calls TempAction.forgetPwdCode with the phone; forgetPwdCode calls
 * TempAction.resetPassword with phone, new password and code. Each shows progress first, treats
 * response flag 1 as success, toasts the server message otherwise, and hides progress in
 * onCompleted or onError. Note the crossed names: the local forgetPwdCode maps to the remote
 * resetPassword, and getResetCode maps to the remote forgetPwdCode.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreForgetPwImpl implements PreForgetPwI{
    private ViewForgetPwI mViewForgetPwI;

    public PreForgetPwImpl(ViewForgetPwI mViewForgetPwI) {
        this.mViewForgetPwI = mViewForgetPwI;
    }

    @Override public void getResetCode(String Mobile) {
        if (mViewForgetPwI!=null)
            mViewForgetPwI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).forgetPwdCode(Mobile),new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override public void onSucceed(TempResponse _pResponse) {
                 // Only flag 1 calls showDialog, which in ActResetPassword starts the countdown;
                 // any other flag just toasts the server message.
                 if (_pResponse.getFlag()==1){
                     if (mViewForgetPwI!=null)
                         mViewForgetPwI.showDialog();
                 }
                 else {
                     if (mViewForgetPwI!=null)
                         mViewForgetPwI.toast(_pResponse.getMsg());
                 }
            }

            @Override public void onCompleted() {
                if (mViewForgetPwI!=null)
                    mViewForgetPwI.dismissPro();
            }

            // On failure only the progress dialog closes; the user sees no error text.
            @Override public void onError(Throwable _pThrowable) {
                if (mViewForgetPwI!=null)
                    mViewForgetPwI.dismissPro();
            }
        });
    }

    @Override public void forgetPwdCode(String Mobile, String rePassPwd, String nodePwd) {
        if (mViewForgetPwI!=null)
            mViewForgetPwI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).resetPassword(Mobile,rePassPwd,nodePwd),new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override public void onSucceed(TempResponse _pResponse) {
                 if (_pResponse.getFlag()==1){
                     if (mViewForgetPwI!=null){
                         // getSuccess runs before the toast; in ActResetPassword it opens ActLogin
                         // and finishes, so the server message is toasted after that.
                         mViewForgetPwI.getSuccess();
                         mViewForgetPwI.toast(_pResponse.getMsg());
                     }
                 }
                 else {
                     if (mViewForgetPwI!=null){
                         mViewForgetPwI.toast(_pResponse.getMsg());
                     }
                 }
            }

            @Override public void onCompleted() {
                if (mViewForgetPwI!=null)
                    mViewForgetPwI.dismissPro();
            }

            // Same as getResetCode: the error closes the progress dialog without a message.
            @Override public void onError(Throwable _pThrowable) {
                if (mViewForgetPwI!=null)
                    mViewForgetPwI.dismissPro();
            }
        });
    }
}
