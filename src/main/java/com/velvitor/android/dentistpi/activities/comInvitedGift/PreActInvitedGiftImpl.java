/*
 * Runs the invite screen's two remote queries and reports back through ViewActInvitedGiftI. Each
 * call shows progress, builds an Observable from TempAction and hands it to
 * TempRemoteApiFactory.executeMethod. A flag of 1 passes the response to the view, any other flag
 * toasts the server's message, and errors are turned into a message by ExceptionEngine. Every
 * callback checks mViewI for null before using it.
 */
package com.velvitor.android.dentistpi.activities.comInvitedGift;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindRecommend;
import com.velvitor.android.dentistpi.responses.ResponsegetBoundPhone;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

import rx.Observable;

public class PreActInvitedGiftImpl implements PreActInvitedGiftI {

    /**
     * This view is set once in the constructor; a null view makes every request run with no
     * callbacks.
     */
    private ViewActInvitedGiftI mViewI;

    public PreActInvitedGiftImpl(ViewActInvitedGiftI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findRecommend(String sueId, String password, String onLineKey) {
        if (mViewI != null)
            mViewI.showPro();
        final Observable<ResponsefindRecommend> ob = TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findRecommend(sueId, password, onLineKey);
        TempRemoteApiFactory.executeMethod(ob, new TempRemoteApiFactory.OnCallBack<ResponsefindRecommend>() {
            @Override
            public void onSucceed(ResponsefindRecommend responsefindRecommend) {
                // Only flag 1 counts as success; the recommend data goes to the view first, then
                // onLoadDataSuccess follows.
                if (responsefindRecommend.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findRecommendSuccess(responsefindRecommend);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    if (mViewI != null)
                        mViewI.toast(responsefindRecommend.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // Errors also dismiss progress, so the indicator is hidden whether the request
                // completes or fails.
                if (mViewI != null) {
                    mViewI.dismissPro();
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void getBoundPhone(String sueId) {
        // Both queries call showPro, and each calls dismissPro when it ends, so with two requests
        // in flight progress may hide before the second one finishes.
        if (mViewI != null)
            mViewI.showPro();
        final Observable<ResponsegetBoundPhone> ob = TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .getBoundPhone(sueId, TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
        TempRemoteApiFactory.executeMethod(ob, new TempRemoteApiFactory.OnCallBack<ResponsegetBoundPhone>() {
            @Override
            public void onSucceed(ResponsegetBoundPhone responsegetBoundPhone) {
                // On flag 1 the whole response goes to the view, which reads its boolean result;
                // there is no onLoadDataSuccess call on this path.
                if (responsegetBoundPhone.getFlag() == 1) {
                    if (mViewI != null)
                        mViewI.getBoundPhoneSuccess(responsegetBoundPhone);
                } else {
                    if (mViewI != null)
                        mViewI.toast(responsegetBoundPhone.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.dismissPro();
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
