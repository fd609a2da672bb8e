/*
 * Sends the recommended-goods request through the remote API factory and reports the outcome to
 * the view passed to the constructor. The three arguments go to the API call unchanged and in
 * order. The callback then sends a response with flag 1 to the view's success method, shows the
 * server message for any other flag, and turns errors into a toast through ExceptionEngine. Every
 * view call is guarded by a null check on the stored view.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.FragHomeIndexHotVideo;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.fragments.comHomeIndex.ViewFragHomeI;
import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreFragHomeIndexImpl implements PreFragHomeIndexI {

    /**
     * Target of every callback; each use below is null-checked, so a null view makes results be
     * dropped silently.
     */
    private ViewFragHomeI mViewI;

    public PreFragHomeIndexImpl(ViewFragHomeI mViewI) {
        this.mViewI = mViewI;
    }


    @Override
    public void findMallGoodsRecommend(String sueId, String pageNum, String pageSize) {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findMallGoodsRecommend(
                        sueId,
                        pageNum,
                        pageSize
                ),
                new TempRemoteApiFactory.OnCallBack<ResponsefindMallGoodsRecommend>() {
                    @Override
                    public void onSucceed(ResponsefindMallGoodsRecommend response) {
                        // Only flag 1 counts as success; for any other value just the server
                        // message is shown and no data reaches the view.
                        if (response.getFlag() == 1) {
                            if (mViewI != null)
                                mViewI.findMallGoodsRecommendSuccess(response);
                        } else {
                            if (mViewI != null)
                                mViewI.toast(response.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Hides the progress indicator when the call finishes; the error path
                        // below hides it on its own as well.
                        if (mViewI != null)
                            mViewI.dismissPro();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                            // ExceptionEngine maps the throwable to an object whose message text
                            // is what the user sees.
                            mViewI.toast(ExceptionEngine.handleException(throwable).message);
                        }
                    }
                });
    }


}
