/*
 * Sends the delete-card request and reports the outcome to ViewDelBankI. Progress is shown before
 * the call and hidden when the call completes or fails. A flag of 1 counts as success; any other
 * flag toasts the server message and then calls deleteMemberBankFiled. Each callback checks the
 * view for null first, so a presenter built with null sends the request and reports nothing.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreDelBankImpl implements PreDelBankI {
    ViewDelBankI mViewDelBankI;

    public PreDelBankImpl(ViewDelBankI viewDelBankI) {
        mViewDelBankI = viewDelBankI;
    }

    @Override
    public void deleteMemberBank(String sueId, String passWord, String core, String mbanId) {
        if (mViewDelBankI != null) {
            // Shown before the request because only onCompleted or onError hides it again.
            mViewDelBankI.showPro();
        }

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMemberBank(sueId, passWord, core, mbanId),// 网络接口
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {// 回调

                    @Override
                    public void onCompleted() {
                        if (mViewDelBankI != null) {
                            mViewDelBankI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewDelBankI != null) {
                            // A failed call only hides progress; neither the success nor the
                            // failure callback runs.
                            mViewDelBankI.dismissPro();
                        }
                    }

                    @Override
                    public void onSucceed(TempResponse t) {

                        if (t.getFlag() == 1) {
                            if (mViewDelBankI != null) {
                                mViewDelBankI.deleteMemberBankSuccess(t);

                            }
                        } else {
                            if (mViewDelBankI != null) {
                                mViewDelBankI.toast(t.getMsg());
                                mViewDelBankI.deleteMemberBankFiled();
                            }

                        }
                    }
                }/*onCallBack*/
        );
    }
}
