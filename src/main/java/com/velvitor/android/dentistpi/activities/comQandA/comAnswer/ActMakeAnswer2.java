/*
 * Shows one question and lets the user record spoken answers, play them back and submit one. On
 * start it asks for record and storage permissions, then fetches the question by the id from the
 * intent and fills the header views. Each finished MP3 recording becomes a playable row in the
 * group layout, and its path is stored in mVoicesMap under its formatted duration. Submitting
 * hands the stored paths to the presenter for upload. The upload callback looks up the duration of
 * the uploaded file, and the presenter posts the answer, after which a success dialog closes the
 * screen.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderButton;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderMP3Button;
import com.velvitor.android.dentistpi.activities.utils.MediaManager;
import com.velvitor.android.dentistpi.config.Constance;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回答问题：录制语音并提交
 */
public class ActMakeAnswer2 extends TempActivity implements ViewMakeAnswerI {
    /**
     * Created in bindValues; OnViewClicked and upLoadImageSuccess call it, so both rely on
     * bindValues having run first.
     */
    private PreMakeAnswerI mPrestener;

    @Bind(R.id.act_start_record_voice_btn)
    AudioRecorderButton act_start_record_voice_btn;
    @Bind(R.id.act_start_record_voice_btn_mp3)
    AudioRecorderMP3Button act_start_record_voice_btn_mp3;
    @Bind(R.id.act_question_info_title)
    TextView act_question_info_title;
    @Bind(R.id.act_question_info_group_layout)
    LinearLayout act_question_info_group_layout;
    @Bind(R.id.act_login_login_btn)
    Button act_login_login_btn;

    @Bind(R.id.act_question_info_video_name)
    TextView act_question_info_video_name;
    @Bind(R.id.act_question_info_time)
    TextView act_question_info_time;
    @Bind(R.id.act_question_info_content)
    TextView act_question_info_content;

    /**
     * Rebuilt from mVoicesMap's values on every submit click; it only holds what that click sends.
     */
    private List<String> mUploadVoiceList;
    private String mQuestionTitle;
    private String mQuestionId;

    private MediaManager mMediaManager;
    /**
     * Index at which the next answer row is inserted into the group layout; addVoice advances it
     * after each insert.
     */
    private int position = 0;
    /**
     * Recording length in seconds that addVoice treats as full scale when sizing a row's duration
     * label.
     */
    private float standardTime = 60f;

    /**
     * Maps a recording's duration, as formatted text, to its file path. A second recording whose
     * formatted duration matches an earlier one replaces that earlier path.
     */
    private Map<String, String> mVoicesMap = new HashMap<>();

