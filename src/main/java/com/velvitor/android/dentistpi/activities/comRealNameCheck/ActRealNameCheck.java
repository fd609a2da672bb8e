/*
 * Runs the real-name verification screen. It shows the user's name and sex from a profile object
 * held by the application, and lets the user photograph or pick the front and back of an ID card.
 * Each picture is uploaded and the pair is then submitted through a presenter. An integer status
 * from the intent decides the button text and whether the picture slots and submit button react to
 * clicks. A picked picture flows from the bottom sheet through startActivityForResult and
 * TempPKHelper to onSucceed, then to the presenter upload and upLoadImageSuccess, where the field
 * flag picks the slot. Presenter callbacks also fill in pictures uploaded before and confirm a
 * submission.
 */
package com.velvitor.android.dentistpi.activities.comRealNameCheck;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseGetRealnameInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;

/**
 * Serves as the view for PreCheckRealNameImpl and as the handler the photo-pick helper reports
 * back to.
 */
public class ActRealNameCheck extends TempActivity implements ViewCheckRealNameI,TempPKHandler{
    @Bind(R.id.act_check_real_name_name)
    EditText act_check_real_name_name;
    @Bind(R.id.act_check_real_name_sex)
    EditText act_check_real_name_sex;
    @Bind(R.id.act_check_real_name_commit)
    Button act_check_real_name_commit;
    @Bind(R.id.act_check_real_name_id_front)
    ImageView act_check_real_name_id_front;
    @Bind(R.id.act_check_real_name_id_back)
    ImageView act_check_real_name_id_back;
    @Bind(R.id.act_check_real_name_id_front_tv)
    TextView act_check_real_name_id_front_tv;
    @Bind(R.id.act_check_real_name_id_back_tv)
    TextView act_check_real_name_id_back_tv;
    private BottomSheetDialog mDialog;
    /**
     * Verification status from the intent; the branches below handle 0 to 3, and any other value
     * leaves the button and fields as the layout defines them.
     */
    private int isReal;
    /**
     * Which picture slot the next upload result belongs to: 1 front, 2 back; while it is still 0,
     * upload results are ignored.
     */
    private int flag = 0;
    /**
     * Set only for status 3, after the first commit tap, to unlock re-picking pictures and
     * resubmitting; cleared when a submission succeeds.
     */
    private boolean isTry = false;
    private String muceGender;
    /**
     * Server titles of the uploaded pictures; both must be non-empty before a submission is sent.
     */
    private String muceIdcardFront;
    private String muceIdcardBack;
    private ResponseActPersonalInfogetInfo mInfo;
    private PreCheckRealNameI mPrestener;
    /**
     * Shared picker settings; created in findViews and read by the capture and gallery intents,
     * getPkParams and onDestroy.
     */
    private TempPKParams params;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_real_name_check_layout);
        setKeyboardAutoHide(true);
        // A missing extra reads as 0, so the screen then behaves as not yet verified.
        isReal = getIntent().getIntExtra("tem_key", 0);
        Debug.error("-----isReal---------" + isReal);
        // The same key is used to fetch the profile object stored on the application, separately
        // from the intent extra.
        mInfo = (ResponseActPersonalInfogetInfo) KqpApplication.getInstance().getExtralObj("tem_key");
    }

    @Override
    protected void findViews() {
        params = new TempPKParams();
        // Asks the picker to compress picked images before they reach onSucceed.
        params.compress = true;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView backView = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        if (toolbar != null) {
            toolbar.setTitle("");//设置主标题
            toolbar.setNavigationIcon(R.mipmap.back_icon);//设置导航图标
            toolbar.setBackgroundResource(R.color.white);
            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (textView != null) {
                textView.setText("实名认证");
            }
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        // The presenter is created here, so presenter calls must not happen before bindValues has
        // run.
        mPrestener = new PreCheckRealNameImpl(this);
        // Fetches the profile again if it was still null when setContentView read it.
        if (mInfo == null) {
            mInfo = (ResponseActPersonalInfogetInfo) KqpApplication.getInstance().getExtralObj("tem_key");
        }
        if (mInfo != null && mInfo.getResult() != null) {
            act_check_real_name_name.setText(mInfo.getResult().getMuseTrueName());
            // Only 1 shows as male; any other value, including 0, shows as female.
            if (mInfo.getResult().getMuseSex() == 1) {
                act_check_real_name_sex.setText("男");
            } else {
                act_check_real_name_sex.setText("女");
            }
        }
        if (isReal == 0) {//未认证，第一次进入
            act_check_real_name_commit.setText("提交审核");
            act_check_real_name_commit.setClickable(true);
            // Every status disables both fields, so name and sex can't be edited and only show the
            // profile values.
            act_check_real_name_sex.setEnabled(false);
            act_check_real_name_name.setEnabled(false);
        } else if (isReal == 1) {//正在审核中
            act_check_real_name_commit.setText("审核中");
            act_check_real_name_commit.setClickable(false);
            act_check_real_name_sex.setEnabled(false);
            act_check_real_name_name.setEnabled(false);
        } else if (isReal == 2) {//认证成功
            act_check_real_name_commit.setText("已认证");
            act_check_real_name_commit.setClickable(false);
            act_check_real_name_sex.setEnabled(false);
            act_check_real_name_name.setEnabled(false);
        } else if (isReal == 3) {//认证失败
            act_check_real_name_commit.setText("认证失败，提交审核");
            act_check_real_name_commit.setClickable(true);
            act_check_real_name_sex.setEnabled(false);
            act_check_real_name_name.setEnabled(false);
        }
        // 已提交过资料时，加载已上传的证件照片
        if (isReal != 0 || !TempLoginConfig.sf_getIsReal().equals("0")) {
            mPrestener.certificationMemberInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), isReal + "");
            // Hides the hint labels over the picture slots because the loaded pictures fill them.
            act_check_real_name_id_front_tv.setVisibility(View.INVISIBLE);
            act_check_real_name_id_back_tv.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public Activity getContext() {
        return this;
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
    public void setTitle(String s) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void getRealNameInfoSuccess(ResponseGetRealnameInfo bean) {
        // Only the first row is used; a null or empty list leaves both slots unchanged.
        if (bean.getResult().getRows() != null && bean.getResult().getRows().size() > 0) {
            if (bean.getResult().getRows().get(0).getMuceLicence() != null && !TextUtils.isEmpty(bean.getResult().getRows().get(0).getMuceLicence())) {
                String url = bean.getResult().getRows().get(0).getMuceLicence();
                // The licence field holds both names joined by a comma, as built on submit:
                // "a.jpg,b.jpg" gives front "a.jpg" and back "b.jpg".
                String[] images = url.split(",");
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(images[0]), act_check_real_name_id_front);
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(images[1]), act_check_real_name_id_back);
            } else {
                // With no joined value, the separate front and back fields are shown instead.
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(bean.getResult().getRows().get(0).getMuceIdcardFront()), act_check_real_name_id_front);
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(bean.getResult().getRows().get(0).getMuceIdcardBack()), act_check_real_name_id_back);
            }
        }
    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic bean) {
        // flag was set by the slot the user tapped, so the result lands in that slot and fills the
        // matching field for the later submit.
        if (flag == 1) {
            ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(bean.getTitle()), act_check_real_name_id_front);
            muceIdcardFront = bean.getTitle();
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            act_check_real_name_id_front_tv.setVisibility(View.INVISIBLE);
        } else if (flag == 2) {
            ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(bean.getTitle()), act_check_real_name_id_back);
            muceIdcardBack = bean.getTitle();
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            act_check_real_name_id_back_tv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getDataCommitSuccess() {
        // Locks the picture slots again so the failed-state retry has to be started anew.
        isTry = false;
        new AlertDialog.Builder(this)
                .setMessage("资料已提交，请耐心等待")
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing "1" makes bindValues load the submitted pictures on a later
                        // visit even if the intent carries 0.
                        TempLoginConfig.sf_saveIsReal("1");
                        act_check_real_name_commit.setText("审核中");
                        act_check_real_name_commit.setClickable(false);
                        if (mPrestener != null) {
                            // Reloads what was just submitted, passing status "1" because the
                            // submission is now pending review.
                            mPrestener.certificationMemberInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "1");
                            act_check_real_name_id_front_tv.setVisibility(View.INVISIBLE);
                            act_check_real_name_id_back_tv.setVisibility(View.INVISIBLE);
                        }
                    }
                })
                .show();
    }

    @Override
    @OnClick({R.id.act_check_real_name_commit, R.id.act_check_real_name_id_front, R.id.act_check_real_name_id_back})
    protected void OnViewClicked(View view) {
        // Tapping a slot sets flag even when the status leaves it locked, but no dialog opens
        // then, so no upload follows.
        switch (view.getId()) {
            case R.id.act_check_real_name_id_front:
                flag = 1;
                if (isReal == 0) {//未认证，第一次进入
                    initDialog();
                } else if (isReal == 1) {//正在审核中
                } else if (isReal == 2) {//认证成功
                } else if (isReal == 3) {//认证失败
                    // In the failed state a slot opens the picker only after the commit button has
                    // been tapped once.
                    if (isTry) {
                        initDialog();
                    }
                }
                break;
            case R.id.act_check_real_name_id_back:
                flag = 2;
                if (isReal == 0) {//未认证，第一次进入
                    initDialog();
                } else if (isReal == 1) {//正在审核中
                } else if (isReal == 2) {//认证成功
                } else if (isReal == 3) {//认证失败
                    if (isTry) {
                        initDialog();
                    }
                }
                break;
            case R.id.act_check_real_name_commit:
                if (isReal == 0) {//未认证，第一次进入
                    // Sex text maps to a code: only "男" gives "1", only "女" gives "2", and empty
                    // text or text holding both or neither gives "3".
                    String what = act_check_real_name_sex.getText().toString();
                    if (!TextUtils.isEmpty(what) && what.contains("男") && !what.contains("女")) {
                        muceGender = "1";
                    } else if (!TextUtils.isEmpty(what) && !what.contains("男") && what.contains("女")) {
                        muceGender = "2";
                    } else {
                        muceGender = "3";
                    }
                    String name = act_check_real_name_name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入真实姓名");
                        return;
                    }
                    // Both pictures must already be uploaded; a picked picture still uploading
                    // counts as missing.
                    if (TextUtils.isEmpty(muceIdcardFront) || TextUtils.isEmpty(muceIdcardBack)) {
                        showToast("请上传相关证件");
                        return;
                    }
                    // The user id is passed twice, and the licence value joins the two picture
                    // titles, e.g. "a.jpg" and "b.jpg" give "a.jpg,b.jpg", which
                    // getRealNameInfoSuccess later splits.
                    mPrestener.certificationMember(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getSueid(), name, "", "", muceIdcardFront + "," + muceIdcardBack, muceIdcardFront, muceIdcardBack, muceGender, "");
                } else if (isReal == 1) {//正在审核中
                } else if (isReal == 2) {//认证成功
                } else if (isReal == 3) {//认证失败
                    if (isTry) {
                        String what = act_check_real_name_sex.getText().toString();
                        if (!TextUtils.isEmpty(what) && what.contains("男") && !what.contains("女")) {
                            muceGender = "1";
                        } else if (!TextUtils.isEmpty(what) && !what.contains("男") && what.contains("女")) {
                            muceGender = "2";
                        } else {
                            muceGender = "3";
                        }
                        String name = act_check_real_name_name.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入真实姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(muceIdcardFront) || TextUtils.isEmpty(muceIdcardBack)) {
                            showToast("请上传相关证件");
                            return;
                        }
                        mPrestener.certificationMember(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getSueid(), name, "", "", muceIdcardFront + "," + muceIdcardBack, muceIdcardFront, muceIdcardBack, muceGender, "");
                    } else {
                        // The first tap in the failed state only enables retrying: it relabels the
                        // button and sets isTry, and the next tap submits.
                        isTry = true;
                        act_check_real_name_sex.setEnabled(false);
                        act_check_real_name_name.setEnabled(false);
                        act_check_real_name_commit.setText("提交审核");
                    }
                }
                break;
        }
    }

    /**
     * Each call builds a new sheet and replaces mDialog, which upLoadImageSuccess and the quit
     * option later dismiss.
     */
    private void initDialog() {
        mDialog = new BottomSheetDialog(this);
        View layout = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        mDialog.contentView(layout)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
        // The three options share one listener that branches on the clicked id.
        layout.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        layout.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        layout.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout://拍照
                    // The request code goes back through onActivityResult to
                    // TempPKHelper.onResult, along with the capture or gallery intent built from
                    // params.
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), 0x56);
                    break;
                case R.id.pop_choose_pic_layout://相册
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params), 0x57);
                    break;
                // Only closes the sheet; flag keeps its value from the last slot tapped.
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
            }
        }
    };


    @Override
    public void onSucceed(Uri uri) {
        Debug.info("ActPersonalInfo", "Uri in path=" + uri.getPath());
        // Uploads the local path of the picked file; the sheet stays open until upLoadImageSuccess
        // closes it.
        mPrestener.uploadImage(new String[]{uri.getPath()});
    }

    @Override
    public void onCancel() {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    @Override
    public void onFailed(String message) {
        // Failure shows the same cancel toast as onCancel; the message goes only to the debug log.
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", message);
    }

    @Override
    public TempPKParams getPkParams() {
        return params;
    }

    @Override
    protected void onDestroy() {
        // Clears the picker's cached file for params.uri before the activity is torn down.
        if (getPkParams() != null)
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Debug.info("ActPersonalInfo", "onActivityResult");
        // Every result is handed to the helper with this activity, so the helper can report back
        // through the TempPKHandler callbacks onSucceed, onCancel or onFailed.
        TempPKHelper.onResult(this, requestCode, resultCode, data);
    }
}
