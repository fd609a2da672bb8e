/*
 * Presenter for the real-name check screen. It sends identity lookups, certification submissions
 * and image uploads through TempRemoteApiFactory, and reports back to the ViewCheckRealNameI view
 * it was built with. Each call first shows the view's progress indicator. The callback then sends
 * a success response to a view method and any other response to a toast, while onCompleted and
 * onError both dismiss the indicator. The view reference is the only shared state, and it is
 * checked for null before every use.
 */
package com.velvitor.android.dentistpi.activities.comRealNameCheck;

import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseGetRealnameInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PreCheckRealNameImpl implements PreCheckRealNameI {

    /**
     * The view that receives progress, toast and success callbacks. If it is null, requests still
     * run but nothing is reported.
     */
    private ViewCheckRealNameI mViewCheckRealNameI;

    public PreCheckRealNameImpl(ViewCheckRealNameI mViewCheckRealNameI) {
        this.mViewCheckRealNameI = mViewCheckRealNameI;
    }

    /**
     * Looks up the member's real-name record. A response with flag 1 goes to
     * getRealNameInfoSuccess; any other flag shows the server's message as a toast.
     */
    @Override
    public void certificationMemberInfo(String userId, String token, String sysId, String idNum) {
        if (mViewCheckRealNameI != null) {
            mViewCheckRealNameI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .certificationMemberInfo(userId, token, sysId, idNum), new TempRemoteApiFactory
                .OnCallBack<ResponseGetRealnameInfo>() {
            @Override
            public void onSucceed(ResponseGetRealnameInfo response) {
                if (response.getFlag() == 1) {
                    if (mViewCheckRealNameI != null) {
                        mViewCheckRealNameI.getRealNameInfoSuccess(response);
                    }
                } else {
                    if (mViewCheckRealNameI != null) {
                        mViewCheckRealNameI.toast(response.getMsg());
                    }
                }
            }

            // Dismissal appears in both onCompleted and onError, so the indicator is cleared
            // however the call ends.
            @Override
            public void onCompleted() {
                if (mViewCheckRealNameI != null) {
                    mViewCheckRealNameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewCheckRealNameI != null) {
                    mViewCheckRealNameI.dismissPro();
                }
            }
        });

    }

    /**
     * Submits the name, ID number, photo references, invitation code and openId in one request.
     * Flag 1 triggers getDataCommitSuccess; otherwise the server message is toasted. The photo
     * arguments are passed as strings, not as file bodies.
     */
    @Override
    public void certificationMember(String userId, String token, String sysId, String name, String
            idNum, String id_front_photo, String id_back_photo, String license_front_photo, String
                                            license_back_photo, String business_license_photo, String invitationCode, String openId) {
        if (mViewCheckRealNameI != null) {
            mViewCheckRealNameI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .certificationMember(userId, token, sysId, name, idNum, id_front_photo,
                        id_back_photo, license_front_photo, license_back_photo,
                        business_license_photo, invitationCode, openId), new TempRemoteApiFactory
                .OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response.getFlag() == 1) {
                    if (mViewCheckRealNameI != null) {
                        mViewCheckRealNameI.getDataCommitSuccess();
                    }
                } else {

                    if (mViewCheckRealNameI != null) {
                        mViewCheckRealNameI.toast(response.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewCheckRealNameI != null) {
                    mViewCheckRealNameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewCheckRealNameI != null) {
                    mViewCheckRealNameI.dismissPro();
                }
            }
        });
    }
    /**
     * Sends every existing file in filePaths in one multipart request. Paths that do not exist are
     * reported by toast and skipped, and the request is still sent with the remaining files, even
     * when none remain.
     */
    @Override
    public void uploadImage(String[] filePaths) {


        // Keyed by the multipart part header text. Because this is a HashMap, two paths ending in
        // the same file name, such as /a/x.png and /b/x.png, produce the same key, and only the
        // later file is sent.
        Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
        for (int i = 0; i < filePaths.length; i++) {
            Debug.error("filePath" + i + " :" + filePaths[i]);
            File file = new File(filePaths[i]);
            if (file.exists()) {
                // Every file is labelled image/png whatever its extension.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The file name is the text after the last slash; for example, /sdcard/DCIM/id.jpg
                // gives id.jpg. A path with no slash is used whole.
                String[] str = filePaths[i].split("/");
                String fileName = str[str.length - 1];
                // With fileName id.jpg the key becomes image"; filename="id.jpg, so the part
                // header reads name="image"; filename="id.jpg".
                Debug.info("file name=" + fileName);
                //通过键名把文件名带入 multipart 头
                stringRequestBodyMap.put("image\"; filename=\"" + fileName, fileBody);
            } else {
                if (mViewCheckRealNameI != null) {
                    mViewCheckRealNameI.toast(filePaths[i] + "文件不存在");
                }
            }

        }

        // Progress is shown only after the map is built, so any missing-file toasts appear before
        // the indicator.
        if (mViewCheckRealNameI != null) {
            mViewCheckRealNameI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .uploadUEImg(stringRequestBodyMap), new TempRemoteApiFactory
                .OnCallBack<ResponseUploadPic>() {
            @Override
            public void onSucceed(ResponseUploadPic response) {
                // Success here is an exact, case-sensitive match of the state string against
                // SUCCESS rather than a flag check. Any other state shows a generic retry toast.
                if (response.getState().equals("SUCCESS")) {
                    if (mViewCheckRealNameI != null) {
                        mViewCheckRealNameI.upLoadImageSuccess(response);
                    }
                } else {
                    if (mViewCheckRealNameI != null) {
                        mViewCheckRealNameI.toast("操作失败，请重试！");
                    }

                }
            }

            @Override
            public void onCompleted() {
                if (mViewCheckRealNameI != null) {
                    mViewCheckRealNameI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewCheckRealNameI != null) {
                    mViewCheckRealNameI.dismissPro();
                }
            }
        });

    }

}