    private String videoname;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_q_and_a_info_layout2);
        setKeyboardAutoHide(false);
        // The question id, the id later sent with the answer, and the video name all come from
        // intent extras and may be null if absent.
        mQuestionId = getIntent().getStringExtra("tem_key_id");
        mQuestionTitle = getIntent().getStringExtra("tem_key");
        mgquId = getIntent().getStringExtra(Constance.HOME_CATS_6);
        videoname = getIntent().getStringExtra("家电清洁");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, which addVoice uses to size the duration labels.
        width = dm.widthPixels;//宽度
        height = dm.heightPixels;//高度
        float density = dm.density;//密度
        int densityDPI = dm.densityDpi;
        Debug.error("----width---------屏幕宽度（像素）-------" + width);
        Debug.error("----height---------屏幕高度（像素）------" + height);
        Debug.error("----density-------屏幕密度---------" + density);
        Debug.error("屏幕密度DPI" + densityDPI);
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Permission requests run on every start; their outcomes arrive in
        // onRequestPermissionsResult.
        TempPermissionUtil.requestRecordVoicePermission(getTempContext(), RECORD_VOICE_PERMISSION_REQUEST_CODE);
        TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), READ_AND_WRITE_PERMISSION_REQUEST_CODE);

        // The question is fetched only when the intent carried this id, and it is fetched again on
        // each start.
        if (mgquId != null) {
            toAnswerMallGoodsQuestion(mgquId);
        }
    }

    @Override
    protected void setListeners() {

        // Only the MP3 button reports finished recordings; a failed recording is ignored.
        act_start_record_voice_btn_mp3.setOnRecordFinishListener(new AudioRecorderMP3Button.OnRecordFinishListener() {
            @Override
            public void onRecordFinish(float seconds, String fileName) {
                Debug.error("----------seconds---------" + seconds);
                Debug.error("----------fileName---------" + fileName);
                addVoice(position, seconds, fileName);
                // The record button is hidden after the first recording, so in practice a single
                // answer is added.
                act_start_record_voice_btn_mp3.setVisibility(View.GONE);
            }

            @Override
            public void onRecodeFail() {

            }
        });
    }

    @Override
    protected void bindValues() {

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (textView != null) {
                textView.setText("我的问题");
            }
        }

        // videoname may be null when the intent did not carry it.
        act_question_info_video_name.setText(videoname);

        mPrestener = new PreMakeAnswerImpl(this);
    }


    @OnClick({R.id.act_login_login_btn})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_login_login_btn:
                //send data request server
                mUploadVoiceList = new ArrayList<>();
                for (String key : mVoicesMap.keySet()) {
                    String value = mVoicesMap.get(key);
                    Debug.error("----key-----------" + key);
                    Debug.error("----value-----------" + value);
                    mUploadVoiceList.add(value);
                }
                if (!mVoicesMap.isEmpty()) {
                    mPrestener.uploadImage(mUploadVoiceList);
                } else {
                    showToast("您未回答");
                }
                break;
        }
    }

    private int width;
    private int height;

    private String mgquId;

    /**
     * The position parameter shadows the field; the row goes where the caller says, and only the
     * field is advanced at the end.
     */
    private void addVoice(final int position, float seconds, final String path) {
        if (mMediaManager == null) {
            mMediaManager = MediaManager.getInstance();
        }

        int mWidth;
        // Label width worked out from duration: on a 1080 px screen a 15 s clip gives per = 0.25,
        // so the width is 1080 × 0.75 / 2 = 405 px. From 54 s upward (per of 0.9 or more) it is a
        // fixed 120.
        float per = seconds / standardTime;
        Debug.error("-----per----------" + per);
        Debug.error("-----per*width----------" + per * width);
        if (per < 0.9) {
            mWidth = (int) (width * (1 - per) / 2);
        } else {
            mWidth = 120;
        }
        Debug.error("-----mWidth----------" + mWidth);
        // Inflated without a parent; addView below attaches it to the group layout.
        View answerGroupView = getLayoutInflater().inflate(
                R.layout.item_common_answer_layout, null);

        TextView time = (TextView) answerGroupView
                .findViewById(R.id.item_body_frame1_answer_seconds);
        ImageView voice = (ImageView) answerGroupView
                .findViewById(R.id.item_my_question_answer);

        // The same formatted duration becomes the map key below, so the label and the key agree.
        time.setText(TempFormatUtil.floatToString(seconds, 1) + "''");

        time.setWidth(mWidth);


        act_question_info_group_layout.addView(answerGroupView, position);
        // The click listener goes on the child just inserted at position, which is the row
        // inflated above.
        act_question_info_group_layout.getChildAt(position).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each click plays this row's file through the shared MediaManager.
                        mMediaManager.playSound(path,
                                new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(
                                            MediaPlayer mp) {
                                        // Resets the player when playback ends.
                                        mp.reset();
                                    }
                                });

                    }
                });
        mVoicesMap.put(TempFormatUtil.floatToString(seconds, 1), path);//语音时长 和 地址

        // Advances the field so the next recording is inserted after this one.
        this.position++;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mMediaManager exists only after the first recording has been added, hence the null
        // checks here and in onDestroy.
        if (mMediaManager != null) {
            mMediaManager.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaManager != null) {
            mMediaManager.release();
        }
    }

    private static final int READ_AND_WRITE_PERMISSION_REQUEST_CODE = 300;
    private static final int RECORD_VOICE_PERMISSION_REQUEST_CODE = 200;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A request made while another is showing is answered at once with no results.
        if (grantResults.length == 0) return;
        // Both outcomes steer the plain record button, not the MP3 button; only the first entry of
        // grantResults is checked.
        switch (requestCode) {
            case RECORD_VOICE_PERMISSION_REQUEST_CODE:
                boolean success = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (success) {
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    // On a denial the user may ask again; "是" repeats the same request, and "不"
                    // just closes the dialog.
                    new AlertDialog.Builder(getTempContext())
                            .setMessage("权限拒绝，是否重新请求权限？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TempPermissionUtil.requestRecordVoicePermission(getTempContext(), RECORD_VOICE_PERMISSION_REQUEST_CODE);
                                }
                            })
                            .setNegativeButton("不", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create().show();
                }
                break;
            case READ_AND_WRITE_PERMISSION_REQUEST_CODE:
                // For the read/write group only the first result decides; later entries in
                // grantResults are not looked at.
                boolean read = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                if (read) {
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    new AlertDialog.Builder(getTempContext())
                            .setMessage("权限拒绝，是否重新请求权限？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), READ_AND_WRITE_PERMISSION_REQUEST_CODE);
                                }
                            })
                            .setNegativeButton("不", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .create().show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 初始化Dialog提示框
     */
    private void initDialog() {
        View coomonDialogView = getLayoutInflater().inflate(
                R.layout.pop_notice_layout, null);
        final TextView title = (TextView) coomonDialogView
                .findViewById(R.id.pop_notice_text);
        title.setText("提交成功");
        // The dialog is built before the OK listener is attached so that the listener can capture
        // and dismiss it.
        final AlertDialog mDailog = new AlertDialog.Builder(this).setView(
                coomonDialogView).create();

        coomonDialogView.findViewById(R.id.pop_notice_btn_ok)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Dismisses and closes the activity only while the dialog is still
                        // showing.
                        if (mDailog != null && mDailog.isShowing()) {
                            mDailog.dismiss();
                            finish();
                        }
                    }
                });
        mDailog.show();
    }


    @Override
    public void answerMallGoodsQuestionSuccess() {
        // Disabling submit after the answer is accepted stops the same answer from being posted
        // twice.
        act_login_login_btn.setClickable(false);
        initDialog();
    }

    @Override
    public void answerMallGoodsQuestionFail() {

    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic responseUploadPic) {

        Debug.error("-----------voice upload success-------");
        // Stays 0 when no stored path contains the returned original name, so "0" is then sent as
        // the duration.
        float time = 0;
        for (String _time : mVoicesMap.keySet()) {
            // A match is a path that contains the server's original file name; if several match,
            // the last in the map's unordered iteration wins.
            if (mVoicesMap.get(_time).contains(responseUploadPic.getOriginal())) {
                time = Float.valueOf(_time);
            }
        }
        // Converts seconds to milliseconds: the key "12.5" gives 12500.
        String string_time = String.valueOf((int) (time * 1000));
        Debug.error("--------time-----" + string_time);

        // Posts the answer with the stored login values, the question id, the uploaded file's
        // title and the duration in milliseconds.
        mPrestener.answerMallGoodsQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgquId, responseUploadPic.getTitle(), string_time);
    }

    @Override
    public void showPro() {
        showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        dismissProgressDialog();
    }

    @Override
    public void toast(String str) {
        showToast(str);
    }

    @Override
    public void toAnswerMallGoodsQuestionSuccess(ResponsetoAnswerMallGoodsQuestion responsetoAnswerMallGoodsQuestion) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Fetches the question details directly through the remote API, bypassing the presenter, and
     * shows a progress dialog until the call ends.
     */
    private void toAnswerMallGoodsQuestion(String mgquId) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).toAnswerMallGoodsQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgquId),
                new TempRemoteApiFactory.OnCallBack<ResponsetoAnswerMallGoodsQuestion>() {

                    @Override
                    public void onSucceed(ResponsetoAnswerMallGoodsQuestion data) {
                        // Only a flag of 1 fills the views; any other flag leaves them unchanged
                        // without a message.
                        if (data.getFlag() == 1) {

                            // An empty or null question name also leaves the header views as they
                            // were.
                            if (TextUtils.isEmpty(data.getResult().getMgquName())) {
                                return;
                            } else {
                                act_question_info_title.setText("" + data.getResult().getMemberUser().getMuseNickName());//昵称
                                act_question_info_time.setText(data.getResult().getMgquCreateTime());//时间
                                act_question_info_content.setText(data.getResult().getMgquName());//具体内容
                            }

                        }

                    }

                    @Override
                    public void onCompleted() {
                        // The progress dialog is dismissed whether the call completes or fails.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }


}
