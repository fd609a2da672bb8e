/*
 * Presenter for the video edit screen that runs three remote calls (loading a goods record by id,
 * updating it from a parameter map, and deleting it) and reports each outcome to the
 * ViewVideoEditI given to the constructor. Each method first shows a progress indicator. It then
 * hands a request built from TempAction to TempRemoteApiFactory.executeMethod and hides the
 * indicator again from onCompleted or onError. A response flag of 1 counts as success and goes to
 * the matching view method, while any other flag sends the server message to toast. Every view
 * call is guarded by a null check on the stored view.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos.comVideoEdit;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseGoodsInfo;

import java.util.Map;

public class PreVideoEditImpl implements PreVideoEditI {
    /**
     * View that receives all progress, toast and result callbacks; it may be null, so each use is
     * guarded, and nothing in this class reassigns it after construction.
     */
    private ViewVideoEditI mViewVideoEditI;

    public PreVideoEditImpl(ViewVideoEditI viewVideoEditI) {
        mViewVideoEditI = viewVideoEditI;
    }

    //课程详情
    @Override
    public void mallGoodsDetailsById(String id) {
        // Progress is shown before the request starts; both onCompleted and onError hide it, so it
        // is cleared whichever of the two the factory delivers.
        if (mViewVideoEditI != null) {
            mViewVideoEditI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsDetailsById(id),
                new TempRemoteApiFactory.OnCallBack<ResponseGoodsInfo>() {
                    @Override
                    public void onSucceed(ResponseGoodsInfo tempResponse) {
                        // Flag 1 passes the whole response to the view; a flag of 0, for example,
                        // instead shows getMsg() as a toast, and the view receives no details.
                        if (tempResponse.getFlag() == 1) {
                            if (mViewVideoEditI != null) {
                                mViewVideoEditI.mallGoodsDetailsById(tempResponse);
                            }
                        } else {
                            if (mViewVideoEditI != null) {
                                mViewVideoEditI.toast(tempResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewVideoEditI != null) {
                            mViewVideoEditI.dismissPro();
                        }
                    }

                    // On error the progress is hidden and nothing else is reported, so the view
                    // gets neither details nor a toast for this failure.
                    @Override
                    public void onError(Throwable ex) {
                        if (mViewVideoEditI != null) {
                            mViewVideoEditI.dismissPro();
                        }
                    }
                });
    }

    //课程上传
    @Override
    public void updateMallGoods(Map<String, String> params) {
        if (mViewVideoEditI != null) {
            mViewVideoEditI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).updateMallGoods(params),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse tempResponse) {
                        if (tempResponse.getFlag() == 1) {
                            if (mViewVideoEditI != null) {
                                mViewVideoEditI.updateMallGoodsSuccess();
                            }
                        } else {
                            // A rejected update both toasts the server message and calls
                            // updateMallGoodsFail, so the view hears of failure through the same
                            // method that the error path below uses.
                            if (mViewVideoEditI != null) {
                                mViewVideoEditI.toast(tempResponse.getMsg());
                                mViewVideoEditI.updateMallGoodsFail();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewVideoEditI != null) {
                            mViewVideoEditI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Unlike the other two calls in this class, an update error also reports
                        // updateMallGoodsFail, keeping every failure of this request in one view
                        // method.
                        if (mViewVideoEditI != null) {
                            mViewVideoEditI.dismissPro();
                            mViewVideoEditI.updateMallGoodsFail();
                        }
                    }
                });
    }

    @Override
    public void deleteMallGoods(String userId, String token, String id, String type) {
        if (mViewVideoEditI != null) {
            mViewVideoEditI.showPro();
        }
        // Deletion passes user id, token, record id and type as separate arguments rather than as
        // a parameter map like the update.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMallGoods(userId, token, id, type),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse tempResponse) {
                        if (tempResponse.getFlag() == 1) {
                            if (mViewVideoEditI != null) {
                                mViewVideoEditI.deleteMallGoodsSuccess();
                            }
                        } else {
                            if (mViewVideoEditI != null) {
                                mViewVideoEditI.toast(tempResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewVideoEditI != null) {
                            mViewVideoEditI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The view has no failure callback for deletion: an error only hides
                        // progress, and a flag other than 1 only shows a toast.
                        if (mViewVideoEditI != null) {
                            mViewVideoEditI.dismissPro();
                        }
                    }
                });
    }
}
