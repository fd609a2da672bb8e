/*
 * Runs the login screen: a phone-and-password form, a WEIXIN sign-in button, and an automatic skip
 * when a login is already saved. Form logins go through PreLoginImpl, which answers through the
 * ViewLoginI methods here; LoginSuccess then registers a JPush alias and opens ActHome. WEIXIN
 * sign-in asks UMShareAPI for platform info, and umAuthListener hands the name, icon and openid to
 * userThirdLogin, which saves the session and opens ActHome when the flag is 1. On resume, a saved
 * WEIXIN session rebuilds the user through getWxToken, userinfo and findOpendId before
 * userThirdLogin, while a saved non-WEIXIN session opens ActHome directly.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempCharacterUtils;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comRegister.ActRegister;
import com.velvitor.android.dentistpi.activities.comResetPassword.ActResetPassword;
import com.velvitor.android.dentistpi.responses.ResponseGetRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponseRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponseTooken;
import com.velvitor.android.dentistpi.responses.ResponseWxInfo;
import com.velvitor.android.dentistpi.responses.ResponsefindI;
import com.rey.material.widget.Button;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import java.util.Map;
import java.util.Set;

/**
 * Serves as the view for PreLoginImpl, which calls showPro, dismissPro, toast, clearData and
 * LoginSuccess on this instance while a request runs.
 */
public class ActLogin1 extends TempActivity implements ViewLoginI {

    /**
     * Filled by ActLogin1$$ViewBinder.bind from the layout set in setContentView, and set back to
     * null by unbind.
     */
    @Bind(R.id.act_login_username_layout)
    TextInputLayout act_login_username_layout;
    @Bind(R.id.act_login_pw_layout)
    TextInputLayout act_login_pw_layout;
    @Bind(R.id.act_login_wx_login_btn)
    Button act_login_wx_login_btn;
    @Bind(R.id.act_login_back_iv)
    ImageView act_login_back_iv;
    @Bind(R.id.act_login_forget_pw_btn)
    Button act_login_forget_pw_btn;
    @Bind(R.id.act_login_login_btn)
    Button act_login_login_btn;
    @Bind(R.id.act_login_register_btn)
    Button act_login_register_btn;
    /**
     * Assigned in bindValues; the login branch of OnViewClicked calls it, so bindValues must have
     * run before that button is handled.
     */
    private PreLoginI mPrestener;
    private TempRegexUtil mUtil;
    private String loginToken;
    /**
     * phone and pw hold the values read on the latest login click, and mPhone holds the stored
     * phone used to prefill the username field.
     */
    private String mPhone, connectResultId, phone, phoneString, pw, passwordString;
    /**
     * Assigned in setContentView; the click and activity-result handlers fetch the instance again
     * through UMShareAPI.get(this).
     */
    private UMShareAPI mUMShareAPI;


