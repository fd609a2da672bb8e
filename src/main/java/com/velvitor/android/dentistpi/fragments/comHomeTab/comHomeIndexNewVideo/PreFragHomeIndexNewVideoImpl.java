/*
 * Presenter that issues the findHottestGoods remote call through TempRemoteApiFactory and routes
 * the result to the view given at construction. A response with flag 1 goes to
 * findHottestGoodsSuccess, and any other flag shows the response message as a toast.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexNewVideo;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindHottestGoods;

public class PreFragHomeIndexNewVideoImpl implements PreFragHomeIndexNewVideoI{


    /**
     * Set only in the constructor; every callback checks it for null, so a null view just drops
     * the result.
     */
    private ViewFragHomeIndexNewVideoI mViewI;

    public PreFragHomeIndexNewVideoImpl(ViewFragHomeIndexNewVideoI viewI) {
        mViewI = viewI;
    }


    @Override
    public void findHottestGoods() {

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findHottestGoods(),
                new TempRemoteApiFactory.OnCallBack<ResponsefindHottestGoods>() {
                    @Override
                    public void onSucceed(ResponsefindHottestGoods response) {
                        // Flag 1 is the only success value; e.g. flag 0 skips
                        // findHottestGoodsSuccess and toasts getMsg instead.
                        if (response.getFlag() == 1) {


                            if (mViewI != null) {
                                mViewI.findHottestGoodsSuccess(response);
                            }


                        } else {
                            if (mViewI != null) {
                                mViewI.toast(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

}
