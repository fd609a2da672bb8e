/*
 * Fetches the area list for an id from the remote TempAction API and reports the outcome to a
 * ViewQuyuI. findArea shows progress and starts the request. The callback either passes the
 * response to the view or toasts the server message, and both completion and error dismiss
 * progress.
 */
package com.velvitor.android.dentistpi.comQuyu;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseAdressAreaRoomList;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreQuyuImpl implements PreQuyuI {
    /**
     * May be null; every use checks it first, so a presenter built with null still sends the
     * request but reports nothing.
     */
    private ViewQuyuI mViewI;

    public PreQuyuImpl(ViewQuyuI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void findArea(String id) {
        if (mViewI != null)
            mViewI.showPro();

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findArea(id),
                new TempRemoteApiFactory.OnCallBack<ResponseAdressAreaRoomList>() {
                    @Override
                    public void onSucceed(ResponseAdressAreaRoomList response) {
                        // Only flag 1 counts as success: the view gets the data first and then the
                        // load-finished signal, while any other flag skips both and shows the
                        // response message instead.
                        if (response.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.askQuestionSucess(response);
                                mViewI.onLoadDataSuccess();
                            }

                        } else {
                            if (mViewI != null)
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
                        if (mViewI != null) {
                            mViewI.dismissPro();
                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });
    }
}
