/*
 * Loads the user's subscription list and reports it to a ViewActReadI view. findMySubscribe shows
 * progress and sends the request with the given credentials. A flag-1 response goes to
 * findMySubscribeSuccess, followed by onLoadDataSuccess; other flags and errors end in a toast.
 */
package com.velvitor.android.dentistpi.activities.comRead;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsefindMySubscribe;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreActReadImpl  implements PreActReadI{
    private ViewActReadI mViewI;

    public PreActReadImpl(ViewActReadI viewActRemandI) {
        this.mViewI = viewActRemandI;
    }

    @Override
    public void findMySubscribe(String sueid, String front_password,
                                String onLinekey) {
        if(mViewI!=null){
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMySubscribe(sueid, front_password, onLinekey), new TempRemoteApiFactory.OnCallBack<ResponsefindMySubscribe>() {
            @Override
            public void onSucceed(ResponsefindMySubscribe response) {
                // Any flag other than 1 is treated as failure: its message is toasted, and the
                // list is not told that loading finished.
                if(response.getFlag()==1){
                    if(mViewI!=null){
                        mViewI.findMySubscribeSuccess(response);
                        mViewI.onLoadDataSuccess();
                    }
                }else{
                    if(mViewI!=null){
                        mViewI.toast(response.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewI!=null){
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewI!=null){
                    // Progress is dismissed before the error text is shown, as onCompleted does on
                    // the normal path.
                    mViewI.dismissPro();
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
