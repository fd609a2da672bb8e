/*
 * Presenter that sends two write requests, saveSubscribeSpecial and saveSpecialColumnOrder, and
 * reports each to a ViewZhuanLanBookI. Both follow the same sequence: show progress, execute the
 * remote call, pass a flag-1 response to the matching success callback or toast its message
 * otherwise, then hide progress in onCompleted or onError. The view field is the only state the
 * presenter keeps.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsesaveOrder;
import com.velvitor.android.dentistpi.responses.ResponsesaveSubscribeSpecial;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreZhuanLanBookImpl implements PreZhuanLanBookI{
    /**
     * Set once in the constructor; every view call is guarded by a null check, so a null view
     * leaves only the network call itself.
     */
    private ViewZhuanLanBookI mViewI;

    public PreZhuanLanBookImpl(ViewZhuanLanBookI viewI) {
        mViewI = viewI;
    }

    @Override
    public void saveSubscribeSpecial(String id,String userId, String price, String cityCode, String token) {
        // Progress is shown before the request starts and closed only in onCompleted or onError,
        // never in onSucceed.
        if (mViewI != null) {
            mViewI.showPro();
        }
        // All five strings, the token included, are forwarded unchanged in this order; nothing
        // here validates them.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSubscribeSpecial(id,userId,price,cityCode,token),
                new TempRemoteApiFactory.OnCallBack<ResponsesaveSubscribeSpecial>() {
                    @Override
                    public void onSucceed(ResponsesaveSubscribeSpecial response) {
                        // Only flag 1 counts as success; e.g. flag 0 skips
                        // saveSubscribeSpecialSuccess and toasts getMsg.
                        if (response.getFlag() == 1) {

                            if (mViewI != null) {
                                mViewI.saveSubscribeSpecialSuccess(response);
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
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.dismissPro();

                            // Errors are reduced to the message from ExceptionEngine and shown as
                            // a toast after progress is hidden.
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void saveSpecialColumnOrder(String id, String columnId, String channelType, String couponId) {

        if (mViewI != null) {
            mViewI.showPro();
        }
        // channelType and couponId are passed as given; the response type is ResponsesaveOrder,
        // which the view receives on success.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSpecialColumnOrder(id,columnId,channelType,couponId),
                new TempRemoteApiFactory.OnCallBack<ResponsesaveOrder>() {
                    @Override
                    public void onSucceed(ResponsesaveOrder response) {
                        if (response.getFlag() == 1) {

                            if (mViewI != null) {
                                mViewI.saveSpecialColumnOrderSuccess(response);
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
                            mViewI.dismissPro();
                        }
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
