/*
 * Sends a feedback submission through TempAction and reports progress and the result to the view.
 * The progress dialog is shown before the request and dismissed from both onCompleted and onError,
 * so either way the request ends, the dialog is removed.
 */
package com.velvitor.android.dentistpi.activities.comSuggestFeedBack;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreSuggestFeedBackImpl implements PreSuggestFeedBackI {
    private ViewSuggestFeedBackI mViewSuggestFeedBackI;

    public PreSuggestFeedBackImpl(ViewSuggestFeedBackI mViewSuggestFeedBackI) {
        this.mViewSuggestFeedBackI = mViewSuggestFeedBackI;
    }

    @Override
    public void userFeedbackinfo(
            String museId,
            String musePwd,
            String museOnlineTag,
            final String caContent,
            String caContact,
            String cauId,
            String cpuImg,
            String typpe) {
        // Every view call is guarded against a null view, so a presenter built with null still
        // sends the request and simply shows nothing.
        if (this.mViewSuggestFeedBackI != null)
            this.mViewSuggestFeedBackI.showPro();

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .userFeedbackinfo(
                        museId,
                        musePwd,
                        museOnlineTag,
                        caContent,
                        caContact,
                        cauId,
                        cpuImg,
                        typpe
                ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if (mViewSuggestFeedBackI != null) {
                    // Flag 1 marks success and triggers getSuccess before the toast. The server
                    // message is toasted for every flag value, success or not.
                    if (tempResponse.getFlag() == 1) {
                        mViewSuggestFeedBackI.getSuccess();
                    }
                    mViewSuggestFeedBackI.toast(tempResponse.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewSuggestFeedBackI != null)
                    mViewSuggestFeedBackI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the dialog. No toast or getFail call follows.
                if (mViewSuggestFeedBackI != null)
                    mViewSuggestFeedBackI.dismissPro();
            }
        });
    }
}
