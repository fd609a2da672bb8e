/*
 * Adds a category-page request to the home presenter and reports to a ViewFrameChildI. Progress is
 * shown first, a flag 1 response goes to the success callback, any other flag or an error reports
 * failure, and completion or error hides progress.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.fragments.comHomeIndex.PreFragHomeImpl;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

public class PreFrameChildImpl extends PreFragHomeImpl implements PreFrameChildI {

    private ViewFrameChildI mViewFrameChildI;

    public PreFrameChildImpl(ViewFrameChildI viewFrameChildI) {
        super(viewFrameChildI);
        // The same view goes to the base presenter and is also kept here, typed as
        // ViewFrameChildI, so the category callbacks can be reached.
        mViewFrameChildI = viewFrameChildI;
    }

    @Override
    public void mallGoodsTypeList(String mgtyParentId,String curPager,String Pagesize) {
        if (mViewFrameChildI != null)
            mViewFrameChildI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsTypeList(mgtyParentId, curPager, Pagesize), new TempRemoteApiFactory.OnCallBack<ResponseViedeoClassify>() {
            @Override
            public void onSucceed(ResponseViedeoClassify responseViedeoClassify) {
                // Unlike PreAllClassifyImpl, a non-1 flag reports failure without showing the
                // server message.
                if (responseViedeoClassify.getFlag() == 1) {
                    if (mViewFrameChildI != null)
                        mViewFrameChildI.mallGoodsTypeListSuccess(responseViedeoClassify);
                } else {
                    if (mViewFrameChildI != null)
                        mViewFrameChildI.mallGoodsTypeListFail();
                }
            }

            @Override
            public void onCompleted() {
                if (mViewFrameChildI != null)
                    mViewFrameChildI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // Hides progress itself before reporting failure, so a failed call leaves no
                // dialog showing.
                if (mViewFrameChildI != null) {
                    /**
                     * 请求次数出错 无网络时
                     */
                    mViewFrameChildI.dismissPro();
                    mViewFrameChildI.mallGoodsTypeListFail();
                }
            }
        });

    }
}
