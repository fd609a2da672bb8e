/*
 * Registration screen. It validates the phone number, SMS code, password, confirmation and
 * agreement consent, then passes the data to PreRegisterImpl, which calls back through the
 * ViewRegisterI methods here. After a successful registration, toLoginAct logs in with the
 * password kept from the form and saves the login info. It then checks the account's binding
 * state: it either opens the phone-binding screen, or marks the user logged in and closes every
 * activity. While no alias is recorded, it also sets the JPush alias to the stored phone number,
 * retrying on timeout through a Handler.
 */
package com.velvitor.android.dentistpi.activities.comRegister;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comBinding.ActBindingMobilePhone;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;
import com.velvitor.android.dentistpi.responses.ResponsefindI;
import com.rey.material.widget.Button;

import io.rong.imlib.statistics.UserData;

import java.util.Set;

/**
 * 注册页面
 */

public class ActRegister extends TempActivity implements ViewRegisterI {

    /**
     * Handler message code for a delayed alias retry; the alias string travels in Message.obj.
     */
    private static final int MSG_SET_ALIAS = 1001;
    @Bind(R.id.act_login_phone_layout)
    TextInputLayout mActLoginPhoneLayout;
    @Bind(R.id.act_login_code_layout)
    TextInputLayout mActLoginCodeLayout;
    @Bind(R.id.act_forget_pw_get_code)
    TextView mActForgetPwGetCode;
    @Bind(R.id.act_login_pw_layout)
    TextInputLayout mActLoginPwLayout;

    @Bind(R.id.act_login_pw_again_layout)
    TextInputLayout mActLoginPwAgainLayout;
    @Bind(R.id.act_login_commit_btn)
    Button mActLoginCommitBtn;
    @Bind(R.id.remember_img)
    ImageView remember_img;
    /**
     * Agreement consent flag. It starts checked, is toggled by remember_img, and must be true
     * before registration is sent.
     */
    private boolean isChecked = true;

    private PreRegosterI mPrestener;
    private String userPhone, userCode, userPw1;
    private TempRegexUtil mTempRegexUtil;
    private TempTimeUtil tempTimeUtil;
    /**
     * Password kept from the commit step, because the presenter's toLoginAct callback passes back
     * only the phone number.
     */
    private String pw;


