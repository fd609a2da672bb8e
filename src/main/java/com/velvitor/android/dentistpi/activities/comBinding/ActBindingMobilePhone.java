/*
 * Phone binding and profile form whose shape depends on the intent extra "type". Type "1"
 * validates phone, SMS code, password, name, area, identity and agreement, while any other type
 * checks only the last four; "2" also hides the phone, code and password rows. Area and identity
 * come from picker activities through onActivityResult. The code button asks the presenter for an
 * SMS code and starts a countdown when the response arrives. A successful binding stores login
 * flags, clears the activity stack and opens the home screen.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.comApp.AppManager;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;
import com.velvitor.android.dentistpi.comQuyu.ActUpVideoAddress;
import com.velvitor.android.dentistpi.comShenfen.ActShenfen;
import com.velvitor.android.dentistpi.responses.ResponsegetCode;
import com.velvitor.android.dentistpi.responses.Responsegetbing;
import com.rey.material.widget.Button;

public class ActBindingMobilePhone extends TempActivity implements ViewBingdingMobileI {

    @Bind(R.id.act_personal_info_phone)
    EditText act_personal_info_phone;
    @Bind(R.id.act_personal_info_grade)
    EditText act_personal_info_grade;
    @Bind(R.id.act_personal_info_real_name)
    EditText act_personal_info_real_name;
    @Bind(R.id.act_personal_info_name)
    EditText act_personal_info_name;
    @Bind(R.id.act_forget_pw_get_code)
    TextView act_forget_pw_get_code;
    @Bind(R.id.tv_quyu)
    TextView tv_quyu;
    @Bind(R.id.tv_id)
    TextView tv_id;
    @Bind(R.id.ly_phone)
    LinearLayout ly_phone;
    @Bind(R.id.ly_code)
    LinearLayout ly_code;
    @Bind(R.id.remember_img)
    ImageView remember_img;

    @Bind(R.id.ly_password)
    LinearLayout ly_password;

    @Bind(R.id.act_info_next)
    Button act_info_next;

    private TempTimeUtil tempTimeUtil;

    String userPhone;
    /**
     * Read from the launching intent in setContentView; every later branch compares it with "1" or
     * "2", so the caller must supply it.
     */
    String type = "";
    /**
     * Starts true, so the agreement counts as accepted until the image is tapped; true pairs with
     * image dl_5 and false with dl_4.
     */
    private boolean isChecked = true;
    /**
     * Request code for the identity picker; its result is taken whatever the result code.
     */
    private final int FIRST_REQUEST_TYPE = 5;
    /**
     * Snapshots of the form, taken on each next click and passed to the presenter.
     */
    String userCode = "", userPw = "", name = "", qyu = "", nameid = "";
    private PreBingdingMobileI mPrestener;

    /**
     * 工具类
     */
    private TempRegexUtil mTempRegexUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_binding_info_layout);
        type = getIntent().getStringExtra("type");
        // With type "2" the phone, code and password rows are hidden, and the next click skips
        // their checks.
        if (type.equals("2")) {
            ly_phone.setVisibility(View.GONE);
            ly_code.setVisibility(View.GONE);
            ly_password.setVisibility(View.GONE);
        }
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        Toolbar mToolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView mToolbarBack = (ImageView) mToolbarTop.findViewById(R.id.toolbar_back);
        TextView toolbar_title = (TextView) mToolbarTop.findViewById(R.id.toolbar_title);
        mToolbarTop.setNavigationIcon(R.mipmap.back_icon);
        mToolbarTop.setBackgroundResource(R.color.white);
        toolbar_title.setText("绑定手机");
        toolbar_title.setTextColor(getResources().getColor(R.color.black));
        mToolbarBack.setVisibility(View.VISIBLE);
        mTempRegexUtil = new TempRegexUtil();
        // The timer is given the code button and started only in saveBandingPhoneCode.
        tempTimeUtil = new TempTimeUtil(60000, 1000, act_forget_pw_get_code);


        // The presenter reports back through this activity's ViewBingdingMobileI methods.
        mPrestener = new PreBingdingMobileImpl(this);

    }

    @Override
    @OnClick({R.id.act_personal_info_id_layout, R.id.act_info_next, R.id.act_personal_info_quyu_layout, R.id.act_forget_pw_get_code,
            R.id.re_web, R.id.remember_img})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remember_img:
                // Each tap flips acceptance and swaps the image, so two taps return to the
                // accepted state.
                isChecked = !isChecked;
                if (isChecked) {//被选中
                    remember_img.setImageResource(R.mipmap.dl_5);
                } else {
                    remember_img.setImageResource(R.mipmap.dl_4);
                }
                break;
            case R.id.re_web:
                ActWeb.startActivityIntent(this, "用户注册协议", "http://www.app-host.example:8088/app/public/agreement/findAgreement.do");
                break;
            case R.id.act_forget_pw_get_code://获取验证码
                userPhone = act_personal_info_phone.getText().toString();
                // The number must be non-empty and pass TempRegexUtil.checkMobile before a code is
                // requested.
                if (TextUtils.isEmpty(userPhone) || !mTempRegexUtil.checkMobile(userPhone)) {
                    showToast("请输入正确的电话号码");
                    return;
                }
                mPrestener.saveBandingPhoneCode(userPhone);
                break;
            case R.id.act_personal_info_quyu_layout://区域
                // Request code 1 matches FIRST_REQUEST_CODE; the area picker must also return
                // result code 1 for its choice to be taken.
                startActivityForResult(new Intent(this, ActUpVideoAddress.class), 1);
                break;
            case R.id.act_personal_info_id_layout://身份

                startActivityForResult(new Intent(this, ActShenfen.class), FIRST_REQUEST_TYPE);
                break;
            case R.id.act_info_next://下一步
                // All six inputs are read on every click, including the hidden ones for type "2",
                // and are sent as they stand.
                userPhone = act_personal_info_phone.getText().toString();
                userCode = act_personal_info_grade.getText().toString();
                userPw = act_personal_info_real_name.getText().toString();
                name = act_personal_info_name.getText().toString();
                qyu = tv_quyu.getText().toString();
                nameid = tv_id.getText().toString();
                // For type "1" the checks run in a fixed order (phone, code, password, name, area,
                // identity, agreement), and the first failure shows its toast and stops.
                if (type.equals("1")) {//微信登录时
                    if (TextUtils.isEmpty(userPhone) || !mTempRegexUtil.checkMobile(userPhone)) {
                        showToast("请输入正确的电话号码");
                        return;
                    } else if (TextUtils.isEmpty(userCode)) {
                        showToast("请输入验证码");
                        return;
                    } else if (TextUtils.isEmpty(userPw)) {
                        showToast("请输入密码");
                        return;
                    } else if (TextUtils.isEmpty(name)) {
                        showToast("请输入名字");
                        return;
                    } else if (TextUtils.isEmpty(qyu)) {
                        showToast("请选择区域");
                        return;
                    } else if (TextUtils.isEmpty(nameid)) {
                        showToast("请选择身份");
                        return;
                    } else if (!isChecked) {
                        showToast("请同意用户协议");
                        return;
                    }
                } else {
                    // Any other type checks only name, area, identity and agreement.
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入名字");
                        return;
                    } else if (TextUtils.isEmpty(qyu)) {
                        showToast("请选择区域");
                        return;
                    } else if (TextUtils.isEmpty(nameid)) {
                        showToast("请选择身份");
                        return;
                    } else if (!isChecked) {
                        showToast("请同意用户协议");
                        return;
                    }
                }
                // The area and identity ids come from onActivityResult, not from the labels
                // checked above; each stays "" if its picker result was not taken.
                mPrestener.saveBinding(museMinfId, TempLoginConfig.sf_getSueid(), museAreaId, userPhone, userCode, name, userPw);

                break;
            default:
                break;
        }
    }

    /**
     * Serves as both the request code and the required result code for the area picker.
     */
    private final int FIRST_REQUEST_CODE = 1;
    /**
     * Ids chosen in the pickers; both start as "" and are replaced in onActivityResult.
     */
    String museAreaId = "", museMinfId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: the area picker finishing with result 1 and extras "final_request_id" and
        // "final_request" fills museAreaId and the label, while a result code of 0 changes
        // nothing.
        if (requestCode == FIRST_REQUEST_CODE && resultCode == FIRST_REQUEST_CODE && data != null) {
            museAreaId = data.getStringExtra("final_request_id");
            tv_quyu.setText(data.getStringExtra("final_request"));
        }
        // The identity picker is checked on request code and data alone, so any result code that
        // carries data is taken.
        if (requestCode == FIRST_REQUEST_TYPE && data != null) {
            museMinfId = data.getStringExtra("final_request_oneid");
            tv_id.setText(data.getStringExtra("final_request"));
        }
    }


    /*----------------------------
    * 重写接口中的方法
    *----------------------------*/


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
    public void saveBandingPhoneCode(ResponsegetCode responsegetCode) {
        // The countdown starts only when the presenter delivers a code response, so a failed
        // request leaves the button unchanged.
        tempTimeUtil.start();
        // 实例化一个AlertDialog.Builder的对象
        new AlertDialog.Builder(this).setMessage("验证码已发送，请注意查收").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    @Override
    public void saveBinding(Responsegetbing responsegetbing) {
        // Type "2" marks the user as logged in with the WX login flag false; other types save the
        // entered password and set the flag true.
        if (type.equals("2")) {
            TempLoginConfig.sf_saveLoginState(true);
            TempLoginConfig.sf_saveIsWXLogin(false);
        } else {
            String  pw = userPw;
            TempLoginConfig.sf_savePassword(userPw);
            pw = TempLoginConfig.sf_getPassWord();
            TempLoginConfig.sf_saveLoginState(true);
            TempLoginConfig.sf_saveIsWXLogin(true);
        }
        // The stack is cleared through AppManager before ActHome starts, and this activity also
        // finishes, so back does not return to this form.
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(getTempContext(), ActHome.class));
        finish();
    }


}
