/*
 * Presenter for the answer screen that turns each call into a remote request through
 * TempRemoteApiFactory and reports back to the ViewMakeAnswerI given to its constructor. Every
 * method shows progress before its request and hides it on completion or error. A successful
 * response goes to the matching view callback; otherwise the server's message or a fixed message
 * is shown as a toast. uploadImage builds a multipart map from local files, and its success leads
 * the view to call answerMallGoodsQuestion.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreMakeAnswerImpl implements PreMakeAnswerI {


    /**
     * The view that receives every result; each callback checks it for null before use.
     */
    private ViewMakeAnswerI mViewPersonalInfoI;

    public PreMakeAnswerImpl(ViewMakeAnswerI mViewPersonalInfoI) {
        this.mViewPersonalInfoI = mViewPersonalInfoI;
    }


    @Override
    public void toAnswerMallGoodsQuestion(String sueid, String pwd, String onLineKey, String questionId) {
        if (mViewPersonalInfoI != null) {
            mViewPersonalInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).toAnswerMallGoodsQuestion(sueid, pwd, onLineKey, questionId), new TempRemoteApiFactory.OnCallBack<ResponsetoAnswerMallGoodsQuestion>() {
            @Override
            public void onSucceed(ResponsetoAnswerMallGoodsQuestion result) {
                // A flag of 1 means success; any other value shows the server's message.
                if (result.getFlag() == 1) {

                    if (mViewPersonalInfoI != null) {
                        mViewPersonalInfoI.toAnswerMallGoodsQuestionSuccess(result);
                    }

                } else {
                   if (mViewPersonalInfoI != null){
                       mViewPersonalInfoI.toast(result.getMsg());

                   }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.dismissPro();
                    // A transport error here also reaches answerMallGoodsQuestionFail, the same
                    // callback the answer post uses.
                    mViewPersonalInfoI.answerMallGoodsQuestionFail();
                }
            }
        });
    }


    @Override
    public void answerMallGoodsQuestion(String sueid, String pwd, String onLineKey, String questionId, String title, String time) {
        if (mViewPersonalInfoI != null) {
            mViewPersonalInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).answerMallGoodsQuestion(sueid, pwd, onLineKey, questionId,title,time), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse result) {
                // A flag of 1 means the answer was saved; otherwise the view gets the server's
                // message and the fail callback.
                if (result.getFlag() == 1) {

                    if (mViewPersonalInfoI != null) {
                        mViewPersonalInfoI.answerMallGoodsQuestionSuccess();
                    }

                } else {
                    if (mViewPersonalInfoI !=null){
                        mViewPersonalInfoI.toast(result.getMsg());
                        mViewPersonalInfoI.answerMallGoodsQuestionFail();
                    }

                }
            }

            @Override
            public void onCompleted() {
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.dismissPro();
                    mViewPersonalInfoI.answerMallGoodsQuestionFail();
                }
            }
        });
    }

    @Override
    public void uploadImage(final List<String> mImagePathLists) {


        Map<String, RequestBody> requestBodyMap = new HashMap<String, RequestBody>();



        // Each existing file becomes one octet-stream body. A missing file is skipped after a
        // toast, and the request is still sent with whatever remains, even an empty map.
        for (int i = 0; i < mImagePathLists.size(); i++) {
            Debug.error("filePath"+ String.valueOf(i)+" :" + mImagePathLists.get(i));

            File file = new File(mImagePathLists.get(i));
            if (file.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                // The file name is the last segment of the path split on '/'; for example,
                // /sdcard/a/rec.amr gives rec.amr.
                String []str=mImagePathLists.get(i).split("/");
                String imageName = str[str.length-1];
                Debug.info("file name="+imageName);

                // When this key is used as a multipart part name, the embedded quotes close the
                // name "image" and add a filename attribute to the part header. Because the key
                // includes the file name, files sharing a name collapse into one entry.
                requestBodyMap.put("image\"; filename=\"" + imageName, requestBody);
            } else {
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.toast(mImagePathLists+"文件不存在");

                }
            }


        }


        if (mViewPersonalInfoI != null) {
            mViewPersonalInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(requestBodyMap), new TempRemoteApiFactory.OnCallBack<ResponseUploadPic>() {
            @Override
            public void onSucceed(ResponseUploadPic result) {

                // Only the state text SUCCESS counts as success; anything else shows a retry
                // toast.
                if (result.getState().equals("SUCCESS")){
                    if (mViewPersonalInfoI != null){
                        mViewPersonalInfoI.upLoadImageSuccess(result);
                    }
                }else {
                    if (mViewPersonalInfoI != null){
                        mViewPersonalInfoI.toast("操作失败，请重试！");
                    }
                }

            }

            @Override
            public void onCompleted() {
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Upload errors only hide progress; no toast or fail callback is sent.
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.dismissPro();
                }
            }
        });
    }
}
