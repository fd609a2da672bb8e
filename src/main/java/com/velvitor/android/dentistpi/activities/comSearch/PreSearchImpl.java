/*
 * Sends the search through TempRemoteApiFactory and reports to the view. A spinner is shown around
 * the request, and findIndexSearchsSuccess is called when the reply's flag is 1. Otherwise the
 * reply's msg, or on failure ExceptionEngine's message, is toasted.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindIndexSearchs;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

/**
 * Search presenter of ActSearch (PreSearchHomeImpl does the same for ActSearch1's list view).
 */
public class PreSearchImpl implements PreSearchI {

    /**
     * The view may be null, and each callback checks it first.
     */
    private ViewSearchI mViewI;

    public PreSearchImpl(ViewSearchI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void findIndexSearchs(String searchContent, String page, String pageSize) {
        if (mViewI != null)
            mViewI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findIndexSearchs(searchContent, page, pageSize), new TempRemoteApiFactory.OnCallBack<ResponsefindIndexSearchs>() {
            @Override
            public void onSucceed(ResponsefindIndexSearchs response) {
                if (mViewI == null)
                    return;
                // Only flag 1 counts as success; any other flag only toasts the server's message.
                if (response.getFlag() == 1)
                    mViewI.findIndexSearchsSuccess(response);
                else
                    mViewI.toast(response.getMsg());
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
                    // ExceptionEngine turns the throwable into a message shown to the user.
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
