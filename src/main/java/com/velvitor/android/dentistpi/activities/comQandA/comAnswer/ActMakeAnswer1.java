/*
 * Shows one question together with its attached video. Depending on mgquType it either lets the
 * asker review the question and replay a stored answer, or lets the answerer record and submit a
 * voice answer. bindValues creates the presenter, requests the question details when mgquId is set
 * and prepares the player. toAnswerMallGoodsQuestionSuccess then keeps the response in mGoodsInfo
 * and decides which controls are shown. A finished recording goes through addVoice into
 * mVoicesMap; submitting uploads those files, and upLoadImageSuccess sends the answer with the
 * duration in milliseconds. A paid video that has not been bought plays under a one-second Timer
 * whose ticks reach generateTime through handler; it stops playback after thirty seconds.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempDensityUtil;
import com.lf.tempcore.tempModule.tempUtils.TempDownFileUtil;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.MyMoney.TempBigDecimalUtils;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comUpVedio.ActChangeji;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderButton;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderMP3Button;
import com.velvitor.android.dentistpi.activities.utils.MediaManager;
import com.velvitor.android.dentistpi.module.polyv.MediaController;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 我的提问详情和 回答问题
 */
public class ActMakeAnswer1 extends TempActivity implements ViewMakeAnswerI {
    /**
     * Each Bind field is filled by the generated view binder, so it must keep package access and
     * keep the name and type the binder assigns.
     */
    @Bind(R.id.act_start_record_voice_btn)
    AudioRecorderButton act_start_record_voice_btn;
    @Bind(R.id.act_start_record_voice_btn_mp3)
    AudioRecorderMP3Button act_start_record_voice_btn_mp3;
    @Bind(R.id.act_question_info_title)
    TextView act_question_info_title;
    @Bind(R.id.act_question_info_content)
    TextView act_question_info_content;
    @Bind(R.id.act_question_info_group_layout)
    LinearLayout act_question_info_group_layout;
    @Bind(R.id.act_login_login_btn)
    Button act_login_login_btn;
    @Bind(R.id.act_question_info_video_name)
    TextView act_question_info_video_name;
    @Bind(R.id.act_question_info_time)
    TextView act_question_info_time;
    @Bind(R.id.act_curriculum_videoView)
    IjkVideoView act_curriculum_videoView;
    @Bind(R.id.act_curriculum_preview)
    ImageView act_curriculum_preview;
    @Bind(R.id.act_curriculum_button_play)
    ImageView act_curriculum_button_play;
    @Bind(R.id.act_curriculum_videoView_frame)
    RelativeLayout act_curriculum_videoView_frame;
    @Bind(R.id.act_curriculum_progress)
    ProgressView act_curriculum_progress;
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.item_my_question_answer_layout)
    LinearLayout item_my_question_answer_layout;
    @Bind(R.id.item_body_frame1_answer_seconds)
    TextView item_body_frame1_answer_seconds;

    /**
     * Built with this activity as its view. The request and upload methods called on it are
     * answered through the overridden view methods further down.
     */
    private PreMakeAnswerI mPrestener;
    private MediaManager mMediaManager;
    private String mQuestionId;
    private String mQuestionTitle;
    /**
     * The index in act_question_info_group_layout where addVoice inserts the next recorded row; it
     * is incremented after each insert, so rows keep their recording order.
     */
    private int position = 0;
    /**
     * The question id sent with both the detail request and the answer. While it is null, no
     * detail request is made and mGoodsInfo stays null.
     */
    private String mgquId;
    private String mgpuAnswestatus;
    /**
     * The recording length in seconds that maps to per = 1 in the bar width rule used by addVoice
     * and by the stored-answer row.
     */
    private float standardTime = 60f; //判断进度显示的基准时间
    /**
     * Maps a duration formatted to one decimal to the recorded file path. Two clips that round to
     * the same length share a key, so the later one replaces the earlier.
     */
    private Map<String, String> mVoicesMap = new HashMap<>();
    private String videoname;


    //----------视频播放哦代码
    private int w = 0;
    /**
     * w and adjusted_h are set by initPlayer and give the portrait frame size: full window width
     * by 200 dp.
     */
    private int h = 0;
    private int adjusted_h = 0;

    /**
     * The playback position in milliseconds, captured on each orientation change. onPrepared seeks
     * to it when it is above zero, and onNewIntent resets it to 0 so a new video starts from the
     * beginning.
     */
    private int stopPosition = 0;
    /**
     * Created in initPlayer. handler later reads its mPlayer position, so the countdown needs
     * initPlayer to have run first.
     */
    private MediaController mediaController = null;
    private List<String> mUploadVoiceList;
    // 视屏地址
    private String mVideoUrl;

    private String mgooIsFree;

    //----buy
    private String goodsId;
    /**
     * The price string from the response, passed to the purchase screen as the "price" extra.
     */
    private String totprice;
    private String mgquType;
    private String mmesReader;
    private String mGoodsImage;
    /**
     * Stays null until the detail response arrives. The play button shows a toast instead of
     * playing while it is null.
     */
    ResponsetoAnswerMallGoodsQuestion mGoodsInfo;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Reads everything this screen needs from the launching Intent before any view values are
        // bound.
        setContentView(R.layout.act_personal_q_and_a_info_layout1);
        setKeyboardAutoHide(false);
        mQuestionId = getIntent().getStringExtra("tem_key_id");
        mQuestionTitle = getIntent().getStringExtra("tem_key");

        mgquId = getIntent().getStringExtra("mgquId");

        //视频名称
        videoname = getIntent().getStringExtra("家电清洁");

        //获取屏幕高度宽度
        DisplayMetrics dm = new DisplayMetrics();
        //自此就可以获取dm中的所有的属性值,取出你要的就可以了
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // width is the field declared further down, not a local. Both bar width calculations use
        // it as the screen width in pixels.
        width = dm.widthPixels;         // 屏幕宽度（像素）
        height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;    // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi; // 屏幕密度DPI（120 / 160 / 240）
        Debug.error("----width---------屏幕宽度（像素）-------" + width);
        Debug.error("----height---------屏幕高度（像素）------" + height);
        Debug.error("----density-------屏幕密度---------" + density);


        Debug.error("屏幕密度DPI" + densityDpi);

        // These extras have no default. bindValues and toAnswerMallGoodsQuestionSuccess call
        // equals on mgquType, and bindValues also calls it on mmesReader, so the launching Intent
        // has to supply them.
        mgquType = getIntent().getStringExtra("mgquType");
        mmesReader = getIntent().getStringExtra("mmesReader");
        mgpuAnswestatus = getIntent().getStringExtra("mgpuAnswestatus");

    }

    @Override
    protected void findViews() {
        // MediaManager is a shared instance fetched once. It plays recorded clips and is paused
        // and released along with this activity's lifecycle.
        if (mMediaManager == null) {
            mMediaManager = MediaManager.getInstance();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both permissions are requested each time the activity starts. The results come back to
        // onRequestPermissionsResult under codes 200 (recording) and 300 (storage).
        TempPermissionUtil.requestRecordVoicePermission(getTempContext(), 200);
        TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 300);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the details again when returning to this screen, for example from the purchase
        // screen, so the purchase and answer state shown are current.
        if (mgquId != null) {
            mPrestener.toAnswerMallGoodsQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgquId);

        }
    }

    @Override
    protected void setListeners() {
        // Only the MP3 recorder gets a finish listener. The other recorder button is only hidden
        // or made clickable elsewhere.
        act_start_record_voice_btn_mp3.setOnRecordFinishListener(new AudioRecorderMP3Button.OnRecordFinishListener() {

            @Override
            public void onRecordFinish(float seconds, String filePath) {
                Debug.error("----------seconds---------" + seconds);
                Debug.error("----------fileName---------" + filePath);
                // Adds a playable row for the clip and records it in mVoicesMap. The recorder is
                // then hidden, so only one clip is made per visit.
                addVoice(position, seconds, filePath);
                act_start_record_voice_btn_mp3.setVisibility(View.GONE);
            }

            @Override
            public void onRecodeFail() {

            }
        });
    }

    @Override
    protected void bindValues() {

        mPrestener = new PreMakeAnswerImpl(this);
        // Starts the detail request before the toolbar and player are set up. Its result later
        // overrides the visibility choices made below.
        if (mgquId != null) {
            mPrestener.toAnswerMallGoodsQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgquId);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar.setBackgroundResource(R.color.white);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbar.setNavigationIcon(R.mipmap.back_icon);
            toolbar_back.setVisibility(View.VISIBLE);
            if (toolbarTitle != null) {
                // Type "1" is the asker's view, titled as their own question, so every recording
                // and submit control is hidden.
                if (mgquType.equals("1")) {
                    act_start_record_voice_btn.setVisibility(View.GONE);
                    act_start_record_voice_btn_mp3.setVisibility(View.GONE);
                    act_login_login_btn.setVisibility(View.GONE);
                    toolbarTitle.setText("我的提问");
                } else {
                    // In the answerer's view, the recorder and submit button are shown only when
                    // mmesReader is "0".
                    if (mmesReader.equals("0")) {
                        act_start_record_voice_btn_mp3.setVisibility(View.VISIBLE);
                        act_login_login_btn.setVisibility(View.VISIBLE);
                    } else {
                        act_start_record_voice_btn_mp3.setVisibility(View.GONE);
                        act_login_login_btn.setVisibility(View.GONE);
                    }
                    toolbarTitle.setText("回答问题");
                }

                toolbarTitle.setTextColor(getResources().getColor(R.color.black));
            }
        }
        act_question_info_video_name.setText(videoname);

        mPrestener = new PreMakeAnswerImpl(this);
        // initPlayer resizes the video frame and wires the controller, so it must run after the
        // views are bound.
        initPlayer();

    }

    @Override
    @OnClick({R.id.act_curriculum_button_play, R.id.ly_goumai, R.id.act_login_login_btn, R.id.toolbar_back, R.id.item_my_question_answer_layout})
    protected void OnViewClicked(View view) {
        // One handler serves every bound click. The view id selects the branch, and ids not listed
        // in the switch are ignored.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.act_login_login_btn:
                // Collects the recorded file paths, which are the map values; the local named time
                // actually holds a path.
                mUploadVoiceList = new ArrayList<>();
                for (String key : mVoicesMap.keySet()) {
                    String time = mVoicesMap.get(key);
                    Debug.error("----key-----------" + key);
                    Debug.error("----value-----------" + time);
                    mUploadVoiceList.add(time);
                }
                // Uploads only when at least one clip was recorded. Each successful upload then
                // leads to upLoadImageSuccess, which sends the answer.
                if (!mVoicesMap.isEmpty()) {
                    mPrestener.uploadImage(mUploadVoiceList);
                } else {
                    showToast("您未回答");
                }
                break;
            case R.id.act_curriculum_button_play:
                //播放视频
                if (mGoodsInfo == null) {
                    showToast("视频数据有误");
                    return;
                }
                mVideoUrl = mGoodsInfo.getResult().getMallGoods().getMgooUrl();

                // A price below 0.0001 counts as free, so "0.00" plays at once while "9.9" goes to
                // the purchase check. Double.valueOf throws if the price is not numeric.
                if (Double.valueOf(mGoodsInfo.getResult().getMgpuPrice()) < 0.0001) {
                    //免费
                    if (act_curriculum_videoView.isPlaying()) {
                        act_curriculum_videoView.stopPlayback();
                        act_curriculum_videoView.release(true);
                    }

                    Debug.error("-------mVideoUrl----------" + mVideoUrl);
                    act_curriculum_videoView.setVid(mVideoUrl, 3);
                    act_curriculum_videoView.start();
                    act_curriculum_preview.setVisibility(View.GONE);
                    act_curriculum_button_play.setVisibility(View.GONE);

                } else {
                    // A MuseIsPurchase value of "1" means bought. The purchase bar is hidden and
                    // the whole video plays with no time limit.
                    if (mGoodsInfo.getResult().getMuseIsPurchase().equals("1")) {
                        ly_goumai.setVisibility(View.GONE);
                        if (act_curriculum_videoView.isPlaying()) {
                            act_curriculum_videoView.stopPlayback();
                            act_curriculum_videoView.release(true);
                        }

                        Debug.error("-------mVideoUrl----------" + mVideoUrl);
                        act_curriculum_videoView.setVid(mVideoUrl, 3);
                        act_curriculum_videoView.start();
                        act_curriculum_preview.setVisibility(View.GONE);
                        act_curriculum_button_play.setVisibility(View.GONE);
                    } else {
                        // If not bought, the video still plays, but ly_miao is shown and a
                        // one-second timer drives the countdown in generateTime, which stops
                        // playback after thirty seconds.
                        showToast("请先购买该视频！");

                        act_curriculum_videoView.setVid(mVideoUrl, 3);
                        act_curriculum_videoView.start();
                        act_curriculum_preview.setVisibility(View.GONE);
                        act_curriculum_button_play.setVisibility(View.GONE);

                        ly_miao.setVisibility(View.VISIBLE);
                        // The old timer is cancelled first so only one timer ticks. The shared
                        // task is wrapped in a new TimerTask because a TimerTask instance cannot
                        // be scheduled twice.
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                task.run();
                            }
                        }, 1000, 1000);

                    }


                }

                break;
            case R.id.item_my_question_answer_layout:
                // Downloads the stored answer file named by mgpuAnswerUrl into the cache as
                // "voice_" plus that name. When the download utility posts to this Handler, the
                // cached file is played.
                new TempDownFileUtil("http://files.example:8088/common/file/download.do?storeFileName=" + mgpuAnswerUrl, "voice_" + mgpuAnswerUrl, getTempContext(), new Handler(new Handler.Callback() {

                    @Override
                    public boolean handleMessage(Message msg) {
                        Debug.error("开始播放");
                        mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH + "voice_" + mgpuAnswerUrl, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The player is reset when the clip ends so the shared
                                // MediaManager can play the next clip.
                                mp.reset();

                            }
                        });
                        return false;
                    }
                }));
                break;
            case R.id.ly_goumai:

                // Buying is only possible in the asker's view. A user who is not logged in is sent
                // to the login screen first.
                if (mgquType.equals("1")) {
                    if (TempLoginConfig.sf_getLoginState()) {
                        // 购买
                        if (TextUtils.isEmpty(goodsId)) {
                            showToast("视频数据有误");
                            return;
                        } else {
                            if (Double.valueOf(mGoodsInfo.getResult().getMgpuPrice()) < 0.0001) {
                                //免费
                                showToast("该视频是免费的");
                                return;
                            }

                            if (mGoodsInfo.getResult().getMuseIsPurchase().equals("1")) {
                                //已购买
                                showToast("您已购买该视频");
                                return;
                            }
                            Intent aIntent = new Intent(this, ActChangeji.class);
                            aIntent.putExtra("tem_key_id", goodsId);
                            aIntent.putExtra("price", totprice);
                            startActivity(aIntent);
                        }


                    } else {
                        startActivity(new Intent(getTempContext(), ActLogin.class));
                    }
                }
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new Intent on a running instance shows the preview again and rebuilds the player.
        // stopPosition is set to 0 so onPrepared does not seek.
        super.onNewIntent(intent);
        Debug.error("-------------onNewIntent-----mGoodsId------------" + goodsId);
        stopPosition = 0;

        act_curriculum_preview.setVisibility(View.VISIBLE);
        act_curriculum_button_play.setVisibility(View.VISIBLE);

        if (act_curriculum_videoView != null && act_curriculum_videoView.isValid() && act_curriculum_videoView.isPlaying()) {
            act_curriculum_videoView.stopPlayback();
            initPlayer();
        } else {
            initPlayer();
        }
    }

    private int width;
    private int height;

    /**
     * Sizes the frame to the full display from getNormalWH and keeps the current position in
     * stopPosition, so the next prepare resumes there.
     */
    public void changeToLandscape() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        int wh[] = getNormalWH(this);
        Debug.error("------------wh[0]-------" + wh[0]);
        Debug.error("------------wh[1]-------" + wh[1]);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wh[0], wh[1]);
        act_curriculum_videoView_frame.setLayoutParams(params);
        stopPosition = act_curriculum_videoView.getCurrentPosition();

        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Returns the display size as {width, height} in pixels. Below API 14 it reads DisplayMetrics,
     * and from API 14 on it uses Display.getSize.
     */
    public int[] getNormalWH(Activity activity) {
        int width = 0;
        int height = 0;
        int[] WH = new int[2];
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
            height = dm.heightPixels;
            WH[0] = width;
            WH[1] = height;
            return WH;
        }
        Point outSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(outSize);
        WH[0] = outSize.x;
        WH[1] = outSize.y;
        return WH;
    }

    /**
     * Restores the frame to the w by adjusted_h size set by initPlayer, so initPlayer must have
     * run before this.
     */
    public void changeToPortrait() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, adjusted_h);
        act_curriculum_videoView_frame.setLayoutParams(params);
        stopPosition = act_curriculum_videoView.getCurrentPosition();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        act_curriculum_videoView_frame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void answerMallGoodsQuestionSuccess() {
        // Makes the submit button unclickable before closing, so a tap in the meantime cannot send
        // the answer twice.
        act_login_login_btn.setClickable(false);
        finish();
    }

    @Override
    public void answerMallGoodsQuestionFail() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void toAnswerMallGoodsQuestionSuccess(ResponsetoAnswerMallGoodsQuestion mGoodsInfo) {
        // A bought video needs neither the purchase bar nor the countdown, so both are hidden.
        if (mGoodsInfo.getResult().getMuseIsPurchase().equals("1")) {
            ly_goumai.setVisibility(View.GONE);
            ly_miao.setVisibility(View.GONE);
        }
        // goodsId and totprice are kept for the purchase click, and the response is kept in
        // mGoodsInfo for the play click.
        totprice = mGoodsInfo.getResult().getMgpuPrice();
        goodsId = mGoodsInfo.getResult().getMgquGoodsId();

        String mgpuAnswerStatus = mGoodsInfo.getResult().getMgpuAnswerStatus();

        this.mGoodsInfo = mGoodsInfo;

        if (!TextUtils.isEmpty(mGoodsInfo.getResult().getMgquName())) {
            act_question_info_content.setText(mGoodsInfo.getResult().getMgquName());
        }
        if (!TextUtils.isEmpty(mGoodsInfo.getResult().getMemberUser().getMuseNickName())) {
            act_question_info_title.setText(mGoodsInfo.getResult().getMemberUser().getMuseNickName() + ":");
        }

        Glide.with(this).load(TempURIConfig.makeImageUrl(mGoodsInfo.getResult().getMallGoods().getMgooImage())).diskCacheStrategy(DiskCacheStrategy.NONE).into(act_curriculum_preview);

        // In the asker's view the purchase bar is shown, and the stored-answer row appears only
        // when the answer status is not "0".
        if (mgquType.equals("1")) {
            ly_goumai.setVisibility(View.VISIBLE);
            act_start_record_voice_btn.setVisibility(View.GONE);
            act_start_record_voice_btn_mp3.setVisibility(View.GONE);
            act_login_login_btn.setVisibility(View.GONE);
            if (mgpuAnswerStatus.equals("0")) {
                item_my_question_answer_layout.setVisibility(View.GONE);

            } else {
                item_my_question_answer_layout.setVisibility(View.VISIBLE);
            }

        } else {
            ly_goumai.setVisibility(View.GONE);

            // In the answerer's view, status "0" means not yet answered, so recording and submit
            // are offered; any other status shows the stored answer instead.
            if (mgpuAnswerStatus.equals("0")) {
                act_start_record_voice_btn_mp3.setVisibility(View.VISIBLE);
                act_login_login_btn.setVisibility(View.VISIBLE);
                item_my_question_answer_layout.setVisibility(View.GONE);
            } else {
                act_start_record_voice_btn_mp3.setVisibility(View.GONE);
                act_login_login_btn.setVisibility(View.GONE);
                item_my_question_answer_layout.setVisibility(View.VISIBLE);
            }
        }

        mgpuAnswerUrl = mGoodsInfo.getResult().getMgpuAnswerUrl();
        if (!TextUtils.isEmpty(mgpuAnswerUrl)) {
            // The duration is in milliseconds, so "15000" is shown as "15.0''".
            item_body_frame1_answer_seconds.setText(Double.valueOf(mGoodsInfo.getResult().getMgpuAnswerDuration()) / 1000 + "''");
            // Uses the same width rule as addVoice, with the stored duration in seconds divided
            // by standardTime.
            float per = Float.valueOf(mGoodsInfo.getResult().getMgpuAnswerDuration()) / (standardTime * 1000);
            Debug.error("-----per----------" + per);
            Debug.error("-----per*width----------" + width * per);
            int mWidth = 120;
            if (per < 0.9) {
                mWidth = (int) (width * (1 - per) / 2);
            } else {
                mWidth = 120;
            }

            Debug.error("-----mWidth----------" + mWidth);
            // With the same numbers, on a 1080 px wide screen 15000 ms gives per = 0.25 and a
            // width of 1080 × 0.75 / 2 = 405 px.
            item_body_frame1_answer_seconds.setWidth(mWidth);
        }

    }

    /**
     * 录音的
     */
    private void addVoice(int p, final float seconds, final String path) {
        // Shorter clips get wider labels. For example, 12 s on a 1080 px screen gives per = 0.2
        // and a width of 1080 × 0.8 / 2 = 432 px, while from 54 s (per 0.9) up the width is fixed
        // at 120.
        float per = seconds / standardTime;
        Debug.error("-----per----------" + per);
        Debug.error("-----per*width----------" + width * per);
        int mWidth = 120;
        if (per < 0.9) {
            mWidth = (int) (width * (1 - per) / 2);
        } else {
            mWidth = 120;
        }

        Debug.error("-----mWidth----------" + mWidth);

        // The row is inflated without a parent, so its layout params come from addView.
        View view = getLayoutInflater().inflate(R.layout.item_common_answer_layout, null);
        TextView ivVoice = (TextView) view.findViewById(R.id.item_body_frame1_answer_seconds);
        ImageView iv = (ImageView) view.findViewById(R.id.item_my_question_answer);
        ivVoice.setText(TempFormatUtil.floatToString(seconds, 1) + "''");
        ivVoice.setWidth(mWidth);
        act_question_info_group_layout.addView(view, p);
        // getChildAt(p) is the row just inserted. Its listener plays this clip's own path.
        act_question_info_group_layout.getChildAt(p).setOnClickListener(new View.OnClickListener() {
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


        // The key is the same one-decimal text shown on the row. upLoadImageSuccess parses it back
        // with Float.valueOf.
        mVoicesMap.put(TempFormatUtil.floatToString(seconds, 1), path);
        position++;


    }


    @Override
    public void upLoadImageSuccess(ResponseUploadPic pic) {
        Debug.error("-----------voice upload success-------");
        float time = 0;
        // Finds the entry whose path contains the uploaded file's original name. If none matches,
        // time stays 0 and "0" is sent as the duration.
        for (String key : mVoicesMap.keySet()) {
            String path = mVoicesMap.get(key);
            if (path.contains(pic.getOriginal())) {
                time = Float.valueOf(key);
            }
        }
        // Converts seconds to whole milliseconds: a key of "12.5" gives 12500 and is sent as
        // "12500".
        String t = String.valueOf((int) (time * 1000));
        Debug.error("--------time-----" + t);

        mPrestener.answerMallGoodsQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mgquId, pic.getTitle(), t);
    }


    private void initPlayer() {
        Debug.info("initPlayer");
        Point mWindowSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(mWindowSize);
        // The frame takes the full window width and a fixed 200 dp height. Those values are kept
        // in w and adjusted_h for changeToPortrait.
        w = mWindowSize.x;
        h = mWindowSize.y;
        adjusted_h = TempDensityUtil.dip2px(this, 200);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, adjusted_h);
        act_curriculum_videoView_frame.setLayoutParams(params);

        // The playMode extra picks the starting orientation and defaults to portrait. It is
        // applied at the end of this method.
        int playModeCode = getIntent().getIntExtra("playMode", PlayMode.portrait.getCode());
        Debug.info("playModeCode=" + playModeCode);
        PlayMode defaultPlayMode = PlayMode.getPlayMode(playModeCode);

        // 片头
        act_curriculum_videoView.setOpenTeaser(true);
        act_curriculum_videoView.setOpenAd(false);
        act_curriculum_videoView.setOpenQuestion(false);

        act_curriculum_videoView.setMediaBufferingIndicator(act_curriculum_progress);
        act_curriculum_videoView.setVideoLayout(IjkVideoView.VIDEO_LAYOUT_SCALE);

        act_curriculum_videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // The layout is set again once the stream is prepared, and playback resumes at
                // stopPosition after an orientation change.
                act_curriculum_videoView.setVideoLayout(IjkVideoView.VIDEO_LAYOUT_SCALE);
                if (stopPosition > 0) {
                    Debug.info("seek to stopPosition:" + stopPosition);
                    act_curriculum_videoView.seekTo(stopPosition);
                }
            }
        });
        act_curriculum_videoView.setOnVideoStatusListener(new IjkVideoView.OnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
            }
        });
        act_curriculum_videoView.setOnVideoPlayErrorLisener(new IjkVideoView.OnVideoPlayErrorLisener() {
            @Override
            public boolean onVideoPlayError(IjkVideoView.ErrorReason reason) {

                // Error callbacks may arrive off the UI thread, so the preview and play button are
                // restored through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        act_curriculum_button_play.setVisibility(View.VISIBLE);
                        act_curriculum_preview.setVisibility(View.VISIBLE);
                    }
                });
                Debug.error("视屏播放失败错误码" + reason.getType().getCode() + reason.getCause().getMessage());
                reason.getCause().printStackTrace();
                return false;
            }
        });
        act_curriculum_videoView.setOnPlayPauseListener(new IjkVideoView.OnPlayPauseListener() {
            @Override
            public void onCompletion() {
                // On completion the controller's progress bar is filled to its maximum.
                mediaController.setProgressMax();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onPlay() {

            }
        });

        mediaController = new MediaController(this, false);
        mediaController.setOnVideoChangeListener(new MediaController.OnVideoChangeListener() {
            @Override
            public void onVideoChange(final int layout) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("--------视频尺寸改变----------------");
                        act_curriculum_videoView.setVideoLayout(layout);
                        switch (layout) {
                            case IjkVideoView.VIDEO_LAYOUT_ORIGIN:
                                Toast.makeText(getTempContext(), "VIDEO_LAYOUT_ORIGIN", Toast.LENGTH_SHORT).show();
                                break;
                            case IjkVideoView.VIDEO_LAYOUT_SCALE:
                                Toast.makeText(getTempContext(), "VIDEO_LAYOUT_SCALE", Toast.LENGTH_SHORT).show();
                                break;
                            case IjkVideoView.VIDEO_LAYOUT_STRETCH:
                                Toast.makeText(getTempContext(), "VIDEO_LAYOUT_STRETCH", Toast.LENGTH_SHORT).show();
                                break;
                            case IjkVideoView.VIDEO_LAYOUT_ZOOM:
                                Toast.makeText(getTempContext(), "VIDEO_LAYOUT_ZOOM", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
            }
        });
        mediaController.setIjkVideoView(act_curriculum_videoView);
        mediaController.setAnchorView(act_curriculum_videoView);
        act_curriculum_videoView.setMediaController(mediaController);

        // Each board callback calls the opposite orientation helper: onPortrait switches to
        // landscape and onLandscape back to portrait.
        mediaController.setOnBoardChangeListener(new MediaController.OnBoardChangeListener() {
            @Override
            public void onPortrait() {
                Debug.error("---------onPortrait------------");
                changeToLandscape();
            }

            @Override
            public void onLandscape() {
                Debug.error("---------onLandscape------------");
                changeToPortrait();
            }
        });

        // Runs after the controller is attached, because both helpers resize
        // act_curriculum_videoView_frame and read the current position.
        switch (defaultPlayMode) {
            case portrait:
                changeToPortrait();
                break;
            case landScape:
                changeToLandscape();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaManager != null) {
            // Pauses any recorded clip that is playing when the screen leaves the foreground.
            mMediaManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer and any queued handler messages are cleared before the video view is released,
        // so a late tick cannot read the player after release.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (act_curriculum_videoView != null) {
            act_curriculum_videoView.stopPlayback();
            act_curriculum_videoView.release(true);
        }
        super.onDestroy();
        if (mMediaManager != null) {
            mMediaManager.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A request made while another is showing is answered at once with no results.
        if (grantResults.length == 0) return;
        // requestCode即所声明的权限获取码，在checkSelfPermission时传入
        switch (requestCode) {
            // Code 200 is the recording request. Only the first grant result is checked, and it
            // decides whether the recorder button is clickable.
            case 200:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    // On denial the user is offered a new request with the same code; the negative
                    // button only closes the dialog.
                    new android.support.v7.app.AlertDialog.Builder(getTempContext()).setMessage("权限拒绝，是否重新请求权限？").setPositiveButton("是", new DialogInterface.OnClickListener() {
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
            // Code 300 is the storage request. Its result also sets whether the recorder button is
            // clickable.
            case 300:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    act_start_record_voice_btn.setClickable(true);
                } else {
                    act_start_record_voice_btn.setClickable(false);
                    new android.support.v7.app.AlertDialog.Builder(getTempContext()).setMessage("权限拒绝，是否重新请求权限？").setPositiveButton("是", new DialogInterface.OnClickListener() {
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
        }

    }

    @Bind(R.id.ly_goumai)
    LinearLayout ly_goumai;
    /**
     * Empty until the detail response supplies the stored answer's file name, which the answer-row
     * click uses to download it.
     */
    private String mgpuAnswerUrl = "";

    @Bind(R.id.miaoshu)
    TextView miaoshu;
    @Bind(R.id.ly_miao)
    LinearLayout ly_miao;
    /**
     * The countdown's starting value in seconds; generateTime shows totole minus the elapsed
     * seconds.
     */
    double totole = 30;

    @Override
    public void showConntectError() {

    }

    private void initDialog() {
        View notice = getLayoutInflater().inflate(R.layout.pop_notice_layout, null);
        TextView text = (TextView) notice.findViewById(R.id.pop_notice_text);
        text.setText("提交成功");
        final AlertDialog mDailog = new AlertDialog.Builder(this).setView(notice).create();
        notice.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDailog != null && mDailog.isShowing()) {
                    mDailog.dismiss();

                    finish();

                }
            }
        });

        mDailog.show();
    }

    Timer timer = new Timer();

    /**
     * Runs on the timer thread and only posts what = 1 to handler, so the view work happens on the
     * thread handler was created on.
     */
    TimerTask task = new TimerTask() {


        public void run() {

            Message message = new Message();

            message.what = 1;

            handler.sendMessage(message);

        }

    };

    Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:

                    // Reads the preview player's position in milliseconds and hands it to
                    // generateTime.
                    int p = mediaController.mPlayer.getCurrentPosition();

                    generateTime(p);
            }

            super.handleMessage(msg);

        }

    };

    /**
     * Turns a position in milliseconds into a countdown. 12500 ms gives totalSeconds 12 and shows
     * 30 − 12 = 18. At 31000 ms playback is stopped and released, ly_miao is hidden and the timer
     * is cancelled. Positions of a minute or more change nothing except showing ly_goumai.
     */
    private void generateTime(long time) {

        int totalSeconds = (int) (time / 1000);

        int seconds = totalSeconds % 60;

        int minutes = (totalSeconds / 60) % 60;

        int hours = totalSeconds / 3600;


        Log.d("11111", "onProgressChanged" + seconds);
        // The purchase bar is shown again on every tick while the preview countdown runs.
        ly_goumai.setVisibility(View.VISIBLE);
        if (minutes < 1) {
            //开始显示tag文字;
            if (totalSeconds <= 30) {
                int c = (int) TempBigDecimalUtils.sub(totole, Double.valueOf(seconds));
                miaoshu.setText(c + "");
            } else {
                //表示播放时间超过30 s
                act_curriculum_videoView.stopPlayback(); //停止播放

                act_curriculum_videoView.release(true);

                ly_miao.setVisibility(View.GONE);


                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }

        }
    }

    private void toAnswerMallGoodsQuestion(String mgquId) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).toAnswerMallGoodsQuestion
                        (TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()
                                , mgquId),
                new TempRemoteApiFactory.OnCallBack<ResponsetoAnswerMallGoodsQuestion>() {
                    @Override
                    public void onSucceed(ResponsetoAnswerMallGoodsQuestion infoBean) {
                        if (infoBean.getFlag() == 1) {

                            if (!TextUtils.isEmpty(infoBean.getResult().getMgquName())) {
                                act_question_info_title.setText(infoBean.getResult().getMemberUser().getMuseNickName());
                                act_question_info_content.setText(infoBean.getResult().getMgquName());
                                Glide.with(ActMakeAnswer1.this).load(TempURIConfig.makeImageUrl(infoBean.getResult().getMallGoods().getMgooImage())).placeholder(R.mipmap.replace_icon).into(act_curriculum_preview);

                            }
                        } else {
                            showToast(infoBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissProgressDialog();

                    }
                });
    }
}
