/*
 * Presenter that loads one page of findSpecialColumn results for a ViewActzhuanlanI. It shows a
 * progress indicator before the request and hides it in onCompleted or onError. Flag 1 delivers
 * the response and then signals onLoadDataSuccess, other flags toast the server message, and
 * errors toast the message mapped by ExceptionEngine.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLan;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreActzhuanlanImpl implements PreActzhuanlanI {


    private ViewActzhuanlanI mViewI;

    public PreActzhuanlanImpl(ViewActzhuanlanI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findSpecialColumn(String type, String pageNo, String pageSize) {
        // Progress starts before the request is built, which is why both onCompleted and onError
        // call dismissPro.
        if (mViewI != null) {
            mViewI.showPro();
        }

        // Paging values are passed as strings exactly as given, with no parsing or range check.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).findSpecialColumn(type, pageNo, pageSize),
                new TempRemoteApiFactory.OnCallBack<ResponsefindSpecialColumn>() {
                    @Override
                    public void onSucceed(ResponsefindSpecialColumn response) {
                        if (response.getFlag() == 1) {

                            if (mViewI != null) {
                                mViewI.findSpecialColumnSuccess(response);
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
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            // onSucceed never hides the progress indicator, so this call and the
                            // one in onCompleted are what close it.
                            mViewI.dismissPro();

                            mViewI.toast(ExceptionEngine.handleException(e).message);
                        }
                    }
                });

    }
}
