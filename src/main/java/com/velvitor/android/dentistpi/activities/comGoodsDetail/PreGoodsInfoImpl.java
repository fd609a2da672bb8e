/*
 * Sends the goods page's requests to the server and passes each result back to the view given to
 * the constructor. Every public method follows one pattern: it may show a progress indicator, gets
 * a TempAction from TempRemoteApiFactory.createRemoteApi, runs the request with executeMethod, and
 * handles the reply in an anonymous OnCallBack. In onSucceed, a flag of 1 sends the response to
 * the view's matching success method. Any other flag shows the server's message as a toast, and
 * some methods also call a failure method on the view. In most methods, onCompleted and onError
 * both hide the indicator. The only state is the view reference, which the callbacks read after
 * the calling method has returned.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseActGoodsDetail;
import com.velvitor.android.dentistpi.responses.ResponseCrateVideoOrder;
import com.velvitor.android.dentistpi.responses.ResponseGoodsCommentList;
import com.velvitor.android.dentistpi.responses.ResponseListenerOrder;
import com.velvitor.android.dentistpi.responses.ResponsePersonalBianjiPush;
import com.velvitor.android.dentistpi.responses.ResponseShare;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;

public class PreGoodsInfoImpl implements PreGoodsInfoI {
    /**
     * The view that receives progress, toast and result calls. Most uses test it for null first,
     * so with a null view the guarded paths still send the request but show nothing.
     */
    private ViewGoodsInfoI mViewGoodsInfoI;
    public PreGoodsInfoImpl(ViewGoodsInfoI mViewGoodsInfoI) {
        this.mViewGoodsInfoI = mViewGoodsInfoI;
    }

    /**
     * Sends deleteCollectGoodsInPage. On success it calls deleteMyMallCollectGoodsSuccess, the
     * same view method that deleteMyMallCollectGoods uses, so the view handles both deletes in one
     * place.
     */
    @Override
    public void deleteCollectGoodsInPage(String collId, String userId, String secrityCode, String version) {
        // The indicator goes up before the request is issued. onCompleted or onError takes it down
        // when the callback runs.
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        // createRemoteApi returns a TempAction whose method builds this request. executeMethod
        // runs it and reports the outcome to the callback below, so this method returns before any
        // result arrives.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteCollectGoodsInPage(collId,userId,secrityCode,version) ,new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                // A flag of 1 means success here. Any other value, for example 0, takes the else
                // branch and only shows getMsg() as a toast; the view gets no failure call.
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.deleteMyMallCollectGoodsSuccess();
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            // An error only clears the indicator. No toast or failure call reaches the view, so
            // the view keeps whatever state it had before the request.
            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * Takes no version argument, unlike most requests here. On success the whole TempResponse is
     * handed to the view, not just a signal, so the view can read what the server sent back.
     */
    @Override
    public void saveMallGoodsQuestionAttitude(String goodsQuesAttiId, String goodsQuesId, String goodsQuesAtti, String userId, String secrityCode) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallGoodsQuestionAttitude(goodsQuesAttiId,goodsQuesId,goodsQuesAtti,userId,secrityCode) ,new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.saveMallGoodsQuestionAttitudeSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * On success the typed ResponseShare goes to addMallGoodsShareSuccess, so the view can read
     * its fields. A flag other than 1 only shows a toast.
     */
    @Override
    public void addMallGoodsShare(String addMallGoodsShareId, String userId, String secrityCode, String version) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallGoodsShare(addMallGoodsShareId,userId,secrityCode,version) ,new TempRemoteApiFactory.OnCallBack<ResponseShare>() {
            @Override
            public void onSucceed(ResponseShare tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.addMallGoodsShareSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * follow and cancelFollow send matching requests and handle replies the same way. Each has its
     * own success method, so the view learns which of the two completed.
     */
    @Override
    public void follow(String followId, String userId, String secrityCode, String version) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).follow(followId,userId,secrityCode,version) ,new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.followSuccess();
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * The mirror of follow: the same argument layout and the same toast on a flag other than 1,
     * but success calls cancelFollowSuccess.
     */
    @Override
    public void cancelFollow(String cancelFollowId, String userId, String secrityCode, String version) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).cancelFollow(cancelFollowId,userId,secrityCode,version) ,new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.cancelFollowSuccess();
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * On success the ResponseListenerOrder is passed on whole to saveSecretlyListenOrderSuccess.
     */
    @Override
    public void saveSecretlyListenOrder(String sealOrderId, String userId, String secrityCode, String version) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveSecretlyListenOrder(sealOrderId,userId,secrityCode,version) ,new TempRemoteApiFactory.OnCallBack<ResponseListenerOrder>() {
            @Override
            public void onSucceed(ResponseListenerOrder tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.saveSecretlyListenOrderSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * amount and remark follow version in the remote call, in the same order as this method's
     * parameters. amount travels as a String, so its format is whatever the caller supplies.
     */
    @Override
    public void saveMallOrder(String mallOrderId, String userId, String secrityCode, String version,String amount,String remark) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        // The reply is parsed as ResponseCrateVideoOrder. On a flag of 1 that object goes straight
        // to saveMallOrderSuccess.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrder(mallOrderId,userId,secrityCode,version,amount,remark) ,new TempRemoteApiFactory.OnCallBack<ResponseCrateVideoOrder>() {
            @Override
            public void onSucceed(ResponseCrateVideoOrder tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.saveMallOrderSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * Loads the details using only two ids, with no security code or version.
     */
    @Override
    public void mallGoodsDetails(String detailsId, String useIdss) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsDetails(detailsId,useIdss) ,new TempRemoteApiFactory.OnCallBack<ResponseActGoodsDetail>() {
            @Override
            public void onSucceed(ResponseActGoodsDetail tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.mallGoodsDetailsSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                        // Besides the toast, the view is told the load failed, so it can react to
                        // not having details. Most other methods here only show the toast.
                        mViewGoodsInfoI.mallGoodsDetailsFil();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                mViewGoodsInfoI.dismissPro();
            }
        });
    }

    /**
     * No progress indicator is shown before this request, unlike the other methods in this class.
     */
    @Override
    public void mallGoodsLike(String goodsLikeId, String userLikeId, String secrityCode, String version, String goodsLike) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsLike(goodsLikeId,userLikeId,secrityCode,version,goodsLike) ,new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                // goodsLike is captured from the enclosing call and must not be null here. "1"
                // gives like = true; any other value, such as "0", gives false. The same value
                // goes to both the success and the failure call, so the view knows which state was
                // requested.
                boolean like = goodsLike.equals("1");
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.mallGoodsLikeSuccess(like);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                        mViewGoodsInfoI.mallGoodsLikeFail(like);
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Fetches comments using a type argument and a version, without a security code.
     */
    @Override
    public void mallGoodsCommentList(String goodsCommentListId, String userCommentListId, String type, String version) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsCommentList(goodsCommentListId,userCommentListId,type,version) ,new TempRemoteApiFactory.OnCallBack<ResponseGoodsCommentList>() {
            @Override
            public void onSucceed(ResponseGoodsCommentList tempResponse) {
                // On a flag of 1 the whole ResponseGoodsCommentList goes to the view.
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.mallGoodsCommentListSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                        // A flag other than 1 shows a toast and also calls
                        // mallGoodsCommentListFail.
                        mViewGoodsInfoI.mallGoodsCommentListFail();
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                    // An error also calls mallGoodsCommentListFail. As a result, every failed
                    // load, whether from the server flag or from an error, reaches the view as a
                    // failure.
                    mViewGoodsInfoI.mallGoodsCommentListFail();
                }
            }
        });
    }

    /**
     * Success carries no payload; only mallCollectGoodsSuccess is called. A flag other than 1
     * shows the server message.
     */
    @Override
    public void mallCollectGoods(String mallCollectGoodsId, String userId, String secrityCode, String version) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallCollectGoods(mallCollectGoodsId,userId,secrityCode,version) ,new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.mallCollectGoodsSuccess();
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * Shares deleteMyMallCollectGoodsSuccess with deleteCollectGoodsInPage. The two differ only in
     * which remote method they send.
     */
    @Override
    public void deleteMyMallCollectGoods(String mycollId, String userId, String secrityCode, String version) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMyMallCollectGoods(mycollId,userId,secrityCode,version) ,new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.deleteMyMallCollectGoodsSuccess();
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * Takes nine string arguments; pageNo selects the page and type and orderType are sent with
     * it. The results come back as a ResponseVideoList.
     */
    @Override
    public void mallGoodsList(String mallGoodsListId, String ploinInlonil, String keyword, String type, String orderType, String amoult, String moultCount, String version, String pageNo) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        // The remote call takes the arguments in a different order than this method declares them:
        // mallGoodsListId, orderType, pageNo, version, amoult, moultCount, keyword, type,
        // ploinInlonil. After these it passes a fixed "0" and five nulls. Keep this order if
        // either signature changes.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsList(mallGoodsListId,orderType,pageNo,version,amoult,moultCount,keyword,type,ploinInlonil,"0",null,null,null,null,null) ,new TempRemoteApiFactory.OnCallBack<ResponseVideoList>() {
            @Override
            public void onSucceed(ResponseVideoList tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.mallGoodsListSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * Takes two ids and, on a flag of 1, passes the ResponsePersonalBianjiPush reply to
     * mallGoodsSetSuccess.
     */
    @Override
    public void mallGoodsSet(String listId, String setId) {
        if(mViewGoodsInfoI != null){
            mViewGoodsInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsSet(listId,setId) ,new TempRemoteApiFactory.OnCallBack<ResponsePersonalBianjiPush>() {
            @Override
            public void onSucceed(ResponsePersonalBianjiPush tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.mallGoodsSetSuccess(tempResponse);
                    }
                }else {
                    if(mViewGoodsInfoI !=null){
                        mViewGoodsInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }

            // Unlike the other methods, an error here shows a fixed toast message before clearing
            // the indicator.
            @Override
            public void onError(Throwable e) {
                mViewGoodsInfoI.toast("请更新版本");
                if(mViewGoodsInfoI != null){
                    mViewGoodsInfoI.dismissPro();
                }
            }
        });
    }
}
