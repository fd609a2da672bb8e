/*
 * Form screen for adding an Alipay account. The next button reads the trimmed account and name
 * fields and rejects either one with a toast when it is empty. Otherwise it hands both, with the
 * stored login values, to the presenter created in setListeners. The presenter calls back through
 * the ViewAlaiyI methods, and a successful save closes the screen.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;

/**
 * 添加支付宝
 */
public class ActBindingAlaiy extends TempActivity implements ViewAlaiyI {

    @Bind(R.id.act_personal_info_phone)
    EditText act_personal_info_phone;
    @Bind(R.id.act_personal_info_name)
    EditText act_personal_info_name;

    /**
     * Hold the last submitted values; they are refreshed on every next click, before validation
     * runs.
     */
    private String alipayNo="";
    private String aplipayName="";
    private PreAlaiyI mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_binding_alaiy_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        // The presenter receives this activity as its view, so its callbacks land in toast and
        // saveAlipayWithdrawalsSuccess below.
        mPrestener=new PreAlaiyImpl(this);
    }

    @Override
    protected void bindValues() {
        Toolbar mToolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView mToolbarBack = (ImageView) mToolbarTop.findViewById(R.id.toolbar_back);
        TextView toolbar_title = (TextView) mToolbarTop.findViewById(R.id.toolbar_title);
        mToolbarTop.setNavigationIcon(R.mipmap.back_icon);
        mToolbarTop.setBackgroundResource(R.color.white);
        toolbar_title.setText("添加支付宝");
        toolbar_title.setTextColor(getResources().getColor(R.color.black));
        mToolbarBack.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick(R.id.act_info_next)
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_info_next://下一步
                alipayNo = act_personal_info_phone.getText().toString().trim();
                aplipayName = act_personal_info_name.getText().toString().trim();
                // The account is checked before the name, so with both empty only the account
                // prompt is shown.
                if(TextUtils.isEmpty(alipayNo)){
                    showToast("请输入支付宝账号");
                    return;
                }
                if(TextUtils.isEmpty(aplipayName)){
                    showToast("请输入姓名");
                    return;
                }
                // The presenter takes the name before the account number, the reverse of the order
                // in which the fields are read above.
                mPrestener.saveAlipayWithdrawals(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),aplipayName,alipayNo);
                break;
            default:
                break;
        }
    }


    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void saveAlipayWithdrawalsSuccess(TempResponse tempResponse) {
            // Reached only when the presenter saw flag 1 in the response.
            finish();
    }
}
