/*
 * Runs the login screen: a phone-and-password form, links to the register and reset-password
 * screens, and a WEIXIN third-party login. A password login is checked locally and handed to a
 * PreLoginI presenter, which calls back LoginSuccess or clearData through ViewLoginI. A
 * third-party login first obtains profile data from UMShareAPI, then asks the server through
 * findOpendId, whose result is stored in the shared field rest before userThirdLogin reads it.
 * Login state and the push alias flag are kept in TempLoginConfig, and onResume uses that state to
 * skip straight to the home screen.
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

import com.lf.tempcore.comApp.AppManager;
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
import com.velvitor.android.dentistpi.activities.comBinding.ActBindingMobilePhone;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comRegister.ActRegister;
import com.velvitor.android.dentistpi.activities.comResetPassword.ActResetPassword;
import com.velvitor.android.dentistpi.responses.ResponseGetRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponseRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponsefindI;
import com.rey.material.widget.Button;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import java.util.Map;
import java.util.Set;

public class ActLogin extends TempActivity implements ViewLoginI {
    @Bind(R.id.act_login_back_iv)
    ImageView act_login_back_iv;

    /**
     * 手机号
     */
    @Bind(R.id.act_login_username_layout)
    TextInputLayout act_login_username_layout;

    /**
     * 密码
     */
    @Bind(R.id.act_login_pw_layout)
    TextInputLayout act_login_pw_layout;

    @Bind(R.id.act_login_forget_pw_btn)
    Button act_login_forget_pw_btn;

    @Bind(R.id.act_login_login_btn)
    Button act_login_login_btn;

    @Bind(R.id.act_login_register_btn)
    Button act_login_register_btn;

    @Bind(R.id.act_login_wx_login_btn)
    Button act_login_wx_login_btn;
    /**
     * Holds the phone and password as read from the form on the last login click.
     */
    private String phone;
    private String pw;
    private TempRegexUtil mUtil;
    private PreLoginI mPrestener;
    private String loginToken;
    private String connectResultId;
    /**
     * Request code passed with the runtime permission batch in findViews.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 1;
    /**
     * Message what-code that mHandler reacts to by retrying the push alias registration.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private String mPhone;
    private String phoneString;
    private String passwordString;

    /**
     * Inflates the layout and creates the UMShareAPI instance used for the WEIXIN login.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login_layout);
        //点定屏幕时隐藏键盘
        setKeyboardAutoHide(true);
        //微信登录
        mUMShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void setListeners() {

    }

    //微信登录
    private UMAuthListener umAuthListener = new UMAuthListener() {
        // Default to empty strings, so findOpendId gets "" rather than null if authorization never
        // fills them.
        private String museImage="";
        private String museNickName="";
        private String museWecharOpenid="";
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Debug.error("--------Authorize succeed----");
           // Null data ends the callback without any server query.
           if (data == null){
               return;
           }
            // Each pass logs one pair, but every pass reads the same fixed keys: iconurl, name and
            // unionid. After the loop the three fields hold those lookups, which are null for any
            // absent key. The unionid is then sent as the open ID with type "1".
            for (String key : data.keySet()) {
                Debug.error("--------key----" +key);
                Debug.error("--------data.get(key)----" + data.get(key));
                //头像
                museImage =data.get("iconurl");
                Debug.error(museImage);
                museNickName= data.get("name");
                museWecharOpenid= data.get("unionid");
            }
            //从服务器查询第三方登录的ID。
            findOpendId(museNickName,museImage,museWecharOpenid,"1");
        }
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Debug.error("--------------uthorize fail----------");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Debug.error("--------------Authorize cancel ----------");
            Toast.makeText(getApplicationContext(), "Authorize cancel", Toast.LENGTH_SHORT).show();
        }
    };

    private UMShareAPI mUMShareAPI;


    @Override
    protected void findViews() {
        // Only on API 17 and above, and only while external-storage write is not granted. In that
        // case the whole permission batch is requested under code 1, followed by the helper
        // requests.
        if (Build.VERSION.SDK_INT > 16) {
            if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                //定位权限
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                //查询SD卡
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                //相机
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_PHONE_STATE},
                        REQUEST_PERMISSION_STORAGE);

                TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 100);
                TempPermissionUtil.requestCameraPermission(getTempContext(), 100);
                TempPermissionUtil.requestMapPer(getTempContext(), 100);
                TempPermissionUtil.requestAmapPermission(getTempContext());

                TempPermissionUtil.checkCameraPermission(ActLogin.this);
                TempPermissionUtil.requestWriteAndReadPermissionGroup(this, 100);
            }

        }
    }

    /**
     * True only when the permission is currently granted to this activity.
     */
    public boolean checkPermission(@NonNull String permission) {
        return (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }


    @Override
    protected void bindValues() {

        // Resets the stored alias flag to false. This makes LoginSuccess register the push alias
        // again after this screen is shown.
        TempLoginConfig.setJpshAlias("", false);
        mPhone = TempLoginConfig.sf_getUserPhone();
        // Prefills the form with the last saved phone when one exists.
        if (mPhone != null && !TextUtils.isEmpty(mPhone)) {
            act_login_username_layout.getEditText().setText(mPhone);
        }
        // A delay of 0 still posts the animation to run after the current message, not inline
        // during setup.
        Handler localHandler = new Handler();//创建Handler
        localHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 加载动画
                Animation animation = AnimationUtils.loadAnimation(
                        ActLogin.this, R.anim.translate_anim);
                // 使用ImageView显示动画
                act_login_back_iv.startAnimation(animation);
            }
        }, 0);

        // Must be created before the login button is used, because that click calls
        // mPrestener.login.
        mPrestener = new PreLoginImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A saved login state, for example set by toHome on an earlier visit, sends the user
        // straight to ActHome.
        boolean loginState = TempLoginConfig.sf_getLoginState();
        if (loginState) {
            toHome();
        }
    }

    @Override
    @OnClick({R.id.act_login_forget_pw_btn, R.id.act_login_login_btn, R.id.act_login_register_btn,R.id.act_login_wx_login_btn})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_login_forget_pw_btn:
                startActivity(new Intent(this, ActResetPassword.class));
                break;
            case R.id.act_login_login_btn:
                phone = act_login_username_layout.getEditText().getText().toString();
                pw = act_login_pw_layout.getEditText().getText().toString();

                // The phone is checked first, then the password. For example, an empty phone or
                // one rejected by checkMobile shows the phone toast and returns. A valid phone
                // with an empty password shows the password toast. Only when both pass is login
                // called.
                mUtil = new TempRegexUtil();
                if (TempCharacterUtils.isNullOrEmpty(phone) || !mUtil.checkMobile(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                if (TempCharacterUtils.isNullOrEmpty(pw)) {
                    showToast("请输入密码");
                    return;
                }
                mPrestener.login(phone, pw);

                break;
            case R.id.act_login_register_btn:
                // Opened for a result with request code 100; onActivityResult also forwards that
                // result to UMShareAPI.
                startActivityForResult(new Intent(this, ActRegister.class), 100);
                break;
            case R.id.act_login_wx_login_btn:
                // The result of this request arrives in umAuthListener.onComplete, which starts
                // the findOpendId → userThirdLogin chain.
                UMShareAPI.get(this).getPlatformInfo(ActLogin.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the logged-in state before leaving, so that onResume on a later visit also redirects.
     * finish removes this screen from the back stack.
     */
    private void toHome() {
        TempLoginConfig.sf_saveLoginState(true);
        startActivity(new Intent(getTempContext(), ActHome.class));
        finish();
    }
    /**
     * The server's lookup result from findOpendId. A value of 2 routes the user to phone binding
     * instead of home.
     */
    int rest;
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            String logs ;
            // Code 0 records the alias as set, so LoginSuccess skips the call next time. Code 6002
            // reposts the same alias to mHandler after 1000 * 60 = 60000 ms. Any other code is
            // only logged.
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Debug.error(logs);
                    TempLoginConfig.setJpshAlias(alias,true);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Debug.error(logs);
                    mHandler.sendMessageDelayed(

                            mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Debug.error(logs);
            }
        }
    };

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread's looper. A retry re-enters setAliasAndTags with the same callback, which can
     * schedule another retry on a further 6002.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case MSG_SET_ALIAS:
                    Debug.error("Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Debug.error("Unhandled msg - " + msg.what);
            }
        }
    };

    //第三方登录
    private void userThirdLogin(String museUserName, String museImage, String museWechatOpenid) {
        // The open ID is passed in two argument positions, along with the stored user id and
        // online key.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .userThirdLogin(TempLoginConfig.sf_getSueid(),museWechatOpenid,TempLoginConfig.sf_getOnLineKey(),museUserName,museImage,museWechatOpenid), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSucceed(ResponseLoginInfo responseLoginInfo) {
                // Nothing happens unless flag is 1. In that case the WEIXIN profile, login info
                // and returned password are saved first.
                if(responseLoginInfo.getFlag()==1) {
                    TempLoginConfig.sf_saveWXUser(museUserName, museImage, museWechatOpenid);
                    TempLoginConfig.sf_saveLoginInfo(responseLoginInfo);
                    TempLoginConfig.sf_savePassword(responseLoginInfo.getResult().getMusePwd());
                    // rest was set by findOpendId just before this call. A value of 2 opens phone
                    // binding with type "1" and leaves this screen open; any other value marks the
                    // login as a WEIXIN one and goes home.
                    if(rest==2){
                        Intent intent  = new Intent(ActLogin.this,ActBindingMobilePhone.class);
                        intent.putExtra("type","1");
                        startActivity(intent);
                    }else {
                        TempLoginConfig.sf_saveLoginState(true);
                        TempLoginConfig.sf_saveIsWXLogin(true);
                        toHome();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    //查询第三方ID
    private void findOpendId(String museUserName, String museImage, String museWechatOpenid,final String type) {
        // type selects the branch after a successful lookup: "1", as sent by the WEIXIN flow,
        // continues to userThirdLogin. Any other type decides between binding and home here.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findOpendId(museWechatOpenid,type), new TempRemoteApiFactory.OnCallBack<ResponsefindI>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSucceed(ResponsefindI responsefindI) {
                if(responsefindI.getFlag()==1) {
                    // Stored in the field, not passed on, because userThirdLogin reads it from
                    // there.
                    rest = responsefindI.getResult();
                    if(type.equals("1")){
                        userThirdLogin(museUserName, museImage, museWechatOpenid);
                    }else {
                        if(rest==2){
                            Intent intent  = new Intent(ActLogin.this,ActBindingMobilePhone.class);
                            intent.putExtra("type","2");
                            startActivity(intent);
                            // Opens binding with type "2", then closes every activity tracked by
                            // AppManager.
                            AppManager.getAppManager().finishAllActivity();
                        }else {
                            TempLoginConfig.sf_saveLoginState(true);
                            TempLoginConfig.sf_saveIsWXLogin(false);
                            toHome();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void clearData() {
        // Only the password is cleared; the phone stays in the form.
        act_login_pw_layout.getEditText().setText("");
    }

    @Override
    public void LoginSuccess() {
        showToast("登录成功");
        // The alias is registered only while the stored flag is false. Because bindValues reset
        // the flag, the first successful login on this screen does register it.
        if(!TempLoginConfig.getJpshAlias()) {
            JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getSueid(), null, mAliasCallback);
        }
        toHome();
    }

    @Override
    public void getOpemImNameNPwdSuccess(ResponseGetRongYunToken responseGetRongYunToken) {

    }

    @Override
    public void queryRongyunAppKeySecretSuccess(ResponseRongYunToken rongYunToken) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {
        // Closes the progress dialog; showPro opens none.
        super.dismissProgressDialog();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including request 100 from the register screen, is also handed to
        // UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //物理返回键
    @Override
    public void onBackPressed() {
        // Shows a cancelable confirmation dialog instead of the default back behaviour. Confirming
        // disconnects RongIM when an instance exists, waits 500 ms and ends the process. If the
        // wait is interrupted, the exit call is skipped.
        final AlertDialog.Builder builder = new AlertDialog.Builder(ActLogin.this);
        builder.setMessage("确定退出应用？");
        builder.setCancelable(true);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().disconnect(true);
                }
                try {
                    Thread.sleep(500);
                    System.exit(0);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }
}
