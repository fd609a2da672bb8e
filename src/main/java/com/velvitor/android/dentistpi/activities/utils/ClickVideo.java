/*
 * Fire-and-forget request: builds the TempAction remote api and runs mallGoodsView with the four
 * given values. All three callbacks are empty, so success, error and completion are ignored alike.
 */
package com.velvitor.android.dentistpi.activities.utils;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

/**
 * 记录视频浏览: tells the server that the member opened this video. Nothing is shown either way.
 */
public class ClickVideo {

    public static void mallGoodsView(String museId, String pwd, String onlineKey, String goodsId) {
        // The request is only started here; its result never reaches the caller.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .mallGoodsView(museId, pwd, onlineKey, goodsId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
