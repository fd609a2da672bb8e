/*
 * Presenter for the personal-info screens: each public method shows the view's progress, issues
 * one TempAction call through TempRemoteApiFactory, and reports the outcome to the
 * ViewPersonalInfoI it was built with. A response counts as success only when its flag equals 1,
 * or for uploads when its state equals "SUCCESS"; otherwise the server message or a fixed failure
 * text is toasted. onCompleted and onError both dismiss the progress, so it closes whether or not
 * the call fails. Every callback checks the view for null first, so with a null view requests are
 * still sent but nothing is reported.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PrePersonalInfoImpl implements PrePresonalInfoI {
    /**
     * Set once in the constructor and never replaced; all results are delivered through it.
     */
    private ViewPersonalInfoI mViewPersonalInfoI;

    public PrePersonalInfoImpl(ViewPersonalInfoI viewPersonalInfoI) {
        mViewPersonalInfoI = viewPersonalInfoI;
    }

    @Override
    public void exitLogin(String memberId) {
        if(mViewPersonalInfoI != null){
            mViewPersonalInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                .class).exitLogin(memberId), new TempRemoteApiFactory
                .OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                // Only flag 1 reaches getLogoutSuccess; any other flag shows the response message
                // instead.
                if(tempResponse.getFlag() == 1){
                    if(mViewPersonalInfoI != null){
                        mViewPersonalInfoI.getLogoutSuccess();
                    }
                }else{
                    if(mViewPersonalInfoI != null){
                        mViewPersonalInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }
        });
    }


    @Override
    public void queryMemberInfoById(String museId, String growthValue, String ranking) {
        if(mViewPersonalInfoI != null){
            mViewPersonalInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                .class).queryMemberInfoById(museId, growthValue, ranking), new TempRemoteApiFactory
                .OnCallBack<ResponseActPersonalInfogetInfo>() {
            @Override
            public void onSucceed(ResponseActPersonalInfogetInfo personalInfoResponse) {
                if(personalInfoResponse.getFlag() == 1){
                    if(mViewPersonalInfoI != null){
                        // The birthday is saved to TempLoginConfig before the view receives the
                        // response, and only while a view is attached; it reads getResult(), so a
                        // result object is expected whenever the flag is 1.
                        TempLoginConfig.sf_saveBirthday(personalInfoResponse.getResult().getMuseBirthday());
                        mViewPersonalInfoI.getInfoSuccess(personalInfoResponse);
                    }
                }else{
                    if(mViewPersonalInfoI != null){
                        mViewPersonalInfoI.toast(personalInfoResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }
        });
    }


    /**
     * Sends all sixteen fields in one request, in parameter order, so a caller supplies a value
     * for every field, as the sex screen does with empty strings for those it does not edit.
     */
    @Override
    public void updateMember(String museId, String passWord, String onLineKey, String userPhone,
                             String museSex, String museName, String signature, String
                                     museImage, String museAddr, String stuCardPic, String
                                     museBirthday, String museIdentify, String museCoporation,
                             String museDepart, String musePosition, String museEducation) {
        if(mViewPersonalInfoI != null){
            mViewPersonalInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                .class).updateMember(museId, passWord, onLineKey, userPhone, museSex, museName,
                signature, museImage, museAddr, stuCardPic, museBirthday, museIdentify,
                museCoporation, museDepart, musePosition, museEducation), new TempRemoteApiFactory
                .OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if(tempResponse.getFlag() == 1){
                    if(mViewPersonalInfoI != null){
                        // The server message is toasted before updateInfoSuccess, which in the sex
                        // screen finishes the activity.
                        mViewPersonalInfoI.toast(tempResponse.getMsg());
                        mViewPersonalInfoI.updateInfoSuccess();
                    }
                }else{
                    if(mViewPersonalInfoI != null){
                        mViewPersonalInfoI.toast(tempResponse.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }
        });
    }

    /**
     * Builds a multipart map from the given paths, skipping any path whose file does not exist
     * with a toast naming that path, then uploads whatever remains, even when no file was found.
     */
    @Override
    public void uploadImage(String[] filePaths) {
        Map<String, RequestBody> photos = new HashMap<>();
        int length = filePaths.length;
        //判断文件是否存在
        for (int i = 0;i<length;i++){
            Debug.error("filePath"+i+" :"+filePaths[i]);
            File f=new File(filePaths[i]);
            if(f.exists()){
                // Every file is sent with the image/png media type whatever its extension.
                RequestBody body=RequestBody.create(MediaType.parse("image/png"), f);
                String fileName = filePaths[i];
                // Keeps the text after the last slash: "/sdcard/pics/a.png" splits into "",
                // "sdcard", "pics" and "a.png" and yields "a.png"; a path with no slash is used
                // whole.
                String [] f_n = fileName.split("/");
                fileName = f_n[f_n.length-1];
                Debug.info("file name="+fileName);
                // When this key is written into a multipart Content-Disposition header as
                // name="<key>", the header reads name="image"; filename="a.png". Two paths ending
                // in the same file name share a key, and the later file replaces the earlier one
                // in the map.
                photos.put("image\"; filename=\""+fileName,body);
            }else{
                if(mViewPersonalInfoI!=null){
                    mViewPersonalInfoI.toast(filePaths[i]+"文件不存在");
                }
            }
        }
        // Progress is shown only after the loop, so any missing-file toasts appear before the
        // dialog.
        if(mViewPersonalInfoI != null){
            mViewPersonalInfoI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction
                .class).uploadUEImg(photos), new TempRemoteApiFactory.OnCallBack<ResponseUploadPic>() {
            @Override
            public void onSucceed(ResponseUploadPic uploadPic) {
                // Only the exact state "SUCCESS" counts; any other state shows a fixed retry
                // message rather than text from the server.
                if(uploadPic.getState().equals("SUCCESS")){
                    if(mViewPersonalInfoI != null){
                        mViewPersonalInfoI.upLoadImageSuccess(uploadPic);
                    }
                }else{
                    if(mViewPersonalInfoI != null){
                        mViewPersonalInfoI.toast("操作失败，请重试！");
                    }
                }
            }

            @Override
            public void onCompleted() {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mViewPersonalInfoI != null){
                    mViewPersonalInfoI.dismissPro();
                }
            }
        });
    }


}
