/*
 * Declares the callbacks a presenter uses to return results of the goods detail screen to its
 * view, alongside the progress and toast methods inherited from TempViewI. Results that carry data
 * arrive as typed response objects, while several actions only signal success. Details, likes and
 * comments also have separate failure callbacks.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.responses.ResponseActGoodsDetail;
import com.velvitor.android.dentistpi.responses.ResponseCrateVideoOrder;
import com.velvitor.android.dentistpi.responses.ResponseGoodsCommentList;
import com.velvitor.android.dentistpi.responses.ResponseListenerOrder;
import com.velvitor.android.dentistpi.responses.ResponsePersonalBianjiPush;
import com.velvitor.android.dentistpi.responses.ResponseShare;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;

/**
 * 视频详情
 */

public interface ViewGoodsInfoI extends TempViewI {


    void mallGoodsDetailsSuccess(ResponseActGoodsDetail response);

    void mallGoodsDetailsFil();

    void saveSecretlyListenOrderSuccess(ResponseListenerOrder response);


    /**
     * Success and failure of a like both carry a boolean, so the view gets that flag along with
     * either outcome.
     */
    void mallGoodsLikeSuccess(boolean isDianZan);

    void mallGoodsLikeFail(boolean isDianZan);

    void mallGoodsListSuccess(ResponseVideoList response);

    void mallGoodsSetSuccess(ResponsePersonalBianjiPush response);

    void mallGoodsCommentListSuccess(ResponseGoodsCommentList response);

    void mallGoodsCommentListFail();


    void saveMallOrderSuccess(ResponseCrateVideoOrder response);

    /**
     * Collecting and uncollecting declare only success callbacks; no failure callback exists for
     * them here.
     */
    void deleteMyMallCollectGoodsSuccess();

    void mallCollectGoodsSuccess();

    /**
     * Follow and unfollow likewise have success callbacks only.
     */
    void followSuccess();

    void cancelFollowSuccess();

    void addMallGoodsShareSuccess(ResponseShare response);

    void saveMallGoodsQuestionAttitudeSuccess(TempResponse response);
}
