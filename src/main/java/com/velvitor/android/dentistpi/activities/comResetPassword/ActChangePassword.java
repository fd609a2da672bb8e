/*
 * Lets a logged-in user change their password. It reads the old, new and confirmation entries,
 * checks them locally, and passes them to a PreChangePwImpl presenter along with session values
 * stored in TempLoginConfig. The presenter answers through the ViewChangePwI callbacks: on success
 * the new password is saved to TempLoginConfig and the screen closes; on failure all three inputs
 * are cleared. newPw is kept as a field because chengeSuccess runs later, after the network reply,
 * and needs the value the user typed.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempCharacterUtils;
import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActChangePassword extends TempActivity
        implements ViewChangePwI
{
    private PreChengePwI mPrestener;
    /**
     * Last new password submitted; chengeSuccess persists it. Empty until the first submit.
     */
    String newPw = "";

    @OnClick(R.id.act_login_commit_btn)
    @Override protected void OnViewClicked(View OnfindView) {
        switch (OnfindView.getId()) {
            case R.id.act_login_commit_btn:
                // 执行 点击 事件 处理


                String oldPw= act_login_phone_layout.getEditText().getText().toString();
               newPw= act_login_code_layout.getEditText().getText().toString();
                String confimrPw= act_login_pw_layout.getEditText().getText().toString();
                // Checks run in this order and stop at the first failure, each with its own toast:
                // old empty, new empty, confirmation empty, then new differing from confirmation.
                if(TempCharacterUtils.isNullOrEmpty(oldPw)){
                    showToast("请输入密码");return;
                }
                if(TempCharacterUtils.isNullOrEmpty(newPw)){
                    showToast("请输入新密码");return;
                }
                if(TempCharacterUtils.isNullOrEmpty(confimrPw)){
                    showToast("请确认认密码");return;
                }
                if(!TempCharacterUtils.equals(newPw,confimrPw)){
                    showToast("密码输入不一致");return;
                }

                // Compares against the password saved in TempLoginConfig, not the typed old one:
                // with "abc1" saved and "abc1" as new, the request is refused whatever the old
                // field holds.
                if(newPw.equals(TempLoginConfig.sf_getPassWord()))
                {
                    showToast("新密码不能和原密码相同");return;
                }

                // Arguments follow PreChengePwI's order: session id, saved password, online key
                // and phone from TempLoginConfig, then the new password and the typed old one.
                mPrestener.updateUserPassword(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getUserPhone(),newPw,oldPw);



                break;

            default:

                break;
        }
    }

    @Override
    public void chengeSuccess() {
        // Stores the value captured at submit time, then confirms and closes the screen.
        TempLoginConfig.sf_savePassword(newPw);
        showToast("密码修改成功！");
        finish();
    }

    @Override public void changeFail() {
        // Called after the presenter has toasted the server's rejection message; empties all three
        // inputs so the user re-enters them.
        act_login_phone_layout.getEditText().setText("");
        act_login_code_layout.getEditText().setText("");
        act_login_pw_layout.getEditText().setText("");
    }

    @Override
    public void showPro() {
        // The presenter shows this before the request and hides it in onCompleted or onError.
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

    @Bind(R.id.act_login_phone_layout) TextInputLayout act_login_phone_layout;
    @Bind(R.id.act_login_code_layout) TextInputLayout act_login_code_layout;
    @Bind(R.id.act_login_pw_layout) TextInputLayout act_login_pw_layout;
    @Bind(R.id.act_login_commit_btn) Button act_login_commit_btn;


    @Override protected void findViews() {
    }

    @Override protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_change_password_layout);
    }

    @Override protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView opBack=(ImageView)toolbar.findViewById(R.id.toolbar_back);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.mipmap.back_icon);
            toolbar.setBackgroundResource(R.color.white);
            TextView titleTv = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (titleTv != null) {
                titleTv.setText("修改密码");
            }
            titleTv.setTextColor(getResources().getColor(R.color.black));
        }
        // mPrestener is assigned only here, so OnViewClicked relies on bindValues having run
        // first.
        mPrestener = new PreChangePwImpl(this);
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
