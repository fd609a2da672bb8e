/*
 * Presenter that requests findSpecialColumn1 for a given string and reports to a view built on
 * BaseLViewI. Flag 1 goes to the view's data callbacks, another flag becomes a toast, completion
 * calls onLoadFinish, and an error passes the mapped exception to onLoadDataError.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexZhuanLanVideo;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn1;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreFragHomeIndexZhuanLanVideoImpl implements PreFragHomeIndexZhuanLanVideoI {

    /**
     * Assigned only in the constructor; each callback checks it for null.
     */
    private ViewFragHomeIndexZhuanLanVideoI mViewI;

    public PreFragHomeIndexZhuanLanVideoImpl(ViewFragHomeIndexZhuanLanVideoI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findSpecialColumn1(String type) {
        // The argument is forwarded unchanged as the only parameter of the remote
        // findSpecialColumn1 call.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findSpecialColumn1(type),
                new TempRemoteApiFactory.OnCallBack<ResponsefindSpecialColumn1>() {
                    @Override
                    public void onSucceed(ResponsefindSpecialColumn1 response) {
                        if (response.getFlag() == 1) {

                            if (mViewI != null) {
                                // The response is handed over first, so the view already holds it
                                // when onLoadDataSuccess runs.
                                mViewI.findSpecialColumn1Success(response);
                                mViewI.onLoadDataSuccess();
                            }

                        } else {
                            if (mViewI != null) {
                                mViewI.toast(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.onLoadFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            // The whole ExceptionEngine result goes to the view here, not just its
                            // message.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                });

    }
}