    /**
     * Binding state returned by findOpendId; the value 2 sends the user to phone binding.
     */
    int rest;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_layout);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {
        Toolbar mToolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        mTempRegexUtil = new TempRegexUtil();
        // TempTimeUtil is built with 60000 ms, 1000 ms and the get-code view. It is started in
        // showDialog, only after a code request succeeds.
        tempTimeUtil = new TempTimeUtil(60000, 1000, mActForgetPwGetCode);
        if (mToolbarTop != null) {
            mToolbarTop.setTitle("");
            TextView title = (TextView) mToolbarTop.findViewById(R.id.toolbar_title);

            if (title != null) {
                title.setText("注 册");
            }
        }
        mPrestener = new PreRegisterImpl(this);


        //设置极光推送别名
        if (!TempLoginConfig.getJpshAlias()) {
            // Runs only while TempLoginConfig reports no alias recorded. The stored phone number
            // becomes the alias, tags are null, and mAliasCallback records the result or retries.
            JPushInterface.setAliasAndTags(getApplicationContext(), TempLoginConfig.sf_getUserPhone(), null, mAliasCallback);
        }

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Handles all four bound clicks, branching on the view id.
     */
    @Override
    @OnClick({R.id.act_forget_pw_get_code, R.id.re_web, R.id.act_login_commit_btn, R.id.remember_img})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_forget_pw_get_code:
                String phone = mActLoginPhoneLayout.getEditText().getText().toString();
                // A code request needs a non-empty number that passes checkMobile; otherwise only
                // a toast is shown.
                if (!TextUtils.isEmpty(phone) && mTempRegexUtil.checkMobile(phone)) {
                    mPrestener.getCode(phone);
                } else {
                    showToast("请输入正确的电话号码");
                }
                break;
            case R.id.re_web:
                //协议
                ActWeb.startActivityIntent(this,"用户注册协议","http://www.clinic-portal.example:8088/app/public/agreement/findAgreement.do");
                break;
            case R.id.remember_img:
                isChecked = !isChecked;
                // dl_5 marks the checked state and dl_4 the unchecked one, following isChecked
                // after the toggle.
                if (isChecked) {
                    remember_img.setImageResource(R.mipmap.dl_5);
                } else {
                    remember_img.setImageResource(R.mipmap.dl_4);
                }
                break;
            case R.id.act_login_commit_btn:
                userPhone = mActLoginPhoneLayout.getEditText().getText().toString();
                userCode = mActLoginCodeLayout.getEditText().getText().toString();
                userPw1 = mActLoginPwLayout.getEditText().getText().toString();
                String userPw2 = mActLoginPwAgainLayout.getEditText().getText().toString();

                // Checks run in a fixed order and stop at the first failure: phone, code,
                // password, confirmation, equality, consent. For example, passwords abc and abd
                // pass the empty checks but stop at the mismatch toast.
                if (!TextUtils.isEmpty(userPhone) && mTempRegexUtil.checkMobile(userPhone)) {
                    if (TextUtils.isEmpty(userCode)) {
                        showToast("请输入验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(userPw1)) {
                        showToast("请输入密码");
                        return;
                    }
                    if (TextUtils.isEmpty(userPw2)) {
                        showToast("请确认密码");
                        return;
                    }
                    if (!TextUtils.equals(userPw1, userPw2)) {
                        showToast("两次密码输入不一致");
                        return;
                    }
                    if (!isChecked) {
                        showToast("请同意用户协议");
                        return;
                    }

                    // Saved before the request so that toLoginAct can log in with the same
                    // password.
                    pw=userPw1;
                    mPrestener.register(userPhone, userPw1, userCode, mActLoginCommitBtn);

                } else {
                    showToast("请输入正确的电话号码");
                }
                break;
        }
    }

    @Override
    public void showDialog() {
        // The countdown starts only here, after the server has accepted the code request, just
        // before the confirmation dialog is shown.
        tempTimeUtil.start();
        new AlertDialog.Builder(this)
                .setMessage("验证码已发送，请注意查收")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                })
                .create()
                .show();
    }

    @Override
    public void toLoginAct(String phone) {
        // Logs in with the new account straight away, using the password captured at commit.
        login(phone, pw);
    }

    private void login(final String museUserName, final String musePwd) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .userLogin(museUserName, musePwd), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {

            @Override
            public void onSucceed(ResponseLoginInfo response) {
                // Only flag 1 continues. Any other flag, and any error, leaves the screen as it is
                // with no message.
                if (response.getFlag() == 1) {
                    TempLoginConfig.sf_saveLoginInfo(response);//保存用户信息
                    TempLoginConfig.sf_savePassword(musePwd);//保存密码

                    // Result code 200 with the tem_key extra is set before findOpendId, so it is
                    // already in place if the activity is finished there.
                    setResult(200,getIntent().putExtra("tem_key", UserData.phone));

                    findOpendId("","",museUserName,"2");

                }

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    @Override
    public void clearData() {
        // The phone field is kept, so after a rejected registration only the code and passwords
        // must be entered again.
        mActLoginCodeLayout.getEditText().setText("");
        mActLoginPwLayout.getEditText().setText("");
        mActLoginPwAgainLayout.getEditText().setText("");
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields and attaches the click listeners through
        // ActRegister$$ViewBinder; the view handlers depend on it.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(String msg) {

    }

    /**
     * Asks the server for the account's binding state under loginType 2. With flag 1, a result of
     * 2 opens ActBindingMobilePhone with type 2. Any other result saves the logged-in state and
     * finishes every activity through AppManager.
     */
    private void findOpendId(String openid, String unionid, String userName, String loginType) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .findOpendId(userName, loginType), new TempRemoteApiFactory.OnCallBack<ResponsefindI>() {
            @Override
            public void onSucceed(ResponsefindI response) {
                if (response.getFlag() == 1) {
                    rest = response.getResult();
                    if (rest == 2) {
                        //去绑定手机号

                        Intent intent = new Intent(ActRegister.this, ActBindingMobilePhone.class);
                        intent.putExtra("type","2");
                        startActivity(intent);

                    } else {
                        TempLoginConfig.sf_saveLoginState(true);
                        AppManager.getAppManager().finishAllActivity();
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void showConntectError() {

    }

    // 极光推送别名代码-begin

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        // Code 0 stores the alias as set, so bindValues skips it next time. Code 6002 schedules a
        // retry after 1000 * 60 = 60000 ms. Other codes are only logged.
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Debug.error("Set tag and alias success");
                    TempLoginConfig.setJpshAlias(alias, true);

                    break;

                case 6002:
                    Debug.error("Failed to set alias and tags due to timeout. Try again after 60s.");
                    // The retry goes through mHandler so it can be delayed, and the alias rides in
                    // the message object.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    Debug.error("Failed with errorCode = " + code);
            }
        }
    };

    /**
     * Runs on the thread whose Looper was current when the activity was built, the main thread.
     * MSG_SET_ALIAS repeats setAliasAndTags with the same callback, so each new timeout schedules
     * another retry.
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

    // 极光推送别名代码-end
}
