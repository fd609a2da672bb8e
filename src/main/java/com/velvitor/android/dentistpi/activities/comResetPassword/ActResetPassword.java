/*
 * Password-reset screen for users who forgot their password, driven by a PreForgetPwImpl
 * presenter. The get-code button checks the phone and asks the presenter to send a code. When the
 * presenter reports success through showDialog, a countdown starts on the get-code view and a
 * notice says the code was sent. The commit button checks phone, code and password and submits
 * them; getSuccess then clears the saved login state and replaces this screen with ActLogin.
 * bindValues creates the regex helper, timer and presenter, so clicks rely on it having run.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.rey.material.widget.Button;

public class ActResetPassword extends TempActivity
        implements ViewForgetPwI
{

    @OnClick({R.id.act_forget_pw_get_code, R.id.act_login_commit_btn})
    @Override protected void OnViewClicked(View OnfindView) {
        switch (OnfindView.getId()) {
            /*获取验证码*/
            case R.id.act_forget_pw_get_code:
                // A code is requested only for a non-empty number that passes checkMobile;
                // otherwise a toast asks for a valid number and nothing is sent.
                String mobile = act_login_phone_layout.getEditText().getText().toString();
                if (!TextUtils.isEmpty(mobile) && mTempRegexUtil.checkMobile(mobile))
                     mPrestener.getResetCode(mobile);
                else
                    showToast("请输入正确的电话号码");
                break;
            case R.id.act_login_commit_btn:
                // 执行 点击 事件 处理
                String phone = act_login_phone_layout.getEditText().getText().toString();
                String code = act_login_code_layout.getEditText().getText().toString();
                String pwd = act_login_pw_layout.getEditText().getText().toString();

                // Checks run phone, code, then password; the first failing check shows its toast
                // and returns before the presenter is called.
                if (TextUtils.isEmpty(phone)|| !mTempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                if (TextUtils.isEmpty(code)  ) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请确认密码");
                    return;
                }
                // Order matches PreForgetPwI.forgetPwdCode(Mobile, rePassPwd, nodePwd): the
                // password goes second and the code third.
                mPrestener.forgetPwdCode(phone,pwd,code);

                break;

            default:

                break;
        }
    }

    /*获取验证码弹窗*/
    @Override public void showDialog() {
        // Called only after the server accepts the code request, so the countdown starts only on a
        // successful send.
        tempTimeUtil.start();
        AlertDialog alertDialog = new AlertDialog.Builder(getTempContext())
                .setMessage("验证码已发送，请注意查收！")
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();
    }

    @Override public void clearData() {

    }

    @Override public void getSuccess() {
        showToast("密码重置成功！请重新登录");
        // Clears the saved login state, opens ActLogin, then finishes so Back does not return to
        // the reset form.
        TempLoginConfig.sf_saveLoginState(false);
        startActivity(new Intent(getTempContext(), ActLogin.class));
        finish();
    }

    /**
     * Created in bindValues together with the presenter; used to validate the phone on both
     * buttons.
     */
    private TempRegexUtil mTempRegexUtil;
    private PreForgetPwI mPrestener;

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

    @Bind(R.id.act_login_commit_btn) Button act_login_commit_btn;
    @Bind(R.id.act_login_phone_layout) TextInputLayout act_login_phone_layout;
    @Bind(R.id.act_login_code_layout) TextInputLayout act_login_code_layout;
    @Bind(R.id.act_login_pw_layout) TextInputLayout act_login_pw_layout;
    @Bind(R.id.act_forget_pw_get_code) TextView act_forget_pw_get_code;//倒计时重新获取验证码
    /*倒计时工具*/
    private TempTimeUtil tempTimeUtil;

    @Override protected void findViews() {
    }

    @Override protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_forget_password_layout);
    }

    @Override protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView titleTv = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (titleTv != null) {
                titleTv.setText("重置密码");
            }
        }
        mTempRegexUtil=new TempRegexUtil();
        // Passes 60 * 1000 = 60,000 and 1,000 along with the get-code view it drives; it must
        // exist before showDialog calls start.
        tempTimeUtil = new TempTimeUtil(60 * 1000, 1000,act_forget_pw_get_code);
        mPrestener = new PreForgetPwImpl(this);
    }

    @Override protected void setListeners() {
    }

    @Override
    public void setTitle(String titleName) {

    }

    @Override
    public void showConntectError() {

    }

}