    @Override
    protected void setListeners() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // This calls the platform's setContentView(int) overload, not this Bundle override, so it
        // does not recurse.
        setContentView(R.layout.act_login_layout);
        setKeyboardAutoHide(true);
        mUMShareAPI = UMShareAPI.get(this);
    }

    /**
     * Request code passed to ActivityCompat.requestPermissions in findViews.
     */
    public final static int REQUEST_PERMISSION_STORAGE = 1;

    @Override
    protected void findViews() {
        // Runs on API 17 and above. Only WRITE_EXTERNAL_STORAGE is checked; if it is missing, the
        // whole set below is requested at once, including location, camera and phone state.
        if (Build.VERSION.SDK_INT > 16) {
            boolean isGranted = checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!isGranted) {
                ActivityCompat.requestPermissions(ActLogin1.this, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_PHONE_STATE
                        }, REQUEST_PERMISSION_STORAGE);
                // The further requests go through TempPermissionUtil, most with request code 100,
                // after the ActivityCompat request above.
                TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 100);
                TempPermissionUtil.requestCameraPermission(getTempContext(), 100);
                TempPermissionUtil.requestMapPer(getTempContext(), 100);
                TempPermissionUtil.requestAmapPermission(getTempContext());
                TempPermissionUtil.checkCameraPermission(this);
                TempPermissionUtil.requestWriteAndReadPermissionGroup(this, 100);
            }
        }
    }

    /**
     * Returns true only for PERMISSION_GRANTED; any other result, such as PERMISSION_DENIED, gives
     * false.
     */
    public boolean checkPermission(@NonNull String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    protected void bindValues() {

        // Called with false here. LoginSuccess registers the JPush alias only when
        // TempLoginConfig.getJpshAlias() is false, and mAliasCallback stores true after a
        // successful registration.
        TempLoginConfig.setJpshAlias("", false);

        mPhone = TempLoginConfig.sf_getUserPhone();
        // Prefills the username field only when a stored phone exists; a null or empty value
        // leaves the field as laid out.
        if (mPhone != null && !TextUtils.isEmpty(mPhone)) {
            act_login_username_layout.getEditText().setText(mPhone);
        }
        // A Handler created here posts to the current thread's looper. A delay of 0 queues the
        // animation behind the message now running, so it starts after the current setup work
        // finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Animation translateAnim = AnimationUtils.loadAnimation(ActLogin1.this, R.anim.translate_anim);
                act_login_back_iv.startAnimation(translateAnim);
            }
        }, 0);
            // The presenter keeps this activity as its ViewLoginI for all of its callbacks.
            mPrestener = new PreLoginImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. A saved login skips the form: WEIXIN sessions go
        // through getWxToken, and all others go straight to ActHome.
        if (TempLoginConfig.sf_getLoginState()) {
            if (TempLoginConfig.geIsWXLogin()) {
                getWxToken();
            } else {
                toHome();
            }
        }
    }

    /**
     * Dispatches clicks from the four buttons wired by ActLogin1$$ViewBinder, telling them apart
     * by view id.
     */
    @Override
    @OnClick({R.id.act_login_forget_pw_btn, R.id.act_login_login_btn, R.id.act_login_register_btn,
            R.id.act_login_wx_login_btn})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_login_forget_pw_btn:
                startActivity(new Intent(ActLogin1.this, ActResetPassword.class));
                break;
            case R.id.act_login_login_btn:
                // Both fields are read fresh on every click, so edits made after a failed attempt
                // are picked up.
                phone = act_login_username_layout.getEditText().getText().toString();
                pw = act_login_pw_layout.getEditText().getText().toString();
                // 正则表达手机号
                mUtil = new TempRegexUtil();
                // Checks run in order and stop at the first failure. For example, an empty phone
                // shows only the phone-number toast, and the password is never checked. The
                // presenter is called only when the phone passes checkMobile and the password is
                // non-empty.
                if (TempCharacterUtils.isNullOrEmpty(phone) || !mUtil.checkMobile(phone)) {
                    showToast("请输入正确的手机号码");
                } else if (TempCharacterUtils.isNullOrEmpty(pw)) {
                    showToast("请输入密码");
                } else {
                    mPrestener.login(phone, pw);
                }
                break;
            case R.id.act_login_register_btn:
                // Request code 100. onActivityResult has no branch for it and forwards every
                // result to UMShareAPI.
                startActivityForResult(new Intent(ActLogin1.this, ActRegister.class), 100);
                break;
            case R.id.act_login_wx_login_btn:
                // The platform info arrives asynchronously in umAuthListener.onComplete, or in its
                // onError or onCancel.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
        }
    }

    /**
     * finish removes this login screen, so backing out of ActHome does not return to it.
     */
    private void toHome() {
        startActivity(new Intent(getTempContext(), ActHome.class));
        finish();
    }

    /**
     * Sends the stored sueid, the openid (twice), the online key, the name and the image. Only
     * flag 1 saves the session and opens ActHome; other flags and errors end without any UI
     * change.
     */
    private void userThirdLogin(final String museUserName, final String museImage, final String museWechatOpenid) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        userThirdLogin(TempLoginConfig.sf_getSueid(), museWechatOpenid, TempLoginConfig.sf_getOnLineKey(),
                                museUserName, museImage, museWechatOpenid),
                new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSucceed(ResponseLoginInfo response) {
                        if (response.getFlag() == 1) {
                            // These saved values are what onResume reads later: a true login state
                            // together with the WEIXIN flag sends the next resume through
                            // getWxToken instead of straight to ActHome.
                            TempLoginConfig.sf_saveLoginState(true);
                            TempLoginConfig.sf_saveIsWXLogin(true);
                            TempLoginConfig.sf_savePassword(museWechatOpenid);
                            TempLoginConfig.sf_saveWXUser(museUserName, museImage, museWechatOpenid);
                            TempLoginConfig.sf_saveLoginInfo(response);
                            toHome();
                        }
                    }
                });
    }

    /**
     * Looks up the openid with an empty second argument. Only flag 1 continues to userThirdLogin;
     * any other result stops the WEIXIN resume chain here.
     */
    private void findOpendId(final String museUserName, final String museImage, final String museWechatOpenid) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        findOpendId(museWechatOpenid, ""),
                new TempRemoteApiFactory.OnCallBack<ResponsefindI>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSucceed(ResponsefindI response) {
                        if (response.getFlag() == 1) {
                            userThirdLogin(museUserName, museImage, museWechatOpenid);
                        }
                    }
                });
    }

    /**
     * Handles the JPush alias result. Code 0 stores the alias with a true flag, code 6002
     * schedules a retry through mHandler, and any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Debug.error("Set tag and alias success");
                    TempLoginConfig.setJpshAlias(alias, true);
                    break;

                case 6002:
                    Debug.error("Failed to set alias and tags due to timeout. Try again after 60s.");
                    // 1000 * 60 gives 60000 ms. The alias rides in msg.obj, so the handler can
                    // reissue the same value.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    Debug.error("Failed with errorCode = " + code);
            }
        }
    };
    /**
     * Message.what value for the alias retry; mHandler matches on it.
     */
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Created without a looper argument, so it runs on the thread that builds the activity. Each
     * retry reuses mAliasCallback, so repeated 6002 results keep rescheduling, one minute apart.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Debug.error("Set alias in handler.");
                    // 调用 Handler 来异步设置别名
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    public void clearData() {
        // After a failed login only the password is emptied; the phone stays for the next attempt.
        act_login_pw_layout.getEditText().setText("");
    }

    @Override
    public void showPro() {

    }

    @Override
    public void LoginSuccess() {
        showToast("登录成功");
        // PreLoginImpl saves the sueid just before calling LoginSuccess, so the alias is the id of
        // the user who has just logged in.
        if (!TempLoginConfig.getJpshAlias()) {
            JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
        }
        toHome();
    }

    @Override
    public void queryRongyunAppKeySecretSuccess(ResponseRongYunToken rongYunToken) {
    }

    @Override
    public void getOpemImNameNPwdSuccess(ResponseGetRongYunToken response) {
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * The three fields belong to this one listener instance, so their values persist from one
     * authorization to the next.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {

        private String museImage = "";
        private String museNickName = "";
        private String museWecharOpenid = "";

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Toast.makeText(getApplicationContext(), "Authorize succeed", Toast.LENGTH_SHORT).show();
            Debug.error("--------Authorize succeed----");
            if (map != null) {
                // The three fields are reassigned from fixed keys on every pass, so the result
                // equals a single read after the loop. An empty map skips the loop, and
                // userThirdLogin then receives the values kept from an earlier authorization, or
                // empty strings the first time.
                for (String key : map.keySet()) {
                    Debug.error("--------key----" + key);
                    Debug.error("--------data.get(key)----" + map.get(key));
                    // Map.get returns null for an absent key, so a map without "iconurl" leaves
                    // museImage null.
                    museImage = map.get("iconurl");
                    Debug.error(museImage);

                    museNickName = map.get("name");
                    museWecharOpenid = map.get("openid");
                }
                // Goes straight to userThirdLogin, unlike the resume path, which calls findOpendId
                // first.
                userThirdLogin(museNickName, museImage, museWecharOpenid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Debug.error("--------------uthorize fail----------");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Debug.error("--------------Authorize cancel ----------");
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }

    };




    @Override
    public void showConntectError() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including the register request code 100, to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation instead of closing the screen; setCancelable(true) lets
        // the user dismiss the dialog without choosing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定退出应用？");
        builder.setCancelable(true);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Disconnects RongIM when an instance exists, then waits 500 ms. System.exit(0)
                // ends the whole process, not just this activity, and an interrupt during the
                // sleep skips the exit and only prints the trace.
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().disconnect(true);
                }
                try {
                    Thread.sleep(500);
                    System.exit(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }

    /**
     * Exchanges the stored loc code for a token using grant type "authorization_code". When both
     * the openid and the access token are present, it fetches userinfo and passes the nickname,
     * head image URL and unionid on to findOpendId.
     */
    private void getWxToken() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        accesToken("WX_APP_ID_PLACEHOLDER", "WX_APP_SECRET_PLACEHOLDER".trim(), TempLoginConfig.sf_getLocCode(), "authorization_code"),
                new TempRemoteApiFactory.OnCallBack<ResponseTooken>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSucceed(ResponseTooken success) {
                        Debug.error("------1------" + success.getOpenid());
                        Debug.error("------2------" + !TextUtils.isEmpty(success.getAccess_token()));
                        if (!TextUtils.isEmpty(success.getOpenid()) && !TextUtils.isEmpty(success.getAccess_token())) {

                            TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                                            userinfo(success.getAccess_token(), success.getOpenid()),
                                    new TempRemoteApiFactory.OnCallBack<ResponseWxInfo>() {
                                        @Override
                                        public void onCompleted() {
                                            Debug.error("------6------");
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Debug.error("------7------" + e);
                                        }

                                        @Override
                                        public void onSucceed(ResponseWxInfo response) {
                                            Debug.error("------3------" + response.getUnionid());
                                            Debug.error("------4-----" + response.getHeadimgurl());
                                            Debug.error("------5------" + response.getNickname());
                                            // The unionid fills the museWechatOpenid slot, so it
                                            // is the value later saved as the password and sent as
                                            // the openid.
                                            findOpendId(response.getNickname(), response.getHeadimgurl(), response.getUnionid());
                                        }

                                    });

                        } else {
                            // Repeats the same request. The loop ends only when a response carries
                            // both values or when a request ends in onError.
                            getWxToken();
                        }
                    }
                });
    }


}
