/*
 * Callbacks for writing a comment: a result for the comment itself, a failure signal, and the
 * result of an image upload.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;

/**
 *评论
 */

public interface ViewWriteCommentI extends TempViewI {

    void CommentSuccess(TempResponse response);

    void CommentFil();

    void upLoadImageSuccess(ResponseUploadPic pic);

}
