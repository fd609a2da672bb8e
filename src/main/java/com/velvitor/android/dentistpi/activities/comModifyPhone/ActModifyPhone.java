/*
 * Screen for changing the account phone number: the user enters a new number, requests a
 * verification code, then submits the number and the code. Clicks go through OnViewClicked, which
 * checks the input and hands the work to a PreChangePhoneImpl presenter. The presenter answers
 * through the ViewChangePhoneI callbacks, which start the countdown, clear the code field, show
 * toasts and progress, or close the screen with a result. bindValues must run before any click,
 * since it creates the presenter and the utilities.
 */
package com.velvitor.android.dentistpi.activities.comModifyPhone;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActModifyPhone extends TempActivity implements ViewChangePhoneI {
    @Bind(R.id.act_login_phone_layout)
    TextInputLayout mActLoginPhoneLayout;
    @Bind(R.id.act_login_code_layout)
    TextInputLayout mActLoginCodeLayout;
    @Bind(R.id.act_forget_pw_get_code)
    TextView mActForgetPwGetCode;
    @Bind(R.id.act_login_commit_btn)
    Button mActLoginCommitBtn;
    private PreChangePhoneI mPrestener;
    private TempTimeUtil mTempTimeUtil;
    private TempRegexUtil mTempRegexUtil;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_change_phone_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    protected void bindValues() {
        // The toolbar and its title view are both null-checked, and the default toolbar title is
        // blanked so only the toolbar_title view carries the text.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) mTitle.setText("修改手机号");
        }
        mPrestener=new PreChangePhoneImpl(this);
        // Built around the get-code view with 60*1000 = 60000 and 1000 as arguments, and it relies
        // on that view already being bound.
        mTempTimeUtil=new TempTimeUtil(60*1000L,1000L,mActForgetPwGetCode);
        mTempRegexUtil=new TempRegexUtil();
    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.act_forget_pw_get_code, R.id.act_login_commit_btn})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_forget_pw_get_code:
                // An empty or malformed number stops here with a toast, so the presenter never
                // sends a code request for it.
                String phone_code=mActLoginPhoneLayout.getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(phone_code) || !mTempRegexUtil.checkMobile(phone_code)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                Debug.error("---------phone-----------"+phone_code);
                mPrestener.editPhoneCode(phone_code);
                break;
            case R.id.act_login_commit_btn:
                String phone= mActLoginPhoneLayout.getEditText().getText().toString();
                String code=mActLoginCodeLayout.getEditText().getText().toString();
                if (TextUtils.isEmpty(phone) || !mTempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                // Only emptiness is checked for the code, and the server's response flag decides
                // whether it is accepted.
                if (TextUtils.isEmpty(code)){
                    showToast("请输入验证码");
                    return;
                }
                mPrestener.editPhone(phone,code);
                break;
        }
    }

    @Override
    public void setTitle(String msg) {

    }

    @Override
    public void getCodeSuccess() {
        // Reached only on a server flag of 1, so the timer is not started for failed requests.
        mTempTimeUtil.start();
        new AlertDialog.Builder(this).setMessage("验证码已发送，请注意查收").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    @Override
    public void editPhoneSuccess() {
        // Result code 10000 is returned to the launching activity before the screen closes.
        setResult(10000);
        finish();
    }

    @Override
    public void editPhoneFail() {
        // Clears only the code field after a rejected or failed submit, and leaves the phone
        // number in place for a retry.
        mActLoginCodeLayout.getEditText().setText("");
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
}
