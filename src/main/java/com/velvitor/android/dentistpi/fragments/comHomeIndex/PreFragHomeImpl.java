/*
 * Turns the two home-page requests into remote calls through TempRemoteApiFactory and routes each
 * result back to the view given at construction. Responses are judged by flag: flag 1 passes the
 * body to the matching success callback, and any other flag shows the server's message. A
 * transport error shows the text that ExceptionEngine derives from the throwable. Only the list
 * request shows and hides the progress indicator; the ad request runs without one.
 */
package com.velvitor.android.dentistpi.fragments.comHomeIndex;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

/**
 * Presenter of the home page (and, through PreFrameChildImpl, of a specialty page). Each view call
 * checks the view for null first.
 */
public class PreFragHomeImpl implements PreFragHomeI {

    /**
     * Set only in the constructor and possibly null, which is why every callback checks it.
     */
    private ViewFragHomeI mViewI;

    public PreFragHomeImpl(ViewFragHomeI viewFragHomeI) {
        this.mViewI = viewFragHomeI;
    }

    @Override
    public void queryAdvertismentById(String id) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAdvertismentById(id), new TempRemoteApiFactory.OnCallBack<ResponseGetAds>() {
            @Override
            public void onSucceed(ResponseGetAds result) {
                // Only flag 1 reaches the view; any other flag shows the server message.
                if (result.getFlag() == 1) {
                    if (mViewI != null)
                        mViewI.getADSuccess(result);
                } else {
                    if (mViewI != null)
                        mViewI.toast(result.getMsg());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The ad request shows no progress, so an error only needs the toast.
                if (mViewI != null)
                    mViewI.toast(ExceptionEngine.handleException(e).message);
            }
        });
    }

    @Override
    public void homeMallGoodsList(String mgooTypeId, final String neworhot, String page, String pageSize) {
        // Progress is shown before the call starts; it is dismissed in onCompleted or onError.
        if (mViewI != null)
            mViewI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).homeMallGoodsList(mgooTypeId, neworhot, page, pageSize), new TempRemoteApiFactory.OnCallBack<ResponseFragHomeHotVideos>() {
            @Override
            public void onSucceed(ResponseFragHomeHotVideos response) {
                // With no view attached, the whole response is dropped.
                if (mViewI == null)
                    return;
                if (response.getFlag() == 1) {
                    // "1" is the hot list, anything else the new list.
                    if ("1".equals(neworhot))
                        mViewI.homeMallGoodsListHotSuccess(response);
                    else
                        mViewI.homeMallGoodsListNewSuccess(response);
                } else {
                    mViewI.toast(response.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // Dismissing here as well as in onCompleted keeps the indicator from staying up
                // when the request fails.
                if (mViewI != null) {
                    mViewI.dismissPro();
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
