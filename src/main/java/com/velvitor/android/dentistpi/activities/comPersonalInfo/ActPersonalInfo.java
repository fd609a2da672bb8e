/*
 * The personal-profile screen: it loads the signed-in member's data, shows it, and lets the user
 * edit fields and save them. bindValues builds the presenter and asks it for the member record,
 * and getInfoSuccess fills the views and the local state from the reply. Row clicks in
 * OnViewClicked open an editor screen for request code 1, a bottom-sheet date picker, or a photo
 * sheet. Verification status in mUseIsReal decides which rows can be edited. A result code of
 * 10000 from an editor triggers a fresh query. Other results go to TempPKHelper, which reports
 * back through onSucceed, onCancel or onFailed, and a successful pick is uploaded. The save button
 * sends the held values through updateMember, and updateInfoSuccess closes the screen.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.KqpApplication;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comModifyPhone.ActModifyPhone;
import com.velvitor.android.dentistpi.activities.comRealNameCheck.ActRealNameCheck;
import com.velvitor.android.dentistpi.comShenfen.ActZiliaoShenfen;
import com.velvitor.android.dentistpi.module.utils.PhotoPickUtil;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 个人信息页
 */
public class ActPersonalInfo extends TempActivity implements ViewPersonalInfoI,TempPKHandler{
    private final int FIRST_REQUEST_TYPE=5;
    /**
     * These fields are filled by the companion binder from ids in act_person_info_layout. They
     * stay null until binding, so code that uses them must run after the layout is set.
     */
    @Bind(R.id.act_personal_info_head_image)
    TempRoundImage act_personal_info_head_image;
    @Bind(R.id.act_personal_info_nick_name)
    TextView act_personal_info_nick_name;
    @Bind(R.id.act_personal_info_birthday)
    TextView act_personal_info_birthday;
    @Bind(R.id.act_personal_info_real_name)
    TextView act_personal_info_real_name;
    @Bind(R.id.act_personal_info_id)
    TextView act_personal_info_id;
    @Bind(R.id.act_personal_info_name)
    TextView act_personal_info_name;
    @Bind(R.id.act_personal_info_sex)
    TextView act_personal_info_sex;
    @Bind(R.id.act_personal_info_education)
    TextView act_personal_info_education;
    @Bind(R.id.act_personal_info_hospital)
    TextView act_personal_info_hospital;
    @Bind(R.id.act_personal_info_classify)
    TextView act_personal_info_classify;
    @Bind(R.id.act_personal_info_job)
    TextView act_personal_info_job;
    @Bind(R.id.act_personal_info_phone)
    TextView act_personal_info_phone;
    @Bind(R.id.act_personal_info_email)
    TextView act_personal_info_email;

    /**
     * The row containers are the click targets that OnViewClicked switches on, while the text
     * views above them hold the displayed values.
     */
    @Bind(R.id.act_personal_info_birthday_layout)
    LinearLayout act_personal_info_birthday_layout;
    @Bind(R.id.act_personal_info_nick_name_layout)
    LinearLayout act_personal_info_nick_name_layout;
    @Bind(R.id.act_personal_info_name_layout)
    LinearLayout act_personal_info_name_layout;
    @Bind(R.id.act_personal_info_id_layout)
    LinearLayout act_personal_info_id_layout;
    @Bind(R.id.act_personal_info_sex_layout)
    LinearLayout act_personal_info_sex_layout;
    @Bind(R.id.act_personal_info_education_layout)
    LinearLayout act_personal_info_education_layout;
    @Bind(R.id.act_personal_info_hospital_layout)
    LinearLayout act_personal_info_hospital_layout;
    @Bind(R.id.act_personal_info_classify_layout)
    LinearLayout act_personal_info_classify_layout;
    @Bind(R.id.act_personal_info_job_layout)
    LinearLayout act_personal_info_job_layout;
    @Bind(R.id.act_personal_info_email_layout)
    LinearLayout act_personal_info_email_layout;
    @Bind(R.id.act_personal_info_phone_layout)
    LinearLayout act_personal_info_phone_layout;
    @Bind(R.id.act_personal_info_grade)
    ImageView act_personal_info_grade;
    @Bind(R.id.act_info_next)
    Button act_info_next;

