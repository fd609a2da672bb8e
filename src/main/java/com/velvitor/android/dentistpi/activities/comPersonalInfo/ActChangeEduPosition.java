/*
 * A screen where the user picks one education level from nine rows and saves it. Tapping a row
 * stores that row's label in museEducation and shows only that row's check image. Tapping the
 * toolbar menu text sends the choice, together with login details read from TempLoginConfig,
 * through the PrePresonalInfoI presenter built in bindValues. The activity passes itself to that
 * presenter and implements the ViewPersonalInfoI callbacks. updateInfoSuccess closes the screen
 * with a result code, while showPro, dismissPro and toast forward to the base activity's helpers.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;

public class ActChangeEduPosition extends TempActivity implements  ViewPersonalInfoI {
    /**
     * These four start as empty strings, and the first three are never reassigned in this class,
     * so updateMember always receives empty image, birthday and sex values.
     */
    private String museImage = "", museBirthday = "", mChooseBirthday = "", museSex = "";
    /**
     * Holds the tem_key intent extra; getStringExtra gives null when the extra is absent.
     */
    private String id;
    /**
     * Found inside the toolbar in bindValues rather than by the binder.
     */
    private TextView mMenu;
    /**
     * Null until bindValues runs; the save branch calls it without a null check.
     */
    private PrePresonalInfoI mPrePresonalInfoI;
    /**
     * Label of the selected row; empty means nothing is selected yet, and save rejects that case.
     */
    private String museEducation;
    /**
     * These four have no initializer, so they stay null until setContentView sets them to empty;
     * nothing else in this class changes them.
     */
    private String musePosition;
    private String museCoporation;
    private String museDepart;
    private String museIdentify;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_change_edu_position_layout);
        id=getIntent().getStringExtra("tem_key");
        museEducation = "";
        musePosition="";
        museDepart="";
        museCoporation="";
        museIdentify="";

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        TextView tv = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        mMenu = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);
        tv.setText("选择学历");
        tv.setTextColor(getResources().getColor(R.color.black));
        mMenu.setText("保存");
        mMenu.setTextColor(getResources().getColor(R.color.black));
        mMenu.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(id)){

        }
        mPrePresonalInfoI = new PrePersonalInfoImpl(this);

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    @OnClick({R.id.id_position_doctor_layout, R.id.id_position_nurse_layout, R.id.id_position_student_layout, R.id.id_position_gongyingshang_layout, R.id.id_position_company_layout, R.id.id_position_other_layout, R.id.id_position_benke_layout, R.id.id_position_jianjiusheng_layout, R.id.id_position_boshi_layout, R.id.toolbar_menu_tv})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // Save first refuses an empty selection with a toast and returns without calling the
            // presenter.
            case R.id.toolbar_menu_tv:
                if (TextUtils.isEmpty(museEducation)){
                    showToast("请选择");
                    return;
                }
                // Passes the user ID, password, online key and phone stored in TempLoginConfig,
                // then the profile values by position, with museEducation last. Every other
                // profile value is empty here, so education is the only chosen value sent.
                mPrePresonalInfoI.updateMember(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                        TempLoginConfig.sf_getUserPhone(), museSex, "", "", museImage, "", "", museBirthday, museIdentify,museCoporation, museDepart, musePosition,museEducation);
                break;
            case R.id.id_position_doctor_layout:
                museEducation="本科";
                id_position_doctor.setVisibility(View.VISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_nurse_layout:
                museEducation="小学";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.VISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_student_layout:
                museEducation="初中";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.VISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_gongyingshang_layout:
                museEducation="高中";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.VISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_company_layout:
                museEducation="中专";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.VISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_other_layout:
                museEducation="大专";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.VISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_benke_layout:
                museEducation="本科";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.VISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            // This row pairs with the image field id_position_yanjiusheng, not with a field named
            // jianjiusheng.
            case R.id.id_position_jianjiusheng_layout:
                museEducation="研究生";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.VISIBLE);
                id_position_boshi.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_boshi_layout:
                museEducation="博士生";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                id_position_gongyingshang.setVisibility(View.INVISIBLE);
                id_position_company.setVisibility(View.INVISIBLE);
                id_position_other.setVisibility(View.INVISIBLE);
                id_position_benke.setVisibility(View.INVISIBLE);
                id_position_yanjiusheng.setVisibility(View.INVISIBLE);
                id_position_boshi.setVisibility(View.VISIBLE);
                break;
            // Any other ID leaves the selection and the images unchanged.
            default:
                break;
        }
    }


    @Override
    public void upLoadImageSuccess(ResponseUploadPic responseUploadPic) {

    }

    @Override
    public void getInfoSuccess(ResponseActPersonalInfogetInfo responseActPersonalInfogetInfo) {

    }

    @Override
    public void getLogoutSuccess() {

    }

    @Override
    public void updateInfoSuccess() {
        setResult(10000);
        finish();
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
    public void showConntectError() {

    }





    /**
     * One check image per row, filled in by the generated binder, which writes these fields
     * directly, so they cannot be private. At most one is VISIBLE after any row click.
     */
    @Bind(R.id.id_position_doctor)
    ImageView id_position_doctor;
    @Bind(R.id.id_position_nurse)
    ImageView id_position_nurse;
    @Bind(R.id.id_position_student)
    ImageView id_position_student;
    @Bind(R.id.id_position_gongyingshang)
    ImageView id_position_gongyingshang;
    @Bind(R.id.id_position_company)
    ImageView id_position_company;
    @Bind(R.id.id_position_other)
    ImageView id_position_other;
    @Bind(R.id.id_position_benke)
    ImageView id_position_benke;
    @Bind(R.id.id_position_yanjiusheng)
    ImageView id_position_yanjiusheng;
    @Bind(R.id.id_position_boshi)
    ImageView id_position_boshi;

    /**
     * Clickable rows; the binder routes every click on them to OnViewClicked, and each click
     * overwrites the previous selection.
     */
    @Bind(R.id.id_position_doctor_layout)
    LinearLayout id_position_doctor_layout;
    @Bind(R.id.id_position_nurse_layout)
    LinearLayout id_position_nurse_layout;
    @Bind(R.id.id_position_student_layout)
    LinearLayout id_position_student_layout;
    @Bind(R.id.id_position_gongyingshang_layout)
    LinearLayout id_position_gongyingshang_layout;
    @Bind(R.id.id_position_company_layout)
    LinearLayout id_position_company_layout;
    @Bind(R.id.id_position_other_layout)
    LinearLayout id_position_other_layout;
    @Bind(R.id.id_position_benke_layout)
    LinearLayout id_position_benke_layout;

    @Bind(R.id.id_position_boshi_layout)
    LinearLayout id_position_boshi_layout;
    @Bind(R.id.id_position_jianjiusheng_layout)
    LinearLayout id_position_jianjiusheng_layout;

}
