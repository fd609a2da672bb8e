/*
 * Lets the user pick one of three options, shows a marker image beside the chosen row, and on the
 * toolbar save text sends the choice through the personal-info presenter as the museSex value. The
 * activity is both the view that the presenter calls back and the owner of the presenter, which it
 * creates in bindValues. When the presenter reports success, updateInfoSuccess sets result code
 * 10000 and finishes, so the caller learns of the change through its activity result.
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

public class ActChangeSexPosition extends TempActivity implements ViewPersonalInfoI {

    @Bind(R.id.id_position_doctor_layout)
    LinearLayout id_position_doctor_layout;
    @Bind(R.id.id_position_nurse_layout)
    LinearLayout id_position_nurse_layout;
    @Bind(R.id.id_position_student_layout)
    LinearLayout id_position_student_layout;
    @Bind(R.id.id_position_doctor)
    ImageView id_position_doctor;
    @Bind(R.id.id_position_nurse)
    ImageView id_position_nurse;
    @Bind(R.id.id_position_student)
    ImageView id_position_student;

    /**
     * Read from the "tem_key" intent extra; it is null when the extra is absent.
     */
    private String id ;
    private String museImage = "";
    private String museBirthday = "";
    private String mChooseBirthday = "";
    /**
     * Stays empty until a row is clicked, which is how the save branch detects that nothing has
     * been chosen.
     */
    private String museSex = "";
    /**
     * These five get empty strings in setContentView and are passed unchanged to updateMember
     * alongside the choice.
     */
    private String museIdentify;
    private String museCoporation;
    private String museDepart;
    private String musePosition;
    private String museEducation;

    private String aa;
    private TextView  mMenu;
    private PrePresonalInfoI mPrePresonalInfoI;
    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_change_sex_position_layout);
        id = getIntent().getStringExtra("tem_key");
        //初始化数据
        museEducation = "";
        musePosition = "";
        museDepart = "";
        museCoporation = "";
        museIdentify = "";

    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mMenu= (TextView) toolbar.findViewById(R.id.toolbar_menu_tv);
        mTitle.setText("选择性别");
        mTitle.setTextColor(getResources().getColor(R.color.black));
        mMenu.setText("保存");
        mMenu.setTextColor(getResources().getColor(R.color.black));
        mMenu.setVisibility(View.VISIBLE);
        // All markers start hidden, so no option looks chosen on entry, matching the empty
        // museSex.
        id_position_doctor.setVisibility(View.INVISIBLE);
        id_position_nurse.setVisibility(View.INVISIBLE);
        id_position_student.setVisibility(View.INVISIBLE);
        if(!TextUtils.isEmpty(id)){

        }
        // Created last in bindValues; the save branch of OnViewClicked dereferences it, so it has
        // to exist before a save click is handled.
        mPrePresonalInfoI = new PrePersonalInfoImpl(this);
    }

    @Override
    @OnClick({R.id.id_position_doctor_layout, R.id.id_position_nurse_layout, R.id.id_position_student_layout,R.id.toolbar_menu_tv})
    protected void OnViewClicked(View view) {
        // Each row branch stores one code and shows only its own marker while hiding the other
        // two, so at most one marker is visible and it matches museSex: clicking the nurse row,
        // for example, stores "2" and shows only id_position_nurse.
        switch (view.getId()){
            case R.id.id_position_doctor_layout:
                museSex = "1";
                id_position_doctor.setVisibility(View.VISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_nurse_layout:
                museSex = "2";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.VISIBLE);
                id_position_student.setVisibility(View.INVISIBLE);
                break;
            case R.id.id_position_student_layout:
                museSex = "0";
                id_position_doctor.setVisibility(View.INVISIBLE);
                id_position_nurse.setVisibility(View.INVISIBLE);
                id_position_student.setVisibility(View.VISIBLE);
                break;
            case R.id.toolbar_menu_tv:
                // With nothing chosen the save is refused with a toast and no request is sent.
                if(TextUtils.isEmpty(museSex)){
                    showToast("请选择");
                    return;
                }
                // Credentials come from TempLoginConfig; name, signature, address and student card
                // picture go as empty strings, and image and birthday go from fields this screen
                // never changes from empty.
                mPrePresonalInfoI.updateMember(TempLoginConfig.sf_getSueid(), TempLoginConfig
                        .sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getUserPhone(),
                        museSex,"", "", museImage,
                        "","", museBirthday,museIdentify,
                        museCoporation,museDepart,musePosition,museEducation);
                break;
        }
    }



    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic pic) {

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
    public void getInfoSuccess(ResponseActPersonalInfogetInfo personalInfoResponse) {

    }


    /**
     * These progress and message callbacks from the presenter are forwarded to TempActivity's own
     * dialog and toast helpers.
     */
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