    /**
     * The photo sheet is stored so the quit button and a finished upload can close it. It is
     * rebuilt on each head-image tap.
     */
    private BottomSheetDialog mDialog;
    /**
     * The date sheet is rebuilt on each birthday tap. Cancel and OK both dismiss it only while it
     * is showing.
     */
    private BottomSheetDialog mChooseDate;
    /**
     * This holds the last member record from getInfoSuccess. It is null until the first reply, and
     * the next button refuses to proceed while it is null. It is also handed to the verification
     * screen through the application-wide store.
     */
    private ResponseActPersonalInfogetInfo mInfo;
    private PrePresonalInfoI mPrestener;
    /**
     * This holds the image title sent on save. It comes from the loaded record, or from the upload
     * result after a new photo.
     */
    private String museImage = "";
    /**
     * This holds the birthday sent on save. It is either the full server value, such as
     * "1990-05-03 00:00:00", or the picker's "yyyy-MM-dd" text once OK is pressed.
     */
    private String museBirthday = "";
    /**
     * This holds the picker's working value, which is copied to museBirthday only when OK is
     * tapped.
     */
    private String mChooseBirthday = "";
    private String museSex = "";

    private PhotoPickUtil photoPickUtil;
    /**
     * These are the photo-pick options shared by the capture and gallery intents. getPkParams
     * returns them to TempPKHelper, and onDestroy uses their uri to clear the cached file.
     */
    private TempPKParams params;
    /**
     * This holds the path of the last picked image. It is written to the saved-state bundle under
     * "saveImagePath" and restored in setContentView, so it survives the activity being recreated
     * while the camera screen is open.
     */
    private String mSaveImagePath="init";
    //学历
    private String museEducation;
    //职务
    private String musePosition;
    //科室
    private String museDepart;
    //医院
    private String museCoporation;
    //身份
    private String museIdentify;
    /**
     * This holds the verification state: 0 means unverified, 1 under review, 2 verified and 3
     * failed. It stays -1 until the record loads, and in that case no branch of the name or sex
     * rows matches, so tapping them does nothing, and the phone row shows its toast.
     */
    private int mUseIsReal=-1;
    /**
     * This sets the layout and restores the picked-image path from a recreated instance. It also
     * starts the editable profile strings as "" so the save call sends empty strings rather than
     * null before any edit.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_info_layout);
        // The camera permission is requested up front, with request code 0, so that taking a photo
        // from the head-image sheet can work.
        TempPermissionUtil.requestCameraPermission(this,0);
        if(savedInstanceState!=null){
            mSaveImagePath=savedInstanceState.getString("saveImagePath");
            Debug.info("ActPersonalInfo","mSaveImagePath="+mSaveImagePath);
        }
        setKeyboardAutoHide(true);
        museEducation="";
        musePosition="";
        museDepart="";
        museCoporation="";
        museIdentify="";

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findViews() {
        // Compression is turned on once here, and the same params object is passed to both the
        // capture intent and the gallery intent.
        params=new TempPKParams();
        params.compress=true;
    }

    /**
     * This styles the toolbar and shows its "保存" (save) text as the save button. It then creates
     * the presenter and immediately queries the member record with the stored user id, password
     * and online key. The reply arrives later in getInfoSuccess.
     */
    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_top);
        TextView toolbar_title =(TextView)toolbar.findViewById(R.id.toolbar_title);
        TextView menuTxt =(TextView)toolbar.findViewById(R.id.toolbar_menu_tv);
        ImageView backImg =(ImageView)toolbar.findViewById(R.id.toolbar_back);
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar_title.setText("个人资料");
        toolbar_title.setTextColor(getResources().getColor(R.color.black));
        menuTxt.setText("保存");
        menuTxt.setTextColor(getResources().getColor(R.color.black));
        menuTxt.setVisibility(View.VISIBLE);
        // The presenter is created here. The save click calls it without a null check, while
        // onActivityResult recreates it if it is missing.
        mPrestener=new PrePersonalInfoImpl(this);
        mPrestener.queryMemberInfoById(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey());
    }

    /**
     * Coming back from another screen, such as after submitting verification, this re-reads the
     * stored verification flag and shows the under-review label when it is "1". getInfoSuccess is
     * what writes that flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TempLoginConfig.sf_getIsReal().equals("1")) {
            act_personal_info_real_name.setText("审核中");

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Debug.info("onSaveInstanceState(Bundle outState)");
        // This uses the same key that setContentView reads back. The path is written before super
        // so it goes into the bundle that is passed on.
        outState.putString("saveImagePath",mSaveImagePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Debug.info("onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState)");
        super.onSaveInstanceState(outState,outPersistentState);
    }

    /**
     * One handler serves every clickable id and branches on view.getId(). Most editors are started
     * with request code 1, and their result comes back through onActivityResult.
     */
    @Override
    @OnClick({R.id.act_personal_info_nick_name_layout,R.id.act_info_next,
            R.id.toolbar_menu_tv,
            R.id.act_personal_info_real_name_layout,R.id.act_personal_info_name_layout,R.id.act_personal_info_id_layout,R.id.act_personal_info_sex_layout,R.id.act_personal_info_education_layout,R.id.act_personal_info_hospital_layout,R.id.act_personal_info_classify_layout,R.id.act_personal_info_job_layout,R.id.act_personal_info_phone_layout,R.id.act_personal_info_email_layout,R.id.act_personal_info_birthday_layout,R.id.act_personal_info_head_image
    })
    protected void OnViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.act_personal_info_head_image:
                // Users who signed in through a third-party login get a toast instead of the photo
                // sheet, so they cannot change the head image.
                if(!TempLoginConfig.geIsWXLogin()){
                    initDialog();
                }else {
                    showToast("第三方登录不能修改头像信息");
                }
                break;
            case R.id.act_personal_info_birthday_layout:
                initDate();
                break;
            case R.id.act_personal_info_nick_name_layout:
                // ActChangeNickname edits several text fields, chosen by temp_type_key: "1"
                // nickname, "2" real name, "4" hospital, "5" department, "6" job and "7" email.
                // tem_key carries the current value.
                intent=new Intent(this,ActChangeNickname.class);
                intent.putExtra("tem_key",act_personal_info_nick_name.getText().toString());
                intent.putExtra("temp_type_key","1");
                startActivityForResult(intent,1);
                break;
            case R.id.act_personal_info_real_name_layout:
                // Verification needs an identity and a name. If either text is empty or still
                // shows its placeholder, a toast explains this and nothing opens.
                if (act_personal_info_id.getText().toString().equals("请选择身份")||TextUtils.isEmpty(act_personal_info_id.getText().toString())){
                    showToast("身份必填");
                    return;
                }
                if (act_personal_info_name.getText().toString().equals("请填写姓名")||TextUtils.isEmpty(act_personal_info_name.getText().toString())){
                    showToast("姓名必填");
                    return;
                }
                intent=new Intent(getContext(),ActRealNameCheck.class);
                // The screen receives the local verification state, while the full record travels
                // through the application-wide object store under "tem_key" rather than in the
                // intent.
                intent.putExtra("tem_key",mUseIsReal);
                KqpApplication.getInstance().putExtralsObj("tem_key",mInfo);
                startActivity(intent);
                break;
            case R.id.act_personal_info_name_layout:
                    // The real name can only be edited while unverified (0) or after a failed
                    // check (3). Under review (1) and verified (2) each show a toast.
                    if (mUseIsReal==0||mUseIsReal==3){
                        intent=new Intent(this,ActChangeNickname.class);
                        intent.putExtra("tem_key",act_personal_info_name.getText().toString());
                        intent.putExtra("temp_type_key","2");
                        startActivityForResult(intent,1);
                    }else if (mUseIsReal==1){
                        showToast("审核中,不可修改");
                    }else if(mUseIsReal==2){
                        showToast("已认证,不可修改");
                    }

                break;
            case R.id.act_personal_info_id_layout:
                intent=new Intent(this,ActZiliaoShenfen.class);
                intent.putExtra("tem_key",act_personal_info_id.getText().toString());
                startActivityForResult(intent,1);
                break;
            case R.id.act_personal_info_sex_layout:
                // Sex follows the same rule as the real name, with editing allowed only in states
                // 0 and 3.
                if (mUseIsReal==0||mUseIsReal==3){
                    intent=new Intent(this,ActChangeSexPosition.class);
                    startActivityForResult(intent,1);
                }else if (mUseIsReal==1){
                    showToast("审核中,不可修改");
                }else if(mUseIsReal==2){
                    showToast("已认证,不可修改");
                }

                break;
            case R.id.act_personal_info_education_layout:
                intent=new Intent(this,ActChangeEduPosition.class);
                intent.putExtra("tem_key",act_personal_info_id.getText().toString());
                startActivityForResult(intent,1);
                break;
            case R.id.act_personal_info_hospital_layout:
                intent=new Intent(this,ActChangeNickname.class);
                intent.putExtra("tem_key",act_personal_info_hospital.getText().toString());
                intent.putExtra("temp_type_key","4");
                startActivityForResult(intent,1);
                break;
            case R.id.act_personal_info_classify_layout:
                intent=new Intent(this,ActChangeNickname.class);
                intent.putExtra("tem_key",act_personal_info_classify.getText().toString());
                intent.putExtra("temp_type_key","5");
                startActivityForResult(intent,1);
                break;
            case R.id.act_personal_info_job_layout:
                intent=new Intent(this,ActChangeNickname.class);
                intent.putExtra("tem_key",act_personal_info_job.getText().toString());
                intent.putExtra("temp_type_key","6");
                startActivityForResult(intent,1);
                break;
            case R.id.act_personal_info_phone_layout:
                // The phone number can only be changed once verified (state 2). Every other state,
                // including -1 before loading, shows the toast.
                if (mUseIsReal==2) {
                    intent=new Intent(this,ActModifyPhone.class);
                    intent.putExtra("tem_key",act_personal_info_phone.getText().toString());
                    startActivityForResult(intent,1);
                }else {
                    showToast("实名认证后才能修改手机号");
                }

                break;
            case R.id.act_personal_info_email_layout:
                intent=new Intent(this,ActChangeNickname.class);
                intent.putExtra("tem_key",act_personal_info_email.getText().toString());
                intent.putExtra("temp_type_key","7");
                startActivityForResult(intent,1);
                break;
            case R.id.toolbar_menu_tv:
                // Save sends the stored credentials and phone, the held sex, image, birthday,
                // workplace, department, position and education strings, the nickname as currently
                // displayed, and minfid. Some arguments are passed as fixed empty strings. On
                // success the presenter's callback closes the screen.
                mPrestener.updateMember(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),TempLoginConfig.sf_getUserPhone(),museSex,
                        "","",museImage, act_personal_info_nick_name.getText().toString(), "",museBirthday, minfid, museCoporation, museDepart, musePosition, museEducation);

                break;
            case R.id.act_info_next:
                // This button needs a loaded record. Unlike the real-name row, it passes the
                // server's isReal value instead of mUseIsReal.
                if (mInfo==null||mInfo.getResult()==null){
                    return;
                }
                if (act_personal_info_id.getText().toString().equals("请选择身份")||TextUtils.isEmpty(act_personal_info_id.getText().toString())){
                 showToast("身份必填");
                    return;
                }
                if (act_personal_info_name.getText().toString().equals("请填写姓名")||TextUtils.isEmpty(act_personal_info_name.getText().toString())){
                 showToast("姓名必填");
                    return;
                }
                 intent=new Intent(getContext(),ActRealNameCheck.class);
                 intent.putExtra("tem_key",mInfo.getResult().getMuseIsReal());
                KqpApplication.getInstance().putExtralsObj("tem_key",mInfo);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * This holds the profile id taken from the record and sent on save. It is "" until the first
     * reply.
     */
    String minfid="";
    /**
     * This builds the birthday picker. If a birthday is stored in the login config, the date shown
     * in the birthday row is parsed as the starting date; otherwise the picker opens on today.
     * SimpleDateFormat.parse reads a leading date, so "1990-05-03" or "1990-05-03 00:00:00" both
     * give 3 May 1990. Text that fails to parse leaves the calendar on today.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        String beginTime = TempLoginConfig.sf_getBirthday();
        if (beginTime !=null&&!beginTime.equals("")){
            beginTime = act_personal_info_birthday.getText().toString();
        }
        //初始化日期
        if (beginTime !=null&&!beginTime.equals("")){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date date = sdf.parse(beginTime);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        View chooseDate = getLayoutInflater().inflate(R.layout.pop_choose_date_layout,null);
        DatePicker datePicker = (DatePicker)chooseDate.findViewById(R.id.pop_choose_date_datepicker);
        // This uses the same "yyyy-MM-dd" pattern that the listener below rebuilds by hand, so the
        // OK result looks the same whether or not the date was moved.
        mChooseBirthday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        chooseDate.findViewById(R.id.pop_choose_date_quit).setOnClickListener(clickListener);
        chooseDate.findViewById(R.id.pop_choose_date_ok).setOnClickListener(clickListener);

        //初始化datepicker
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so the value is shifted by one and zero-padded.
                // For example, monthOfYear 4 with dayOfMonth 3 in 1990 gives "1990-05-03".
                String month = (monthOfYear+1)<10?("0"+(monthOfYear+1)):""+(monthOfYear+1);
                String day = (dayOfMonth+"");
                day = (dayOfMonth<10?("0"+dayOfMonth):day);

                // This starts at the picker's opening date and follows each change. The OK
                // button copies whatever value it last held.
                mChooseBirthday = year+"-"+ month+"-"+day;
            }
        });
        // Each tap inflates a fresh layout and dialog, so the picker always starts from the date
        // computed above.
        mChooseDate = new BottomSheetDialog(this);
        mChooseDate.contentView(chooseDate)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();


    }

    /**
     * The sheet is shown first and its buttons are wired afterwards on the inflated view. Each tap
     * replaces mDialog, so only the newest sheet can be dismissed through the field.
     */
    private void initDialog() {
        mDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout,null);
        mDialog.contentView(view)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }


    /**
     * One listener serves both bottom sheets and branches on the clicked view's id. It therefore
     * depends on the ids in the two pop layouts being distinct.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.pop_quit_layout:
                    if (mDialog!=null&&mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                    break;
                case R.id.pop_take_pic_layout://拍照
                    // The picture sheet stays open while the camera or gallery runs, and
                    // upLoadImageSuccess closes it. The result comes back through onActivityResult
                    // to TempPKHelper.onResult, with this activity as its handler.
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params),0X56);
                    break;
                case R.id.pop_choose_pic_layout://选照片
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params),0X57);
                    break;
                case R.id.pop_choose_date_quit://日期-取消
                    if (mChooseDate!=null&&mChooseDate.isShowing()){
                        mChooseDate.dismiss();
                    }
                    break;
                case R.id.pop_choose_date_ok://日期-确定
                    // Confirming only updates the local value and the text view. Nothing reaches
                    // the server until the toolbar save is tapped.
                    museBirthday = mChooseBirthday;
                    act_personal_info_birthday.setText(museBirthday);
                    if (mChooseDate!=null&&mChooseDate.isShowing()){
                        mChooseDate.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * This shows the uploaded image through a URL built from its title. It keeps that title in
     * museImage so the next save sends it, and then closes the picture sheet.
     */
    @Override
    public void upLoadImageSuccess(ResponseUploadPic pic) {
        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(pic.getTitle()),act_personal_info_head_image);
        museImage = pic.getTitle();
        if (mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }

    }

    @Override
    public void getInfoSuccess(ResponseActPersonalInfogetInfo mInfo) {
        try {
            // This stores the verification state for onResume to read. For example, a state of 1
            // is saved as "1", which shows the under-review label.
            TempLoginConfig.sf_saveIsReal(""+mInfo.getResult().getMuseIsReal());
            this.mInfo = mInfo;
            // The head image is used only when it is non-empty and holds no comma. A value
            // containing "http" is loaded as a full URL, and any other value is resolved by
            // makeImageUrl. Otherwise the default head icon is shown.
            if (mInfo.getResult().getMuseImage()!=null&&!mInfo.getResult().getMuseImage().equals("")&&(!mInfo.getResult().getMuseImage().contains(","))){
                if (mInfo.getResult().getMuseImage().contains("http")){
                    ImageLoader.getInstance().displayImage(mInfo.getResult().getMuseImage(),act_personal_info_head_image);
                }else {
                    ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(mInfo.getResult().getMuseImage()),act_personal_info_head_image);
                }

            }else {
                act_personal_info_head_image.setImageResource(R.mipmap.icon_default_head);
            }
            act_personal_info_nick_name.setText(mInfo.getResult().getMuseNickName());
            if (mInfo.getResult().getMuseBirthday()!=null){
                // The view shows only the part before the first space, for example "1990-05-03"
                // from "1990-05-03 00:00:00". museBirthday keeps the full value for saving. A null
                // birthday leaves both unchanged.
                act_personal_info_birthday.setText(mInfo.getResult().getMuseBirthday().split(" ")[0]);
                museBirthday =mInfo.getResult().getMuseBirthday();
            }
            // This is overwritten from the record even when the record's image is empty, so a save
            // without a new upload sends back what the server holds.
            museImage = mInfo.getResult().getMuseImage();

            mUseIsReal=        (mInfo.getResult().getMuseIsReal());
            // The label follows the state: "未认证" for 0, "审核中" for 1, "已认证" for 2 and "认证失败" for 3.
            // The next button is hidden only in the verified state, and other values leave the
            // label and button as they were.
            if (mInfo.getResult().getMuseIsReal()==0){
                act_personal_info_real_name.setText("未认证");
                act_info_next.setVisibility(View.VISIBLE);
            }else if (mInfo.getResult().getMuseIsReal()==1){
                act_personal_info_real_name.setText("审核中");
                act_info_next.setVisibility(View.VISIBLE);

            }else if (mInfo.getResult().getMuseIsReal()==2){
                act_personal_info_real_name.setText("已认证");
                act_info_next.setVisibility(View.GONE);
            }else if (mInfo.getResult().getMuseIsReal()==3){
                act_personal_info_real_name.setText("认证失败");
                act_info_next.setVisibility(View.VISIBLE);
            }
            minfid=mInfo.getResult().getMuseMinfId();
            act_personal_info_id.setText(mInfo.getResult().getMuseIdentify());
            act_personal_info_name.setText(mInfo.getResult().getMuseTrueName());
            act_personal_info_education.setText(mInfo.getResult().getMuseEducation());
            act_personal_info_hospital.setText(mInfo.getResult().getMuseCorporation());
            act_personal_info_classify.setText(mInfo.getResult().getMuseDepart());
            act_personal_info_job.setText(mInfo.getResult().getMusePosition());
            act_personal_info_phone.setText(mInfo.getResult().getMusePhone());
            act_personal_info_email.setText(mInfo.getResult().getMuseEmail());
            // A sex code of 1 shows "男" and 2 shows "女". Any other code shows "保密".
            if(mInfo.getResult().getMuseSex()==1){
                act_personal_info_sex.setText("男");
            }else if(mInfo.getResult().getMuseSex()==2){
                act_personal_info_sex.setText("女");
            }
            else {
                act_personal_info_sex.setText("保密");
            }
            // Levels 0 to 5 each pick their own badge, and any other level falls back to the v0
            // badge.
            if (mInfo.getResult().getMuseLevelId()==0){
                act_personal_info_grade.setImageResource(R.mipmap.icon_member_v0);
            }else if (mInfo.getResult().getMuseLevelId()==1){
                act_personal_info_grade.setImageResource(R.mipmap.icon_member_v1);
            }else if (mInfo.getResult().getMuseLevelId()==2){
                act_personal_info_grade.setImageResource(R.mipmap.icon_member_v2);
            }else if (mInfo.getResult().getMuseLevelId()==3){
                act_personal_info_grade.setImageResource(R.mipmap.icon_member_v3);
            }else if (mInfo.getResult().getMuseLevelId()==4){
                act_personal_info_grade.setImageResource(R.mipmap.icon_member_v4);
            }else if (mInfo.getResult().getMuseLevelId()==5){
                act_personal_info_grade.setImageResource(R.mipmap.icon_member_v5);
            }else {
                act_personal_info_grade.setImageResource(R.mipmap.icon_member_v0);
            }
        }catch (Exception e){
            Debug.info("ActPersonalInfo","getInfoSuccess: "+e.getMessage());
        }

    }

    @Override
    public void getLogoutSuccess() {
        // The saved login state is cleared before the login screen opens, and this screen finishes
        // so Back cannot return to it.
        TempLoginConfig.sf_saveLoginState(false);
        startActivity(new Intent(this,ActLogin.class));
        finish();
    }

    @Override
    public void updateInfoSuccess() {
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

    /**
     * The picked image's path is kept for state saving and handed to the presenter as a
     * one-element array for upload.
     */
    @Override
    public void onSucceed(Uri uri) {
        Debug.info("ActPersonalInfo","Uri in path="+uri.getPath());
        mSaveImagePath=uri.getPath();
      mPrestener.uploadImage(new String[]{uri.getPath()});
    }

    @Override
    public void onCancel() {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    @Override
    public void onFailed(String msg) {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo",msg);
    }


    @Override
    public TempPKParams getPkParams() {
        return params;
    }

    @Override
    protected void onDestroy() {
        // The cached file at params.uri is cleared before super.onDestroy, so a picked or captured
        // image does not outlive the screen.
        if(getPkParams()!=null){
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Debug.info("ActPersonalInfo","onActivityResult");

        // A result code of 10000 from any started screen reloads the record, recreating the
        // presenter if needed. Every other result, including request code 1 with another result
        // code, goes to TempPKHelper to be handled as a photo pick.
        if (resultCode == 10000) {
            if (mPrestener==null){
                mPrestener=new PrePersonalInfoImpl(this);
            }
            mPrestener.queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());

        } else {
            TempPKHelper.onResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public Activity getContext() {
        return this;
    }
}
