/*
 * Shows one question and lets the user record voice answers to it and submit them. The intent
 * supplies the question ids, and onStart fetches the question to fill the header and any earlier
 * answer's duration bar. Each finished MP3 recording becomes a row in the answer list, and
 * addVoice records it in mVoicesMap with its rounded duration as key and the file path as value.
 * The submit button hands all stored paths to the presenter for upload. Each upload callback looks
 * up that file's duration and sends the answer with it, and the answer's success disables submit
 * and shows a dialog that closes the screen.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempDownFileUtil;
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

public class ActMakeAnswer extends TempActivity implements ViewMakeAnswerI {

    @Bind(R.id.act_start_record_voice_btn)
    AudioRecorderButton act_start_record_voice_btn;

    @Bind(R.id.act_start_record_voice_btn_mp3)
    AudioRecorderMP3Button act_start_record_voice_btn_mp3;

    @Bind(R.id.act_question_info_title)
    TextView act_question_info_title;

    @Bind(R.id.act_question_info_group_layout)
    LinearLayout act_question_info_group_layout;

    /**
     * 准备接口
     */
    private PreMakeAnswerI mPrestener;

    /**
     * 上传的语音路径的集合
     */
    private List<String> mUploadVoiceList;

    /**
     * 问题id
     */
    private String mQuestionId;
    /**
     * Read from the intent but not used elsewhere in this class.
     */
    private String mQuestionTitle;
    @Bind(R.id.act_login_login_btn)
    Button act_login_login_btn;

    @Bind(R.id.act_question_info_video_name)
    TextView act_question_info_video_name;
    /**
     * 视频名称
     */
    private String videoname;

    @Bind(R.id.act_question_info_time)
    TextView act_question_info_time;

    @Bind(R.id.act_question_info_content)
    TextView act_question_info_content;

    @Bind(R.id.item_my_question_answer_layout)
    LinearLayout item_my_question_answer_layout;

    @Bind(R.id.item_body_frame1_answer_seconds)
    TextView item_body_frame1_answer_seconds;

    /**
     * 获取到了问题详情的id
     */
    private String mgquId;

    /**
     * 用于播放
     */
    private MediaManager mMediaManager;

    /**
     * 屏幕宽
     */
    private int width;
    /**
     * 屏幕高
     */
    private int height;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_q_and_a_info_layout);
        setKeyboardAutoHide(false);
        // Of these extras, only mgquId is used for network calls. When it is missing, onStart
        // skips the question fetch and the upload callback passes null as the question id.
        mQuestionId = this.getIntent().getStringExtra("tem_key_id");
        mQuestionTitle = this.getIntent().getStringExtra("tem_key");
        mgquId = this.getIntent().getStringExtra(Constance.HOME_CATS_6);
        videoname = this.getIntent().getStringExtra("家电清洁");
        // The screen width read here is the basis for each duration bar's pixel width in addVoice
        // and in the question fetch; height and density are only logged.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        float density = dm.density;
        int densityDpi = dm.densityDpi;
        Debug.error("----width---------屏幕宽度（像素）-------" + width);
        Debug.error("----height---------屏幕高度（像素）------" + height);
        Debug.error("----density-------屏幕密度---------" + density);
        Debug.error("屏幕密度DPI" + densityDpi);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Request code 200 is for recording and 300 is for storage; onRequestPermissionsResult
        // matches these same numbers.
        TempPermissionUtil.requestRecordVoicePermission(getTempContext(), 200);
        TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 300);
        // onStart also runs each time the screen returns to the foreground, so the question is
        // fetched again on every return.
        if (mgquId != null) {
            toAnswerMallGoodsQuestion(mgquId);
        }

    }

    @Override
    protected void setListeners() {
        // Only the MP3 recorder reports finished recordings, so only its output reaches addVoice
        // and the upload list.
        act_start_record_voice_btn_mp3.setOnRecordFinishListener(new AudioRecorderMP3Button.OnRecordFinishListener() {
            @Override
            public void onRecordFinish(float seconds, String fileName) {
                Debug.error("----------seconds---------" + seconds);
                Debug.error("----------fileName---------" + fileName);
                // The field position is passed in, so each new row is inserted after the ones
                // already added.
                addVoice(position, seconds, fileName);
                // Hiding the recorder after its first result limits this screen to a single
                // recording through this button.
                act_start_record_voice_btn_mp3.setVisibility(View.GONE);
            }

            @Override
            public void onRecodeFail() {

            }
        });
    }

    @Override
    protected void bindValues() {


        // The layout's own toolbar title view shows the caption, so the built-in title is blanked
        // to avoid showing it twice.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (title != null) {
                title.setText("回答问题");
            }
        }
        act_question_info_video_name.setText(videoname);
        // The presenter exists only after this runs, so submit and the upload callback depend on
        // bindValues having been called first.
        mPrestener = new PreMakeAnswerImpl(this);
    }

    /**
     * 已有回答的语音文件名
     */
    private String mgpuAnswerUrl = "";

    @Override
    @OnClick({R.id.act_login_login_btn, R.id.item_my_question_answer_layout})
    protected void OnViewClicked(View view) {
        // Two views reach this handler: the submit button and the row that plays the previously
        // stored answer.
        switch (view.getId()) {
            case R.id.act_login_login_btn:

                //将要上传的语音放到集合里
                mUploadVoiceList = new ArrayList<>();
                for (String key : mVoicesMap.keySet()) {
                    String val = mVoicesMap.get(key);
                    Debug.error("----key-----------" + key);
                    Debug.error("----value-----------" + val);
                    mUploadVoiceList.add(val);
                }
                // An empty map means nothing was recorded, so the user gets a notice instead of an
                // upload.
                if (!mVoicesMap.isEmpty()) {
                    mPrestener.uploadImage(mUploadVoiceList);
                } else {
                    showToast("您未回答");
                }
                break;
            case R.id.item_my_question_answer_layout:
                // Fetches the stored answer file by the name taken from the question fetch and
                // saves it to the cache under a "voice_" prefix. If the fetch has not run,
                // mgpuAnswerUrl is still the empty string.
                new TempDownFileUtil("http://www.clinic-files.example:8088/common/file/download.do?storeFileName=" + mgpuAnswerUrl, "voice_" + mgpuAnswerUrl, getTempContext(), new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        Debug.error("开始播放");
                        // The media manager is created on first use here or in addVoice, whichever
                        // comes first.
                        if (mMediaManager == null)
                            mMediaManager = MediaManager.getInstance();
                        // Plays from the same cache path the download wrote to, so that prefix and
                        // this one must match.
                        mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH + "voice_" + mgpuAnswerUrl,
                                new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mp.reset();
                                    }
                                });
                        // Returning false leaves the message unconsumed for the handler's own
                        // handling.
                        return false;
                    }
                }));
                break;

        }
    }

    /**
     * Index where addVoice inserts its next row in the answer list; it starts at 0 and grows by
     * one per recording.
     */
    private int position = 0;
    /**
     * 标准时间（60s）
     */
    private float standardTime = 60;

    /**
     * 将录制结束之后的语音进行添加
     *
     * @param position
     * @param seconds
     * @param path
     */
    private void addVoice(int position, float seconds, final String path) {
        // playSound is called from the row listener below, so the manager must exist before any
        // row can be tapped.
        if (mMediaManager == null)
            mMediaManager = MediaManager.getInstance();

        int mWidth = 120;//最小就是120
        // Fraction of the 60-second standard; for example, 15 s gives 0.25.
        float per = seconds / standardTime;
        Debug.error("-----per----------" + per);
        Debug.error("-----per*width----------" + per * width);
        // Below 0.9 the width is half of the screen width not covered by the fraction. With a
        // 1080-pixel screen and 15 s, (1080 × 0.75) / 2 = 405, so longer recordings get narrower
        // bars. At 0.9 or more the width is 120.
        if (per < 0.9) {
            mWidth = (int) ((width * (1 - per)) / 2);
        } else {
            mWidth = 120;
        }
        Debug.error("-----mWidth----------" + mWidth);

        // Each recording gets its own inflated row; the seconds view found in it is that row's
        // own, not the activity's bound field of the same name.
        View item_layout = this.getLayoutInflater().inflate(R.layout.item_common_answer_layout, null);
        TextView item_body_frame1_answer_seconds = (TextView) item_layout.findViewById(R.id.item_body_frame1_answer_seconds);
        ImageView item_my_question_answer = (ImageView) item_layout.findViewById(R.id.item_my_question_answer);
        item_body_frame1_answer_seconds.setText(TempFormatUtil.floatToString(seconds, 1) + "''");
        item_body_frame1_answer_seconds.setWidth(mWidth);
        // Inserting at position and then reading back child position gets the row just added, as
        // long as the group holds nothing before index position other than these rows.
        act_question_info_group_layout.addView(item_layout, position);
        // The final path is captured, so each row replays its own file.
        act_question_info_group_layout.getChildAt(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                    }
                });
            }
        });
        // Keys are durations formatted to one decimal, so a later recording with the same rounded
        // length replaces the earlier path. upLoadImageSuccess parses these keys back into
        // seconds.
        mVoicesMap.put(TempFormatUtil.floatToString(seconds, 1), path);
        // Increments the field, not the parameter of the same name, so the next row goes after
        // this one.
        this.position++;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen loses focus; the manager exists only if something has
        // been played or recorded.
        if (mMediaManager != null) {
            mMediaManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens only when the manager was created.
        if (mMediaManager != null) {
            mMediaManager.release();
        }

    }

    @Override
    public void showConntectError() {

    }

    /**
     * 上传图片有几个就回调几个
     *
     * @param fileupLod
     */
    @Override
    public void upLoadImageSuccess(ResponseUploadPic fileupLod) {
        Debug.error("-----------voice upload success-------");
        // Stays 0 if no stored path contains the uploaded file's original name, and the answer is
        // then sent with a time of "0".
        float prevSeconds = 0;
        for (String key : mVoicesMap.keySet()) {
            String val = mVoicesMap.get(key);
            // Matching by substring ties this response to the recording whose path contains the
            // server-reported original name.
            if (val.contains(fileupLod.getOriginal())) {
                prevSeconds = Float.valueOf(key);
            }
        }
        // Seconds become whole milliseconds as text, for example 12.5 becomes "12500"; the
        // question fetch divides its duration by 1000 the opposite way.
        String time = String.valueOf((int) (prevSeconds * 1000f));
        Debug.error("--------time-----" + time);
        // Called once for each upload callback, so several recordings produce several answer
        // submissions for the same question.
        mPrestener.answerMallGoodsQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord()
                , TempLoginConfig.sf_getOnLineKey(), mgquId, fileupLod.getTitle(), time);
    }

    @Override
    public void answerMallGoodsQuestionSuccess() {
        // Blocks a second submit while the confirmation dialog is up.
        act_login_login_btn.setClickable(false);
        initDialog();
    }

    @Override
    public void answerMallGoodsQuestionFail() {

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
     * 保存录音的地址及时间
     */
    private Map<String, String> mVoicesMap = new HashMap<>();

    /**
     * 判断申请权限的回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A request made while another is showing is answered at once with no results.
        if (grantResults.length == 0) return;
        switch (requestCode) {
            case 200:
                // Only the first result is checked, which is the recording permission requested
                // under 200.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission Granted
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    new AlertDialog.Builder(getTempContext()).setMessage("权限拒绝，是否重新请求权限？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TempPermissionUtil.requestRecordVoicePermission(getTempContext(), 200);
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
            case 300:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission Granted
                    // A storage grant also re-enables the recording button, and a refusal disables
                    // it the same way a recording refusal does.
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    new AlertDialog.Builder(getTempContext()).setMessage("权限拒绝，是否重新请求权限？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 300);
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
        }
    }

    /**
     * Custom confirmation dialog whose OK button both closes it and ends the activity.
     */
    private void initDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.pop_notice_layout, null);
        TextView text = (TextView) view.findViewById(R.id.pop_notice_text);
        text.setText("提交成功");
        final AlertDialog mDailog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check keeps finish tied to a dialog that is still showing, so it runs at
                // most once per dialog.
                if (mDailog != null && mDailog.isShowing()) {
                    mDailog.dismiss();
                    finish();
                }
            }
        });
        mDailog.show();
    }

    @Override
    public void toAnswerMallGoodsQuestionSuccess(ResponsetoAnswerMallGoodsQuestion response) {


    }

    /**
     * 获取语音提问消息
     *
     * @param mgquId 问题详情id
     */
    private void toAnswerMallGoodsQuestion(String mgquId) {
        // The progress dialog is closed in both onCompleted and onError, so it closes whichever
        // way the call ends.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .toAnswerMallGoodsQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgquId)
                , new TempRemoteApiFactory.OnCallBack<ResponsetoAnswerMallGoodsQuestion>() {
                    @Override
                    public void onSucceed(ResponsetoAnswerMallGoodsQuestion response) {
                        // The screen is filled only when the flag is 1 and the question text is
                        // not empty; otherwise the fields keep their layout defaults.
                        if (response.getFlag() == 1) {
                            if (!TextUtils.isEmpty(response.getResult().getMgquName())) {
                                act_question_info_title.setText("" + response.getResult().getMemberUser().getMuseNickName());
                                act_question_info_time.setText(response.getResult().getMgquCreateTime());
                                act_question_info_content.setText(response.getResult().getMgquName());
                                // Kept for the play row, which downloads this file name on tap.
                                mgpuAnswerUrl = response.getResult().getMgpuAnswerUrl();
                                // The server duration is in milliseconds, so dividing by 1000
                                // shows seconds, for example 12500 shows as 12.5''.
                                item_body_frame1_answer_seconds.setText(Double.valueOf(response.getResult().getMgpuAnswerDuration()) / 1000 + "''");
                                int mWidth = 120;//最小就是120
                                // Dividing milliseconds by 60 × 1000 gives the same fraction that
                                // addVoice computes from seconds, so both bars use one scale.
                                float per = Float.valueOf(response.getResult().getMgpuAnswerDuration()) / (standardTime * 1000);
                                Debug.error("-----per----------" + per);
                                Debug.error("-----per*width----------" + per * width);
                                if (per < 0.9) {
                                    // Same sizing rule as addVoice; with a 1080-pixel screen and
                                    // 30000 ms, the fraction 0.5 gives (1080 × 0.5) / 2 = 270.
                                    mWidth = (int) ((width * (1 - per)) / 2);
                                } else {
                                    mWidth = 120;
                                }
                                Debug.error("-----mWidth----------" + mWidth);


                                item_body_frame1_answer_seconds.setWidth(mWidth);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ActMakeAnswer.this.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not shown to the user; the only effect is that the progress
                        // dialog closes.
                        ActMakeAnswer.this.dismissProgressDialog();
                    }
                });
    }
}
