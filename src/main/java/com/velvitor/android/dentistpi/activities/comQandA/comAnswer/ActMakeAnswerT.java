/*
 * Lets a user record a spoken answer to a question and submit it. Each finished recording becomes
 * a playable row through addVoice, which stores the clip's path in mVoicesMap under its rounded
 * duration. The submit click sends those paths to the presenter for upload. When the upload
 * succeeds, upLoadImageSuccess looks the clip's duration back up by file path and asks the
 * presenter to post the answer with the returned title and the duration in milliseconds, and a
 * confirmation dialog follows. Permission results turn the record button on or off, and the media
 * player is paused and released with the activity lifecycle.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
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
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderButton;
import com.velvitor.android.dentistpi.activities.utils.MediaManager;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActMakeAnswerT extends TempActivity implements ViewMakeAnswerI {
    private MediaManager mMediaManager;

    /**
     * Screen width in pixels, read once in setContentView; addVoice sizes each duration label from
     * it.
     */
    private int width;
    private int height;

    /**
     * Child index for the next recording row in act_question_info_group_layout; addVoice inserts
     * there and then advances it, so rows appear in recording order.
     */
    private int position = 0;


    /**
     * Clip length in seconds that counts as a full-length answer when addVoice scales the label
     * width.
     */
    private float standardTime =60f;

    /**
     * Question id from the launching intent, sent with the answer post.
     */
    private String mQuestionId;

    private String mQuestionTitle;

    @Bind(R.id.act_start_record_voice_btn)
    AudioRecorderButton act_start_record_voice_btn;

    @Bind(R.id.act_question_info_title)
    TextView act_question_info_title;

    @Bind(R.id.act_question_info_group_layout)
    LinearLayout act_question_info_group_layout;

    @Bind(R.id.act_login_login_btn)
    Button act_login_login_btn;

    /**
     * Created in bindValues; OnViewClicked and upLoadImageSuccess call it, so both depend on
     * bindValues having run first.
     */
    private PreMakeAnswerI mPrestener;

    /**
     * Rebuilt from mVoicesMap's values on each submit click.
     */
    private List<String> mUploadVoiceList;

    /**
     * Maps a clip's duration, formatted to one decimal place, to its file path. Two clips with the
     * same formatted duration share a key, so the later path replaces the earlier one.
     * upLoadImageSuccess parses the key back into seconds.
     */
    private Map<String, String> mVoicesMap = new HashMap<>();

    @Override
    protected void setContentView(Bundle paramBundle) {
        setContentView(R.layout.act_personal_q_and_a_info_t_layout);

        setKeyboardAutoHide(false);

        // Either extra may be absent, which leaves a null id or title.
        mQuestionId = getIntent().getStringExtra("tem_key_id");
        mQuestionTitle = getIntent().getStringExtra("tem_key");

        // Only widthPixels feeds later code; the other metrics are only logged.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;//屏幕宽度（像素）
        height = dm.heightPixels;//屏幕高度（像素）

        float density = dm.density;//屏幕密度

        int densityDpi = dm.densityDpi;//屏幕密度DPI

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
        // Requested on every start, with request codes 200 and 300 that onRequestPermissionsResult
        // matches.
        TempPermissionUtil.requestRecordVoicePermission(getTempContext(), 200);
        TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 300);

    }

    @Override
    protected void setListeners() {
        act_start_record_voice_btn.setOnRecordFinishListener(new AudioRecorderButton.OnRecordFinishListener() {

            @Override
            public void onRecordFinish(float seconds, String filePath) {
                Debug.error("----------seconds---------" + seconds);
                Debug.error("----------fileName---------" + filePath);

                addVoice(position, seconds, filePath);
                // Hiding the button after the first finished clip leaves one recording per visit,
                // since nothing in this class shows it again.
                act_start_record_voice_btn.setVisibility(View.GONE);

            }

            @Override
            public void onRecodeFail() {

            }
        });
    }

    @Override
    protected void bindValues() {
        Toolbar toolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbarTop != null) {
            toolbarTop.setTitle("");
            TextView toolTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
            if (toolTitle != null) {
                toolTitle.setText("我的问题");
            }
        }

        act_question_info_title.setText(mQuestionTitle);

        mPrestener = new PreMakeAnswerImpl(this);
    }

    @OnClick({R.id.act_login_login_btn})
    @Override
    protected void OnViewClicked(View view) {
        if (view.getId() == R.id.act_login_login_btn) {
            // A fresh list on each tap, so repeated taps don't pile up duplicate paths.
            mUploadVoiceList = new ArrayList<>();

            // Iterates in HashMap order, so the upload order need not match the recording order.
            for (String key : mVoicesMap.keySet()) {
                String value = mVoicesMap.get(key);
                Debug.error("----key-----------" + key);
                Debug.error("----value-----------" + value);
                mUploadVoiceList.add(value);
            }


            // With nothing recorded, no upload starts and the user gets a toast instead.
            if (!mVoicesMap.isEmpty()) {
                mPrestener.uploadImage(mUploadVoiceList);
            } else {
                showToast("您未回答");
            }


        }
    }










    /*  audio  ============================================================*/

    private void addVoice(int positions, float duration, final String filePath) {


        // Created only on the first recording, so onPause and onDestroy find it null if nothing
        // was recorded.
        if (mMediaManager == null)
            mMediaManager = MediaManager.getInstance();


        // per is the clip's share of standardTime, and shorter clips get a wider label. For
        // example, with width 1080 a 15 s clip gives per 0.25 and a width of 1080 × 0.75 / 2 = 405
        // px. Any clip of 54 s or more (per ≥ 0.9) falls back to 120 px.
        float per = duration / standardTime;
        Debug.error("-----per----------" + per);
        Debug.error("-----per*width----------" + ((width) * (per)));

        int mWidth = 120;

        if (per < 0.9) {
            mWidth = (int) (width * (1 - per) / 2);
        } else {
            mWidth = 120;
        }
        Debug.error("-----mWidth----------" + mWidth);
        final View view = getLayoutInflater().inflate(R.layout.item_common_answer_layout, null);
        TextView mAnswerSeconds = (TextView) view.findViewById(R.id.item_body_frame1_answer_seconds);
        ImageView mAnswerIcon = (ImageView) view.findViewById(R.id.item_my_question_answer);

        // Shows the duration with one decimal place followed by two single quotes, e.g. 12.5''.
        mAnswerSeconds.setText(TempFormatUtil.floatToString(duration, 1) + "''");
        mAnswerSeconds.setWidth(mWidth);

        // Inserting at positions and then reading the child at the same index returns the row just
        // added.
        act_question_info_group_layout.addView(view, positions);

        act_question_info_group_layout.getChildAt(positions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap plays this row's own file, and once playback ends the completion
                // listener resets the player to its idle state.
                mMediaManager.playSound(filePath, new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                    }
                });


            }
        });

        // The key is the same one-decimal text shown on the label.
        mVoicesMap.put(TempFormatUtil.floatToString(duration, 1), filePath);


        position++;

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaManager != null) {
            // Stops any playback when the screen leaves the foreground.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A request made while another is showing is answered at once with no results.
        if (grantResults.length == 0) return;

        // Only the first grant result is checked for each code. Both codes set the record button's
        // clickability, so whichever result arrives last decides it.
        switch (requestCode) {

            case 200: // record voice permission

                boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    // On denial the user may ask again; choosing the positive button re-sends the
                    // same request, whose result comes back here.
                    new AlertDialog.Builder(getTempContext()).setMessage("权限拒绝，是否重新请求权限？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TempPermissionUtil.requestRecordVoicePermission(getTempContext(), 200);
                                }
                            }).setNegativeButton("不", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();

                }
                break;

            case 300: // write and read permission group

                // Same handling as code 200, applied to the storage permission group.
                boolean WRITE_AND_READ_granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (WRITE_AND_READ_granted) {
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    new AlertDialog.Builder(getTempContext()).setMessage("权限拒绝，是否重新请求权限？")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 300);
                                }
                            }).setNegativeButton("不", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();

                }

                break;


            default:
                break;
        }
    }


    /**
     * Shows a one-button notice reporting a successful submission; the OK button dismisses it.
     */
    private void initDialog() {
        View rootView = getLayoutInflater().inflate(R.layout.pop_notice_layout, null);
        TextView text = (TextView) rootView.findViewById(R.id.pop_notice_text);
        text.setText("提交成功");
        final AlertDialog create = new AlertDialog.Builder(this).setView(rootView).create();
        rootView.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (create != null && create.isShowing()) {
                    create.dismiss();

                }
            }
        });
        create.show();
    }


    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void toast(String msg) {
        showToast(msg);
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
    public void upLoadImageSuccess(ResponseUploadPic result) {
        Debug.error("-----------voice upload success-------");

        // Recovers the uploaded clip's duration by matching the server's original name against the
        // stored paths. With no match, seconds stays 0; if several paths match, the last one in
        // HashMap order wins.
        float seconds = 0;
        for (String key : mVoicesMap.keySet()
                ) {
            if (mVoicesMap.get(key).contains(result.getOriginal())) {
                seconds = Float.valueOf(key).floatValue();
            }
        }
        // The duration is sent in whole milliseconds: key "12.5" gives 12500, and the int cast
        // truncates any remaining fraction.
        String time = String.valueOf((int) (seconds * 1000));
        Debug.error("--------time-----" + time);
        // Posts the answer using the stored login values, the question id and the title returned
        // by the upload.
        mPrestener.answerMallGoodsQuestion(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),mQuestionId,result.getTitle(),time);


    }

    @Override
    public void answerMallGoodsQuestionSuccess() {
        // Disables submit once the answer is accepted, so another tap can't post it again.
        act_login_login_btn.setClickable(false);
        initDialog();
    }

    @Override
    public void answerMallGoodsQuestionFail() {

    }

    @Override
    public void toAnswerMallGoodsQuestionSuccess(ResponsetoAnswerMallGoodsQuestion result) {

    }
}
