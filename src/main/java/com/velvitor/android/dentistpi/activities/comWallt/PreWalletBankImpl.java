/*
 * Saves a new bank card for a member and reports to ViewWalletBankI in the same way as the other
 * presenters here. The twelve arguments pass unchanged, in order, to the remote saveAddMenberBank
 * call. Progress is shown before the call and hidden when it completes or fails. A flag of 1 hands
 * the response to the view's saveAddMenberBank; any other flag toasts the server message and then
 * calls BankAddField.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreWalletBankImpl implements PreWalletBankI{

    /**
     * May be null; every callback below checks it before use.
     */
    private ViewWalletBankI mViewWalletBankI;

    public PreWalletBankImpl(ViewWalletBankI viewWalletBankI) {
        mViewWalletBankI = viewWalletBankI;
    }


    @Override
    public void saveAddMenberBank(String sueId,String passWord, String core, String museId,
                                  String mbanName, String mbanCard, String mbanCardAddr,
                                  String mbanCardBack, String mbanCardPhone, String mbanCardId,
                                  String mbanHisId, String usecodeid) {

        // Shown before sending because only onCompleted or onError hides it.
        if(mViewWalletBankI!=null){
            mViewWalletBankI.showPro();
        }

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveAddMenberBank(sueId,passWord,core,museId,
                        mbanName,mbanCard,mbanCardAddr,mbanCardBack,mbanCardPhone,mbanCardId,mbanHisId,usecodeid),// 网络接口
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {// 回调

                    @Override
                    public void onCompleted() {
                        if(mViewWalletBankI!=null){
                            mViewWalletBankI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error the progress is hidden and nothing else reaches the view.
                        if(mViewWalletBankI!=null){
                            mViewWalletBankI.dismissPro();
                        }
                    }

                    @Override
                    public void onSucceed(TempResponse t) {

                        // Only flag 1 counts as saved; every other value is handled as a failure.
                        if (t.getFlag() == 1) {
                            if(mViewWalletBankI!=null){
                                mViewWalletBankI.saveAddMenberBank(t);
                            }
                        } else {
                            if(mViewWalletBankI!=null){
                                mViewWalletBankI.toast(t.getMsg());
                                mViewWalletBankI.BankAddField();
                            }
                        }
                    }
                }/*onCallBack*/
        );

    }
}
