/*
 * Requests one page of categories under a parent id and reports the result to a ViewAllClassifyI.
 * It shows progress, runs the remote call, then hands a flag 1 response to the success callback,
 * while any other flag shows the response message and reports failure. Completion and errors both
 * hide progress.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

public class PreAllClassifyImpl implements PreAllClassifyI {
    /**
     * May be null; every callback checks it before use.
     */
    private ViewAllClassifyI mViewAllClassifyI;

    public PreAllClassifyImpl(ViewAllClassifyI viewAllClassifyI) {
        mViewAllClassifyI = viewAllClassifyI;
    }
    /**
     * 视频分类
     */
    @Override
    public void mallGoodsTypeList(String mgtyParentId, String curPager, String pageSize) {
        if (mViewAllClassifyI != null)
            mViewAllClassifyI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.
                createRemoteApi(TempAction.class).mallGoodsTypeList(mgtyParentId, curPager, pageSize), new TempRemoteApiFactory.OnCallBack<ResponseViedeoClassify>() {
            @Override
            public void onSucceed(ResponseViedeoClassify responseViedeoClassify) {
                // Only flag 1 counts as success; a body with any other flag is a failure even
                // though the call itself went through.
                if (responseViedeoClassify.getFlag() == 1) {
                    if (mViewAllClassifyI != null)
                        mViewAllClassifyI.mallGoodsTypeListSuccess(responseViedeoClassify);
                } else {
                    if (mViewAllClassifyI != null) {
                        mViewAllClassifyI.toast(responseViedeoClassify.getMsg());
                        mViewAllClassifyI.mallGoodsTypeListFail();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewAllClassifyI != null)
                    mViewAllClassifyI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewAllClassifyI != null) {
                    /**
                     * 请求次数出错 无网络时
                     */
                    mViewAllClassifyI.dismissPro();
                    // Errors report failure without a toast, unlike a non-1 flag.
                    mViewAllClassifyI.mallGoodsTypeListFail();
                }
            }
        });
    }
}
