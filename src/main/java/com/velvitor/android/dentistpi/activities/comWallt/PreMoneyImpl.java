/*
 * Runs the two withdrawal requests and forwards their outcomes to ViewMoneyI. Both follow the same
 * pattern: showPro before the call, dismissPro on completion or error, then a branch on the
 * response flag, where 1 means success. A failed applyToCash shows a toast and then calls
 * ApplyToCashField. A failed findApliay only shows a toast and has no separate failure callback. A
 * null view makes every callback a no-op while the request still runs.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindI;

public class PreMoneyImpl implements PreMoneyI {
    ViewMoneyI mViewMoneyI;

    public PreMoneyImpl(ViewMoneyI viewMoneyI) {
        mViewMoneyI = viewMoneyI;
    }

    @Override
    public void applyToCash(String sueId, String passWord, String core, String sueId2, String mbanHisId, String cashNum) {
        if (mViewMoneyI != null) {
            mViewMoneyI.showPro();
        }

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).applyToCash(sueId, passWord, core, sueId2, mbanHisId, cashNum),// 网络接口
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {// 回调

                    @Override
                    public void onCompleted() {
                        if (mViewMoneyI != null) {
                            mViewMoneyI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides progress: showConntectError and ApplyToCashField are
                        // not called, so the view learns nothing else.
                        if (mViewMoneyI != null) {
                            mViewMoneyI.dismissPro();
                        }
                    }

                    @Override
                    public void onSucceed(TempResponse t) {

                        if (t.getFlag() == 1) {
                            if (mViewMoneyI != null) {
                                // Receives the full response; the activity ignores it and leaves
                                // the screen.
                                mViewMoneyI.ApplyToCashSuccess(t);

                            }
                        } else {
                            if (mViewMoneyI != null) {
                                mViewMoneyI.toast(t.getMsg());
                                mViewMoneyI.ApplyToCashField();
                            }

                        }
                    }
                }/*onCallBack*/
        );
    }

    @Override
    public void findApliay(String sueId, String passWord, String core) {
        if (mViewMoneyI != null) {
            mViewMoneyI.showPro();
        }

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findApliay(sueId, passWord, core),// 网络接口
                new TempRemoteApiFactory.OnCallBack<ResponsefindI>() {// 回调

                    @Override
                    public void onCompleted() {
                        if (mViewMoneyI != null) {
                            mViewMoneyI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewMoneyI != null) {
                            mViewMoneyI.dismissPro();
                        }
                    }

                    @Override
                    public void onSucceed(ResponsefindI t) {

                        // On flag 1 the whole response is passed on, and the activity reads its
                        // getResult to decide visibility.
                        if (t.getFlag() == 1) {
                            if (mViewMoneyI != null) {
                                mViewMoneyI.findApliay(t);

                            }
                        } else {
                            // Unlike applyToCash, a failure here has no callback of its own beyond
                            // the toast.
                            if (mViewMoneyI != null) {
                                mViewMoneyI.toast(t.getMsg());
                            }

                        }
                    }
                }/*onCallBack*/
        );
    }
}
