/*
 * Requests a goods list filtered by a label and reports the result to a ViewActTypeSeachI view.
 * homeMallGoodsList shows progress, sends the request through TempRemoteApiFactory, and routes the
 * response to the view's success, toast or dismiss callbacks.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

public class PreActTypeSeachImpl  implements PreActTypeSeachI{
    /**
     * Set once in the constructor; every callback checks it for null before use.
     */
    private ViewActTypeSeachI mViewI;

    public PreActTypeSeachImpl(ViewActTypeSeachI viewActRemandI) {
        this.mViewI = viewActRemandI;
    }

    @Override
    public void homeMallGoodsList(String sueid, String passWord, String onLineKey, String goodsLabel) {
        if(mViewI!=null){
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).homeMallGoodsList(sueid, passWord, onLineKey, goodsLabel), new TempRemoteApiFactory.OnCallBack<ResponseFragHomeHotVideos>() {
            @Override
            public void onSucceed(ResponseFragHomeHotVideos response) {
                // Only flag 1 counts as success; any other value shows the server message and
                // skips onLoadDataSuccess.
                if(response.getFlag()==1){
                    if(mViewI!=null){
                        mViewI.homeMallGoodsListHotSuccess(response);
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
                    mViewI.dismissPro();
                    // The throwable is mapped by ExceptionEngine to an object whose message text
                    // is toasted.
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
