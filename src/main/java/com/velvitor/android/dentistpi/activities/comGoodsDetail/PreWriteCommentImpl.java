/*
 * Both requests go through TempRemoteApiFactory with callbacks that report to the view: showPro
 * before each request, and dismissPro from onCompleted or onError. A comment counts as sent only
 * when the reply's flag is 1; otherwise the reply's msg is toasted and CommentFil is called. A
 * picture upload is judged by the reply's state string instead, and the view gets one
 * upLoadImageSuccess for each picture the server accepts.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 评论 presenter. Each picture is uploaded on its own (one uploadUEImg call per file, so each
 * reply names one stored picture); the comment is then sent with the stored names.
 */
public class PreWriteCommentImpl implements PreWriteCommentI {

    /**
     * The view may be null, and every callback checks it before use.
     */
    private ViewWriteCommentI mViewWriteCommentI;

    public PreWriteCommentImpl(ViewWriteCommentI viewWriteCommentI) {
        mViewWriteCommentI = viewWriteCommentI;
    }

    @Override
    public void mallGoodsComment(String museId, String currentPwd, String museOnlineTag, String mgcoContent,
                                 String mgcoAuthor, String mgcoCommentStars, String mgcoServiceStars,
                                 String mgcoIsAnonymous, String mgcoImage, String mgcoGoodsId) {
        if (mViewWriteCommentI != null) {
            mViewWriteCommentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .mallGoodsComment(museId, currentPwd, museOnlineTag, mgcoContent, mgcoAuthor,
                        mgcoCommentStars, mgcoServiceStars, mgcoIsAnonymous, mgcoImage, mgcoGoodsId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (mViewWriteCommentI == null) {
                            return;
                        }
                        // Flag 1 means success, as in TempResponse.
                        if (response.getFlag() == 1) {
                            mViewWriteCommentI.CommentSuccess(response);
                        } else {
                            mViewWriteCommentI.toast(response.getMsg());
                            mViewWriteCommentI.CommentFil();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewWriteCommentI != null) {
                            mViewWriteCommentI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewWriteCommentI != null) {
                            mViewWriteCommentI.dismissPro();
                            // Network failures end like a refused comment, but without a message
                            // toast.
                            mViewWriteCommentI.CommentFil();
                        }
                    }
                });
    }

    @Override
    public void uploadImage(String[] filePaths) {
        // Each file gets its own request. A missing file is toasted and skipped, and the remaining
        // files still upload; an empty array does nothing.
        for (String filePath : filePaths) {
            File f = new File(filePath);
            if (!f.exists()) {
                if (mViewWriteCommentI != null) {
                    mViewWriteCommentI.toast(filePath + "文件不存在");
                }
                continue;
            }
            // The name is the part after the last '/': "/sdcard/DCIM/b.png" gives "b.png", and a
            // path with no '/' is its own name.
            String[] f_n = filePath.split("/");
            String fileName = f_n[f_n.length - 1];
            Debug.info("file name=" + fileName);
            // A new map per file keeps each request to one part. The part is labelled image/png
            // whatever the file's extension is.
            Map<String, RequestBody> photos = new HashMap<>();
            // The key closes the name's quote and appends filename: name="image"; filename="b.png".
            photos.put("image\"; filename=\"" + fileName, RequestBody.create(MediaType.parse("image/png"), f));
            uploadOne(photos);
        }
    }

    private void uploadOne(Map<String, RequestBody> photos) {
        if (mViewWriteCommentI != null) {
            // Each upload shows the spinner and closes it on its own.
            mViewWriteCommentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .uploadUEImg(photos), new TempRemoteApiFactory.OnCallBack<ResponseUploadPic>() {
            @Override
            public void onSucceed(ResponseUploadPic uploadPic) {
                if (mViewWriteCommentI == null) {
                    return;
                }
                // Uploads report success through the state string "SUCCESS", not through a flag.
                if ("SUCCESS".equals(uploadPic.getState())) {
                    mViewWriteCommentI.upLoadImageSuccess(uploadPic);
                } else {
                    mViewWriteCommentI.toast("操作失败，请重试！");
                }
            }

            @Override
            public void onCompleted() {
                if (mViewWriteCommentI != null) {
                    mViewWriteCommentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewWriteCommentI != null) {
                    // A failed request gets the same toast as a rejected upload.
                    mViewWriteCommentI.dismissPro();
                    mViewWriteCommentI.toast("操作失败，请重试！");
                }
            }
        });
    }
}
