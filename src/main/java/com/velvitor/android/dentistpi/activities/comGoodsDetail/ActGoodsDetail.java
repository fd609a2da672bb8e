/*
 * Shows one paid video item: it loads the item through a presenter and lets the embedded
 * IjkVideoView play freely or under a timed trial. mallGoodsDetailsSuccess stores the reply in
 * mGoodsInfo, which many click handlers and list binders read afterwards. The question and comment
 * panes page through presenters built in setListeners, so bindValues, which already calls
 * requestRefresh, depends on setListeners having run first. The trial runs on a Timer whose
 * RequestTimerTask posts to handler every second so generateTime can stop playback. kanguo,
 * typepay and the stored pay value steer what onRestart does after a purchase screen returns.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.easefun.polyvsdk.RestVO;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.easefun.polyvsdk.ijk.OnPreparedListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.statusUtil.StatusBarCompat2;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempDensityUtil;
import com.lf.tempcore.tempModule.tempUtils.TempDownFileUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.MyMoney.TempBigDecimalUtils;
import com.velvitor.android.dentistpi.activities.MyMoney.VideoDetailTuijianAdapter;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.activities.comUpVedio.ActChangeji;
import com.velvitor.android.dentistpi.activities.utils.ClickVideo;
import com.velvitor.android.dentistpi.activities.utils.MediaManager;
import com.velvitor.android.dentistpi.activities.utils.WindowAttr;
import com.velvitor.android.dentistpi.module.polyv.MediaController;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.module.polyv.VideoHelper;
import com.velvitor.android.dentistpi.module.polyv.WindowUtil;
import com.velvitor.android.dentistpi.rcv.ExpandableTextView;
import com.velvitor.android.dentistpi.responses.ResponseActGoodsDetail;
import com.velvitor.android.dentistpi.responses.ResponseActGoodsDetailQAList;
import com.velvitor.android.dentistpi.responses.ResponseCrateVideoOrder;
import com.velvitor.android.dentistpi.responses.ResponseGoodsCommentList;
import com.velvitor.android.dentistpi.responses.ResponseListenerOrder;
import com.velvitor.android.dentistpi.responses.ResponsePersonalBianjiPush;
import com.velvitor.android.dentistpi.responses.ResponseShare;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ActGoodsDetail extends TempActivity implements ViewGoodsInfoI, ViewWriteCommentI, MediaController.OrderCallBack {

    @Bind(R.id.actionbar_back)
    ImageView actionbar_back;
    @Bind(R.id.act_goods_detail_pay)
    Button act_goods_detail_pay;
    /**
     * Frame holding the player; changeToPortrait gives it adjusted_h pixels of height and
     * changeToLandscape makes it fill its parent.
     */
    @Bind(R.id.act_curriculum_videoView_frame)
    RelativeLayout act_curriculum_videoView_frame;
    @Bind(R.id.act_curriculum_videoView)
    IjkVideoView act_curriculum_videoView;
    @Bind(R.id.act_curriculum_videoView_actionControl_frame)
    RelativeLayout act_curriculum_videoView_actionControl_frame;

    /**
     * The detail, comment and question bodies share one area; each tab case in OnViewClicked makes
     * exactly one of them visible, and bindValues starts on the detail body.
     */
    @Bind(R.id.body_goods_info_detail_layout)
    LinearLayout body_goods_info_detail_layout;

    /**
     * Tab headers handled in OnViewClicked: layout_1 selects the question pane, layout_2 the
     * detail pane and layout_3 the comment pane.
     */
    @Bind(R.id.act_goods_detail_frame_layout_1)
    LinearLayout act_goods_detail_frame_layout_1;
    @Bind(R.id.act_goods_detail_frame_layout_2)
    LinearLayout act_goods_detail_frame_layout_2;
    @Bind(R.id.act_goods_detail_frame_layout_3)
    LinearLayout act_goods_detail_frame_layout_3;

    /**
     * Tab captions and counters; tv_4 and tv_6 receive the totals written by the comment and
     * question refresh callbacks, and the selected tab's texts turn to the theme color.
     */
    @Bind(R.id.act_goods_detail_frame_tv_1)
    TextView act_goods_detail_frame_tv_1;
    @Bind(R.id.act_goods_detail_frame_tv_2)
    TextView act_goods_detail_frame_tv_2;
    @Bind(R.id.act_goods_detail_frame_tv_3)
    TextView act_goods_detail_frame_tv_3;

    @Bind(R.id.act_goods_detail_frame_tv_4)
    TextView act_goods_detail_frame_tv_4;

    @Bind(R.id.act_goods_detail_frame_tv_6)
    TextView act_goods_detail_frame_tv_6;

    /**
     * Underline strips under the tabs; the selected tab's strip gets the theme color and the
     * others get color_ebebeb.
     */
    @Bind(R.id.act_goods_detail_frame_v_1)
    View act_goods_detail_frame_v_1;
    @Bind(R.id.act_goods_detail_frame_v_2)
    View act_goods_detail_frame_v_2;
    @Bind(R.id.act_goods_detail_frame_v_3)
    View act_goods_detail_frame_v_3;


    @Bind(R.id.act_curriculum_progress)
    ProgressView act_curriculum_progress;
    @Bind(R.id.act_curriculum_preview)
    ImageView act_curriculum_preview;
    @Bind(R.id.act_curriculum_button_play)
    ImageView act_curriculum_button_play;
    @Bind(R.id.act_goods_detail_frame2_goods_title)
    TextView act_goods_detail_frame2_goods_title;
    @Bind(R.id.act_goods_detail_frame2_goods_time)
    TextView act_goods_detail_frame2_goods_time;
    @Bind(R.id.act_goods_detail_frame2_goods_zan)
    TextView act_goods_detail_frame2_goods_zan;
    @Bind(R.id.pinglun_ly)
    LinearLayout pinglun_ly;
    @Bind(R.id.pinglun_content)
    TextView pinglun_content;
    @Bind(R.id.act_goods_detail_frame2_goods_ask_question_price)
    TextView act_goods_detail_frame2_goods_ask_question_price;
    @Bind(R.id.act_goods_detail_frame2_goods_info)
    ExpandableTextView act_goods_detail_frame2_goods_info;
    @Bind(R.id.act_goods_detail_frame2_goods_ask_question_totol_qa)
    TextView act_goods_detail_frame2_goods_ask_question_totol_qa;
    @Bind(R.id.act_goods_detail_frame2_goods_ask_question_price_qa)
    TextView act_goods_detail_frame2_goods_ask_question_price_qa;


    @Bind(R.id.act_goods_detail_frame2_goods_price)
    TextView act_goods_detail_frame2_goods_price;
    @Bind(R.id.act_goods_detail_frame2_goods_owner_name)
    TextView act_goods_detail_frame2_goods_owner_name;

    @Bind(R.id.act_goods_detail_frame2_goods_owner_image)
    TempRoundImage act_goods_detail_frame2_goods_owner_image;
    @Bind(R.id.act_goods_detail_frame2_goods_owner_level)
    ImageView act_goods_detail_frame2_goods_owner_level;
    @Bind(R.id.act_goods_detail_frame2_goods_more_videos)
    RecyclerView act_goods_detail_frame2_goods_more_videos_rlv;
    @Bind(R.id.act_goods_detail_frame2_goods_add_guanzhu)
    Button act_goods_detail_frame2_goods_add_guanzhu;
    @Bind(R.id.act_goods_detail_frame2_goods_add_friend)
    Button act_goods_detail_frame2_goods_add_friend;


    @Bind(R.id.act_curriculum_collection)
    ImageView act_curriculum_collection;

    @Bind(R.id.act_curriculum_fx)
    ImageView act_curriculum_fx;
    @Bind(R.id.act_goods_detail_frame2_goods_zan_image)
    ImageView act_goods_detail_frame2_goods_zan_image;

    @Bind(R.id.act_goods_detail_zan_btn)
    Button act_goods_detail_zan_btn;

    @Bind(R.id.act_goods_detail_write_comment)
    Button act_goods_detail_write_comment;

    @Bind(R.id.body_goods_info_comment_rlv)
    TempRefreshRecyclerView body_goods_info_comment_rlv;

    @Bind(R.id.body_goods_info_comment_layout)
    LinearLayout body_goods_info_comment_layout;


    @Bind(R.id.act_goods_detail_frame3_goods_ask_question_comment_totol_qa)
    TextView act_goods_detail_frame3_goods_ask_question_comment_totol_qa;

    @Bind(R.id.act_goods_detail_frame2_goods_info_detail)
    ImageView act_goods_detail_frame2_goods_info_detail;

    @Bind(R.id.body_goods_info_detail_report_iv)
    ImageView body_goods_info_detail_report_iv;
    @Bind(R.id.body_goods_info_detail_ask_btn)
    Button body_goods_info_detail_ask_btn;


    @Bind(R.id.body_goods_info_question_layout)
    LinearLayout body_goods_info_question_layout;

    @Bind(R.id.body_goods_info_qa_rlv)
    TempRefreshRecyclerView body_goods_info_qa_rlv;

    @Bind(R.id.act_goods_detail_frame2_goods_cai)
    TextView act_goods_detail_frame2_goods_cai;
    @Bind(R.id.act_goods_detail_frame2_goods_cai_image)
    ImageView act_goods_detail_frame2_goods_cai_image;

    /**
     * Root view whose setKeepScreenOn(true) is re-applied by findViews, initPlayer and both
     * orientation helpers.
     */
    @Bind(R.id.ddda)
    LinearLayout ddda;

    @Bind(R.id.act_goods_detail_frame2_goods_owner_image_ll)
    LinearLayout act_goods_detail_frame2_goods_owner_image_ll;

    /**
     * Dim wake lock created in setContentView, acquired in onResume and released in onPause, so
     * those two calls must stay paired.
     */
    PowerManager.WakeLock playWakeLock;

    private TempShareVSCustomHelper mShareVSCustomHelper;

    /**
     * Presenter for item details, likes, follows, collections, shares and orders; its replies
     * arrive through the ViewGoodsInfoI callbacks implemented by this class.
     */
    private PreGoodsInfoI mPrestener;

    /**
     * Presenter that posts new comments; CommentSuccess then refreshes the comment list.
     */
    private PreWriteCommentI mPreI;

    /**
     * Paged loaders for comments and questions; each createObservable reads mGoodsId at call time,
     * so the id must be set before any refresh is requested.
     */
    private TempPullablePresenterImpl<ResponseGoodsCommentList> mPrestenerComment;
    private TempPullablePresenterImpl<ResponseActGoodsDetailQAList> mPrestenerQA;

    private TempPullableViewI<ResponseGoodsCommentList> mViewCommentI;
    private TempPullableViewI<ResponseActGoodsDetailQAList> mViewQAI;

    /**
     * Id of the item on screen; read from the tem_key_id extra in bindValues and onNewIntent and
     * sent with most requests.
     */
    private String mGoodsId;

    private String mGoodsImage;

    /**
     * Source passed to setVid; taken from the details reply and replaced when an episode is picked
     * in mallGoodsSetSuccess.
     */
    private String mVideoUrl;

    /**
     * Question price from the details reply, forwarded to ActAskQuestion by the detail pane's ask
     * button.
     */
    private String askPrice;

    private String mgooIsFree;

    private List<RestVO> videoRes;

    private VideoHelper mVideoHelper;

    private TempRVCommonAdapter<ResponseGoodsCommentList.ResultEntity.RowsEntity> mCommentAdapter;
    private TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity> mGoodsAdapter;

    private MediaController mediaController = null;

    /**
     * Player position captured by the orientation helpers and set from totalSeconds in onRestart
     * and onNewIntent; the prepared listener only seeks while it is positive.
     */
    private int stopPosition = 0;
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Portrait player height in pixels, computed as 200 dp in initPlayer; it stays 0 until
     * initPlayer runs.
     */
    private int adjusted_h = 0;

    private boolean isBuy = false;
    /**
     * Local collected state; set from isCollection in the details reply and flipped by the collect
     * callbacks, and the collection click removes the collection while it is true.
     */
    private boolean isSelect = false;
    /**
     * Local follow state that decides whether the follow button cancels or adds a follow.
     */
    private boolean isCare = false;
    /**
     * Guards the view-count report in bindValues so it is sent at most once per activity instance.
     */
    private boolean isClick = false;
    /**
     * Last details reply; null until mallGoodsDetailsSuccess runs.
     */
    private ResponseActGoodsDetail mGoodsInfo;
    /**
     * Cover bitmap fetched on a background thread by the share click; addMallGoodsShareSuccess
     * falls back to the launcher icon while it is still null, and onDestroy recycles it.
     */
    private Bitmap mShareBitmap = null;
    /**
     * Description toggle state: true means the next arrow tap clears ellipsizing and calls
     * setSingleLine(true); false means the next tap restores END ellipsizing with at most two
     * lines.
     */
    private Boolean flag = true;

    /**
     * Question row whose like or dislike request is pending; only the most recently tapped row is
     * kept, and saveMallGoodsQuestionAttitudeSuccess raises its counter.
     */
    private ResponseActGoodsDetailQAList.ResultEntity.RowsEntity mqaRowsEntity;

    private TempRVCommonAdapter<ResponseActGoodsDetailQAList.ResultEntity.RowsEntity> mQaAdapter;

    /**
     * Reference duration in milliseconds (60 s) used to scale answer bubble widths in initQALv.
     */
    private float standardTime = 60000;

    /**
     * Which attitude the pending question request sent: true for like ("1"), false for dislike
     * ("2").
     */
    private boolean qaIsZan = true;


    /**
     * Applies the translucent status bar after the base onCreate; initPlayer later offsets the
     * media controller by the status bar height on KitKat and newer to match it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat2.translucentStatusBar(this);
    }

    /**
     * Sets the layout, records the screen size in width and height for the answer bubble math, and
     * prepares screen-awake handling before any view work happens.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_goods_info_detail_layout1);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        float density = dm.density;
        int densityDPI = dm.densityDpi;
        Debug.error("----width---------屏幕宽度（像素）-------" + width);
        Debug.error("----height---------屏幕高度（像素）------" + height);
        Debug.error("----density-------屏幕密度---------" + density);
        Debug.error("屏幕密度DPI" + densityDPI);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is only created here; onResume acquires it and onPause releases it.
        playWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "这里随便你写,一个TAG而已");
        // Keeps the window on while this screen is shown, independent of the wake lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Starts this screen with only the item id; with no playMode extra, initPlayer reads the
     * default 0.
     */
    public static void startToGoodsDetailActivity(Context context, String goodsId)
    {
        Intent it = new Intent(context, ActGoodsDetail.class);
        it.putExtra("tem_key_id", goodsId);
        context.startActivity(it);
    }

    /**
     * Starts this screen with player settings: playMode and playType are stored as their codes,
     * and initPlayer maps the playMode code back through PlayMode.getPlayMode.
     */
    public static void intentTo(Context context, String videoId, PlayMode playMode, PlayType playType, String videoUrl, boolean autoplay) {

        Intent intent = new Intent(context, ActGoodsDetail.class);
        Debug.info("传入player mode=" + playMode.getCode());
        intent.putExtra("playMode", playMode.getCode());
        intent.putExtra("playType", playType.getCode());
        intent.putExtra("tem_key_id", videoId);
        intent.putExtra("value", videoUrl);
        intent.putExtra("startNow", autoplay);
        context.startActivity(intent);
    }

    /**
     * Creates the comment-posting presenter; mPreI must exist before the comment dialog's send
     * callback can post.
     */
    @Override
    protected void findViews() {
        mPreI = new PreWriteCommentImpl(this);
        ddda.setKeepScreenOn(true);
    }

    /**
     * Builds the view callbacks and paged presenters for the comment and question lists. Only
     * onRefresh and onLoadmore act; the progress, status, title, toast and error callbacks are
     * empty.
     */
    @Override
    protected void setListeners() {
        mViewCommentI = new TempPullableViewI<ResponseGoodsCommentList>() {
            @Override
            public void onInit(ResponseGoodsCommentList responseGoodsCommentList) {

            }

            @Override
            public void onRefresh(ResponseGoodsCommentList responseGoodsCommentList) {
                // A reply with no result or no rows clears the list with an empty update rather
                // than keeping old rows; with rows, the total is written into both the pane header
                // and the tab counter tv_4.
                if (responseGoodsCommentList.getResult() != null && responseGoodsCommentList.getResult().getRows() != null) {
                    mCommentAdapter.updateRefresh(responseGoodsCommentList.getResult().getRows());
                    act_goods_detail_frame3_goods_ask_question_comment_totol_qa.setText("评论（" + responseGoodsCommentList.getResult().getTotal() + "）");
                    act_goods_detail_frame_tv_3.setText("评论");
                    act_goods_detail_frame_tv_4.setText("（" + responseGoodsCommentList.getResult().getTotal() + "）");

                } else {
                    mCommentAdapter.updateRefresh(new ArrayList<ResponseGoodsCommentList.ResultEntity.RowsEntity>());
                }
                mCommentAdapter.notifyDataSetChanged();
            }

            // Appends the next page; a page without rows appends nothing but still redraws.
            @Override
            public void onLoadmore(ResponseGoodsCommentList responseGoodsCommentList) {
                if (responseGoodsCommentList.getResult() != null && responseGoodsCommentList.getResult().getRows() != null) {
                    mCommentAdapter.updateLoadMore(responseGoodsCommentList.getResult().getRows());
                } else {
                    mCommentAdapter.updateLoadMore(new ArrayList<ResponseGoodsCommentList.ResultEntity.RowsEntity>());
                }
                mCommentAdapter.notifyDataSetChanged();
            }

            @Override
            public void loadMoreStatus(boolean loadMore) {

            }

            @Override
            public void refreshStatus(boolean refresh) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void toast(String msg) {

            }

            @Override
            public void showPro() {

            }

            @Override
            public void showConntectError() {

            }

            @Override
            public void dismissPro() {

            }
        };
        // Requests a comment page: pageNo is sent as a string and the page size is fixed at "10",
        // whatever pageSize holds.
        mPrestenerComment = new TempPullablePresenterImpl<ResponseGoodsCommentList>(mViewCommentI) {
            @Override
            public Observable<ResponseGoodsCommentList> createObservable(int pageNo, int tag, int pageSize) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsCommentList(mGoodsId, null, pageNo + "", "10");
            }
        };
        // Same shape as the comment callbacks, but a refresh writes the total into the question
        // header and tv_6.
        mViewQAI = new TempPullableViewI<ResponseActGoodsDetailQAList>() {
            @Override
            public void onInit(ResponseActGoodsDetailQAList responseActGoodsDetailQAList) {

            }

            @Override
            public void onRefresh(ResponseActGoodsDetailQAList responseActGoodsDetailQAList) {
                if (responseActGoodsDetailQAList.getResult() != null && responseActGoodsDetailQAList.getResult().getRows() != null) {
                    mQaAdapter.updateRefresh(responseActGoodsDetailQAList.getResult().getRows());
                    act_goods_detail_frame2_goods_ask_question_totol_qa.setText("提问（" + responseActGoodsDetailQAList.getResult().getTotal() + "）");
                    act_goods_detail_frame_tv_6.setText("（" + responseActGoodsDetailQAList.getResult().getTotal() + "）");
                } else {
                    mQaAdapter.updateRefresh(new ArrayList<ResponseActGoodsDetailQAList.ResultEntity.RowsEntity>());
                }
            }

            @Override
            public void onLoadmore(ResponseActGoodsDetailQAList responseActGoodsDetailQAList) {
                if (responseActGoodsDetailQAList.getResult() != null && responseActGoodsDetailQAList.getResult().getRows() != null) {
                    mQaAdapter.updateLoadMore(responseActGoodsDetailQAList.getResult().getRows());
                } else {
                    mQaAdapter.updateLoadMore(new ArrayList<ResponseActGoodsDetailQAList.ResultEntity.RowsEntity>());
                }
            }

            @Override
            public void loadMoreStatus(boolean loadMore) {

            }

            @Override
            public void refreshStatus(boolean refresh) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void toast(String msg) {

            }

            @Override
            public void showPro() {

            }

            @Override
            public void showConntectError() {

            }

            @Override
            public void dismissPro() {

            }
        };
        // Requests a question page for the logged-in user and current item, ten rows at a time.
        mPrestenerQA = new TempPullablePresenterImpl<ResponseActGoodsDetailQAList>(mViewQAI) {
            @Override
            public Observable<ResponseActGoodsDetailQAList> createObservable(int pageNo, int tag, int pageSize) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMallGQuestionByMallId(TempLoginConfig.sf_getSueid(), mGoodsId, pageNo + "", "10");
            }
        };
    }

    /**
     * Resets the screen to the detail tab, prepares the player and the three lists, then loads the
     * item. The init calls come first because the detail reply and list callbacks write into the
     * adapters they create.
     */
    @Override
    protected void bindValues() {

        final Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setVisibility(View.GONE);
        }


        body_goods_info_detail_layout.setVisibility(View.VISIBLE);
        body_goods_info_comment_layout.setVisibility(View.GONE);
        body_goods_info_question_layout.setVisibility(View.GONE);

        initPlayer();
        initCommentLv();
        initGoodsLv();
        initQALv();

        // mGoodsId must be read before the requests below, since the detail call and the comment
        // presenter both use it.
        mGoodsId = getIntent().getStringExtra("tem_key_id");
        Debug.error("-------------bindValues-----mGoodsId------------" + mGoodsId);
        // Created lazily because onRestart also creates it when missing.
        if (mPrestener == null) {
            mPrestener = new PreGoodsInfoImpl(this);
        }
        mPrestener.mallGoodsDetails(mGoodsId, TempLoginConfig.sf_getSueid());

        mPrestenerComment.requestRefresh();

        // Shared audio manager used to play downloaded question answers; onPause pauses it and
        // onDestroy releases it.
        if (mMediaManager == null) {
            mMediaManager = MediaManager.getInstance();
        }

        // Reports a view once per instance and only for logged-in users; isClick blocks repeats.
        if (TempLoginConfig.sf_getLoginState() && !isClick) {
            isClick = true;
            ClickVideo.mallGoodsView(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mGoodsId);
        }
    }

    /**
     * 关注
     **/
    private void followByPhone(String followedUid) {
        // Sends a friend request for followedUid with the stored credentials. A flag of 1 shows
        // the success popup and any other flag shows the server message; the progress dialog is
        // dismissed on completion or on error.
        super.showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).addFriendByMuseId(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), followedUid)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response.getFlag() == 1) {
                            initPopNotice(true, "添加好友成功");
                        } else {
                            ActGoodsDetail.this.showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * Handles every ButterKnife-bound click. Most branches check login first and send logged-out
     * users to ActLogin; several read mGoodsInfo and its member user, so they expect the details
     * to have loaded.
     */
    @Override
    @OnClick({R.id.act_goods_detail_frame2_goods_owner_image_ll, R.id.body_goods_info_detail_ask_btn, R.id.act_goods_detail_frame2_goods_add_friend, R.id.act_goods_detail_frame2_goods_add_guanzhu, R.id.act_goods_detail_frame2_goods_cai_image, R.id.act_goods_detail_frame2_goods_owner_image, R.id.act_goods_detail_frame2_goods_zan_image, R.id.act_goods_detail_frame2_goods_info_detail, R.id.act_goods_detail_pay, R.id.actionbar_back, R.id.act_curriculum_button_play, R.id.act_curriculum_fx, R.id.act_curriculum_collection, R.id.act_goods_detail_frame_layout_1, R.id.act_goods_detail_frame_layout_2, R.id.act_goods_detail_frame_layout_3, R.id.act_goods_detail_write_comment, R.id.body_goods_info_detail_ask_btn_qa,R.id.pinglun_ly,R.id.pinglun_content,R.id.ly_goumai})
    protected void OnViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.actionbar_back:
                onBackPressed();
                break;
            // Only logged-out users get a response here: the login screen opens, and a logged-in
            // tap does nothing.
            case R.id.pinglun_ly:
                if (TempLoginConfig.sf_getLoginState()) {
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }
                break;
            // Opens the comment input dialog, held in a field so its callback can close it. On
            // send with a login, the comment is posted with five empty optional fields and the
            // comment tab is selected; without a login the dialog just closes.
            case R.id.pinglun_content:
                dialog = new KeyMapVideoDailog("我来说几句...", new KeyMapVideoDailog.SendBackListener() {
                    @Override
                    public void sendBack(String str) {
                        dialog.hideProgressdialog();
                        if (TempLoginConfig.sf_getLoginState()) {
                        mPreI.mallGoodsComment(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), str ,"", "", "", "", "",mGoodsId);
                        body_goods_info_detail_layout.setVisibility(View.GONE);
                        body_goods_info_comment_layout.setVisibility(View.VISIBLE);
                        body_goods_info_question_layout.setVisibility(View.GONE);
                        ly_tiwen.setVisibility(View.GONE);
                        act_goods_detail_frame_tv_6.setTextColor(getResources().getColor(R.color.color_535353));
                        act_goods_detail_frame_tv_4.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                        act_goods_detail_frame_tv_2.setTextColor(getResources().getColor(R.color.color_535353));
                        act_goods_detail_frame_tv_1.setTextColor(getResources().getColor(R.color.color_535353));
                        act_goods_detail_frame_tv_3.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                        act_goods_detail_frame_v_1.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
                        act_goods_detail_frame_v_2.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
                        act_goods_detail_frame_v_3.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                        dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            // Toggles the description between two displays using flag, and the arrow icon swaps
            // between content_open and content_close with it.
            case R.id.act_goods_detail_frame2_goods_info_detail:
                if (flag) {
                    act_goods_detail_frame2_goods_info.setEllipsize(null);
                    act_goods_detail_frame2_goods_info.setSingleLine(flag);
                    act_goods_detail_frame2_goods_info_detail.setImageResource(R.mipmap.content_open);
                    flag = false;
                } else {
                    act_goods_detail_frame2_goods_info.setEllipsize(TextUtils.TruncateAt.END);
                    act_goods_detail_frame2_goods_info.setMaxLines(2);
                    act_goods_detail_frame2_goods_info_detail.setImageResource(R.mipmap.content_close);
                    flag = true;
                }
                break;
            // Liking needs a login and a real-name status equal to "2"; an item already liked
            // (isLike 1) only gets a toast. Logged-out users go to login with request code 1000.
            case R.id.act_goods_detail_frame2_goods_zan_image:
                if (TempLoginConfig.sf_getLoginState()) {
                    if (!TempLoginConfig.sf_getIsReal().equals("2")) {
                        showToast("请先实名认证");
                        return;
                    }
                    if (mGoodsInfo != null && mGoodsInfo.getResult() != null && mGoodsInfo.getResult().getIsLike() != 1) {
                        mPrestener.mallGoodsLike(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mGoodsId, "1");
                    } else {
                        showToast("已赞");
                    }
                } else {
                    startActivityForResult(new Intent(getTempContext(), ActLogin.class), 1000);
                }

                break;

            // The report screen opens only for free or bought items. The "限免" test comes first
            // because Double.valueOf would throw on that text; "0.00" parses to 0.0, which is
            // under 0.001, so reporting is allowed.
            case R.id.act_goods_detail_frame2_goods_cai_image:
                if (TempLoginConfig.sf_getLoginState()) {
                    if (mGoodsInfo.getResult().getMgooPrice().equals("限免") || Double.valueOf(mGoodsInfo.getResult().getMgooPrice()) < 0.001 || mGoodsInfo.getResult().getIsPurchase() == 1) {
                        Intent it = new Intent(this, ActReport.class);
                        it.putExtra("tem_key", mGoodsId);
                        startActivity(it);
                    } else {
                        showToast("请先购买该视频！");
                    }
                } else {
                    startActivity(new Intent(this, ActLogin.class));
                }

                break;
            // Anonymous items (MgooIsAnon 1) do not open the owner's page; otherwise the owner id
            // and image go to ActPersonalPage.
            case R.id.act_goods_detail_frame2_goods_owner_image:
                if (mGoodsInfo.getResult().getMgooIsAnon() != 1) {
                    if (mGoodsInfo != null && mGoodsInfo.getResult() != null && mGoodsInfo.getResult().getMemberUser() != null && !TextUtils.isEmpty(mGoodsInfo.getResult().getMemberUser().getMuseId())) {
                        Intent it = new Intent(getTempContext(), ActPersonalPage.class);
                        it.putExtra("tem_key_id", mGoodsInfo.getResult().getMemberUser().getMuseId());
                        it.putExtra("tem_key", mGoodsInfo.getResult().getMemberUser().getMuseImage());
                        startActivity(it);
                    } else {
                        showToast("数据有误");
                    }
                }

                break;
            // Follow toggles on isCare; tapping follow on your own item returns without a request,
            // and the success callbacks flip isCare and reload the details.
            case R.id.act_goods_detail_frame2_goods_add_guanzhu:

                if (TempLoginConfig.sf_getLoginState()) {
                    if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                        return;
                    }
                    if (isCare) {
                        mPrestener.cancelFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mGoodsInfo.getResult().getMemberUser().getMuseId());
                    } else {
                        mPrestener.follow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mGoodsInfo.getResult().getMemberUser().getMuseId());
                    }
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }

                break;
            // Refuses adding yourself before the data checks, then sends the request through
            // followByPhone.
            case R.id.act_goods_detail_frame2_goods_add_friend:
                if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                    showToast("不能添加自己为好友");
                    return;
                }
                if (mGoodsInfo != null && mGoodsInfo.getResult() != null && mGoodsInfo.getResult().getMemberUser() != null && !TextUtils.isEmpty(mGoodsInfo.getResult().getMemberUser().getMuseId())) {
                    followByPhone(mGoodsInfo.getResult().getMemberUser().getMuseId());
                } else {
                    showToast("数据有误");
                }
                break;
            // Asking is blocked on your own item; the question price from the details reply is
            // passed on to ActAskQuestion.
            case R.id.body_goods_info_detail_ask_btn:
                if (TempLoginConfig.sf_getLoginState()) {
                    if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                        showToast("不能对自己提问");
                        return;
                    }

                    Intent it = new Intent(this, ActAskQuestion.class);
                    it.putExtra("askQustionPrice", askPrice);
                    it.putExtra("keygoodsid", mGoodsId);
                    startActivity(it);
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }

                break;
            // Checks run in order: own item, login, item id, free, already bought; only an item
            // that passes all of them opens ActChangeji with totprice. Free means "限免" or a
            // numeric price under 0.0001, so "0" or "0.00" stop here.
            case R.id.act_goods_detail_pay:
                if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                    showToast("自己发布的视频无需购买!");
                    return;
                }
                if (TempLoginConfig.sf_getLoginState()) {
                    if (TextUtils.isEmpty(mGoodsId)) {
                        showToast("视频数据有误");
                        return;
                    }
                    if (mGoodsInfo.getResult().getMgooPrice().equals("限免") || Double.valueOf(mGoodsInfo.getResult().getMgooPrice()) < 0.0001) {
                        showToast("该视频是免费的");
                        return;
                    }
                    if (mGoodsInfo.getResult().getIsPurchase() == 1) {
                        showToast("您已购买该视频");
                        return;
                    }
                    Intent it = new Intent(this, ActChangeji.class);
                    it.putExtra("tem_key_id", mGoodsId);
                    it.putExtra("price", totprice);
                    startActivity(it);
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }
                break;

            // Buy bar path: the same order of checks as the pay button, with the price compared
            // only numerically.
            case R.id.ly_goumai:
                if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                    showToast("自己发布的视频无需购买!");
                    return;
                }
                if (TempLoginConfig.sf_getLoginState()) {
                    if (TextUtils.isEmpty(mGoodsId)) {
                        showToast("视频数据有误");
                        return;
                    }
                    if (Double.valueOf(mGoodsInfo.getResult().getMgooPrice()) < 0.0001) {
                        showToast("该视频是免费的");
                        return;
                    }
                    if (mGoodsInfo.getResult().getIsPurchase() == 1) {
                        showToast("您已购买该视频");
                        return;
                    }
                    Intent it = new Intent(this, ActChangeji.class);
                    it.putExtra("tem_key_id", mGoodsId);
                    it.putExtra("price", totprice);
                    startActivity(it);
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }
                break;

            // Play button with four cases in branch order: the owner and free items play at once,
            // an unbought paid item starts a trial, and a bought item plays normally.
            case R.id.act_curriculum_button_play:

                if (TextUtils.isEmpty(mGoodsId) || mGoodsInfo == null) {
                    showToast("视频数据有误");
                    return;
                }
                /**判断是不是自己**/
                if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                    // Stop and release the current stream before loading the new source so the old
                    // one does not keep playing.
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
                    if (mGoodsInfo.getResult().getMgooPrice().equals("限免") || Double.valueOf(mGoodsInfo.getResult().getMgooPrice()) < 0.0001) {
                        if (act_curriculum_videoView.isPlaying()) {
                            act_curriculum_videoView.stopPlayback();
                            act_curriculum_videoView.release(true);
                        }
                        Debug.error("-------mVideoUrl----------" + mVideoUrl);
                        act_curriculum_videoView.setVid(mVideoUrl, 3);
                        act_curriculum_videoView.start();
                        act_curriculum_preview.setVisibility(View.GONE);
                        act_curriculum_button_play.setVisibility(View.GONE);
                    } else if (mGoodsInfo.getResult().getIsPurchase() != 1) {
                        showToast("请先购买该视频！");
                        typepay="1";
                        TempLoginConfig.sf_savePay("3");
                        act_curriculum_videoView.setVid(mVideoUrl, 3);
                        act_curriculum_videoView.start();
                        act_curriculum_preview.setVisibility(View.GONE);
                        act_curriculum_button_play.setVisibility(View.GONE);
                        ly_miao.setVisibility(View.VISIBLE);
                        // A cancelled java.util.Timer cannot schedule again, so the cancel sites
                        // null the field and a new Timer is built here when it is null.
                        if(timer==null) {
                            timer = new Timer();
                        }
                        timer.schedule(new RequestTimerTask(), 1000, 1000);
                    } else {
                        if (act_curriculum_videoView.isPlaying()) {
                            act_curriculum_videoView.stopPlayback();
                            act_curriculum_videoView.release(true);
                        }
                        Debug.error("-------mVideoUrl----------" + mVideoUrl);
                        act_curriculum_videoView.setVid(mVideoUrl, 3);
                        act_curriculum_videoView.start();
                        act_curriculum_preview.setVisibility(View.GONE);
                        act_curriculum_button_play.setVisibility(View.GONE);
                    }
                }


                break;
            // Sharing needs a login. The cover is fetched on a separate thread while the share
            // record request goes out; addMallGoodsShareSuccess uses whichever bitmap is present
            // when its reply arrives.
            case R.id.act_curriculum_fx:
                if (TempLoginConfig.sf_getLoginState()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mShareBitmap = GetLocalOrNetBitmap(mGoodsInfo.getResult().getMgooImage());
                        }
                    }).start();

                    mPrestener.addMallGoodsShare(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mGoodsId);
                } else {
                    showToast("请登录后分享");
                }
                break;

            // Collects when neither the server's isCollection nor the local isSelect says
            // collected; otherwise removes the collection. Logged-out users go to login with
            // request code 1000.
            case R.id.act_curriculum_collection:
                if (TempLoginConfig.sf_getLoginState()) {
                    if (mGoodsInfo != null && mGoodsInfo.getResult() != null && mGoodsInfo.getResult().getIsCollection() != 1 && !isSelect) {
                        mPrestener.mallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mGoodsId);
                    } else {
                        mPrestener.deleteCollectGoodsInPage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mGoodsId);
                    }
                } else {
                    startActivityForResult(new Intent(getTempContext(), ActLogin.class), 1000);
                }
                break;
            // Question tab: shows the question pane and the ly_tiwen bar, and highlights tv_1,
            // tv_6 and strip v_1.
            case R.id.act_goods_detail_frame_layout_1:
                body_goods_info_detail_layout.setVisibility(View.GONE);
                body_goods_info_comment_layout.setVisibility(View.GONE);
                body_goods_info_question_layout.setVisibility(View.VISIBLE);
                ly_tiwen.setVisibility(View.VISIBLE);
                act_goods_detail_frame_tv_2.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_1.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                act_goods_detail_frame_tv_3.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_6.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                act_goods_detail_frame_tv_4.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_v_1.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                act_goods_detail_frame_v_2.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
                act_goods_detail_frame_v_3.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));

                break;
            // Detail tab: shows the detail pane, highlights tv_2 and strip v_2, and hides
            // ly_tiwen.
            case R.id.act_goods_detail_frame_layout_2:
                body_goods_info_detail_layout.setVisibility(View.VISIBLE);
                body_goods_info_comment_layout.setVisibility(View.GONE);
                body_goods_info_question_layout.setVisibility(View.GONE);
                ly_tiwen.setVisibility(View.GONE);
                act_goods_detail_frame_tv_6.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_4.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_2.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                act_goods_detail_frame_tv_1.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_3.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_v_1.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
                act_goods_detail_frame_v_2.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                act_goods_detail_frame_v_3.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
                break;
            // Comment tab: shows the comment pane and highlights tv_3, tv_4 and strip v_3; the
            // comment dialog's send path applies these same settings.
            case R.id.act_goods_detail_frame_layout_3:
                body_goods_info_detail_layout.setVisibility(View.GONE);
                body_goods_info_comment_layout.setVisibility(View.VISIBLE);
                body_goods_info_question_layout.setVisibility(View.GONE);
                ly_tiwen.setVisibility(View.GONE);
                act_goods_detail_frame_tv_6.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_4.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                act_goods_detail_frame_tv_2.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_1.setTextColor(getResources().getColor(R.color.color_535353));
                act_goods_detail_frame_tv_3.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                act_goods_detail_frame_v_1.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
                act_goods_detail_frame_v_2.setBackgroundColor(getResources().getColor(R.color.color_ebebeb));
                act_goods_detail_frame_v_3.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                break;
            // Opens the full comment editor with the item id and the cover stored by
            // mallGoodsDetailsSuccess.
            case R.id.act_goods_detail_write_comment:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(this, ActWriteComment.class);
                    intent.putExtra("keygoodsid", mGoodsId);
                    intent.putExtra("temp_image", mGoodsImage);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }
                break;
            // Second ask entry inside the question pane; unlike the detail pane's ask button it
            // passes no price.
            case R.id.body_goods_info_detail_ask_btn_qa:
                if (TempLoginConfig.sf_getLoginState()) {
                    if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                        showToast("不能对自己提问");
                        return;
                    }
                    Intent it = new Intent(this, ActAskQuestion.class);
                    it.putExtra("keygoodsid", mGoodsId);
                    startActivity(it);
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }
                break;
        }
    }

    /**
     * Comment dialog kept in a field so the anonymous send callback can reach it.
     */
    private KeyMapVideoDailog dialog;

    /**
     * Sets up the question list: pull-to-refresh and load-more both go to mPrestenerQA, and each
     * row binds the asker, counters, like and dislike taps and, when answered, a playable voice
     * answer.
     */
    private void initQALv() {
        body_goods_info_qa_rlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        body_goods_info_qa_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestenerQA.requestRefresh();
            }
        });
        mQaAdapter = new TempRVCommonAdapter<ResponseActGoodsDetailQAList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_body_goods_info_question_1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseActGoodsDetailQAList.ResultEntity.RowsEntity rowsEntity) {
                // Avatars starting with "http" are used as they are; other values are treated as
                // relative and passed through TempURIConfig.makeImageUrl; a missing avatar shows
                // the default head.
                if (rowsEntity.getMemberUser() != null && !TextUtils.isEmpty(rowsEntity.getMemberUser().getMuseImage())) {
                    if (rowsEntity.getMemberUser().getMuseImage().startsWith("http")) {
                        ImageLoader.getInstance().displayImage(rowsEntity.getMemberUser().getMuseImage(), (TempRoundImage) holder.getView(R.id.item_body_frame1_ask_head));
                    } else {
                        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(rowsEntity.getMemberUser().getMuseImage()), (TempRoundImage) holder.getView(R.id.item_body_frame1_ask_head));
                    }
                } else {
                    ((TempRoundImage) holder.getView(R.id.item_body_frame1_ask_head)).setImageResource(R.mipmap.icon_default_head);
                }
                holder.setText(R.id.item_body_frame1_ask_name, rowsEntity.getMemberUser().getMuseNickName());
                holder.setText(R.id.item_body_frame1_ask_time, rowsEntity.getMgquCreateTime());
                holder.setText(R.id.item_body_frame1_ask_content, rowsEntity.getMgquName());
                holder.setText(R.id.item_body_frame1_answer_zan, rowsEntity.getMgpuLikeNum() + "");
                holder.setText(R.id.item_body_frame1_answer_cai, rowsEntity.getMgpuDislikeNum() + "");
                ImageView zan = (ImageView) holder.getView(R.id.item_qa_zan);
                ImageView cai = (ImageView) holder.getView(R.id.item_qa_cai);
                // Remembers the row and attitude before sending, because the success callback
                // carries no row; a second tap before the reply overwrites mqaRowsEntity.
                zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TempLoginConfig.sf_getLoginState()) {
                            qaIsZan = true;
                            mqaRowsEntity = rowsEntity;
                            mPrestener.saveMallGoodsQuestionAttitude(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), rowsEntity.getMgquId() + "", "1");
                        } else {
                            startActivity(new Intent(getTempContext(), ActLogin.class));
                        }

                    }
                });
                cai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TempLoginConfig.sf_getLoginState()) {
                            qaIsZan = false;
                            mqaRowsEntity = rowsEntity;
                            mPrestener.saveMallGoodsQuestionAttitude(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), rowsEntity.getMgquId() + "", "2");
                        } else {
                            startActivity(new Intent(getTempContext(), ActLogin.class));
                        }

                    }
                });
                // Answer status "0" hides the answer block; any other value shows it with the
                // answer details.
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.item_body_frame1_answer_layout);
                if (rowsEntity.getMgpuAnswerStatus().equals("0")) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_body_frame1_answer_time, rowsEntity.getMgpuAnswerTime());
                    // The listen price comes from the stored global QA price, not from the row.
                    holder.setText(R.id.item_body_frame1_answer_price, TempLoginConfig.sf_getQAPrice() + "元偷听");
                    holder.setText(R.id.item_body_frame1_answer_listener_num, rowsEntity.getMgpuTapNum() + "人偷听");
                    holder.setText(R.id.item_body_frame1_answer_zan, rowsEntity.getMgpuLikeNum() + "");
                    holder.setText(R.id.item_body_frame1_answer_cai, rowsEntity.getMgpuDislikeNum() + "");
                    // The answerer shown is the item owner, so name and avatar come from
                    // mGoodsInfo rather than from the row.
                    holder.setText(R.id.item_body_frame1_answer_name, mGoodsInfo.getResult().getMemberUser().getMuseUserName());
                    if (mGoodsInfo.getResult().getMemberUser() != null && !TextUtils.isEmpty(mGoodsInfo.getResult().getMemberUser().getMuseImage())) {
                        if (mGoodsInfo.getResult().getMemberUser().getMuseImage().startsWith("http")) {
                            ImageLoader.getInstance().displayImage(mGoodsInfo.getResult().getMemberUser().getMuseImage(), (ImageView) holder.getView(R.id.item_body_frame1_answer_head));
                        } else {
                            ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(mGoodsInfo.getResult().getMemberUser().getMuseImage()), (ImageView) holder.getView(R.id.item_body_frame1_answer_head));
                        }
                    }
                    // Bubble width shrinks as the answer grows: per = duration / 60000, and below
                    // 0.9 the width is width * (1 - per) / 2, else a fixed 120 px. With width 1080
                    // and a 15000 ms answer, per is 0.25 and the bubble is 405 px; a 57000 ms
                    // answer gives 0.95 and 120 px.
                    float mTime = 0;
                    mTime = Float.valueOf(rowsEntity.getMgpuAnswerDuration());
                    float per = mTime / standardTime;
                    Debug.error("-----per----------" + per);
                    Debug.error("-----per*width----------" + width * per);
                    int mWidth = 120;
                    if (per < 0.9) {
                        mWidth = (int) (width * (1 - per) / 2);
                    } else {
                        mWidth = 120;
                    }
                    Debug.error("-----mWidth----------" + mWidth);
                    TextView mTextView = (TextView) holder.getView(R.id.item_body_frame1_answer_seconds);

                    mTextView.setWidth(mWidth);
                    // Shows seconds as a float, so 15000 ms becomes "15.0''".
                    holder.setText(R.id.item_body_frame1_answer_seconds, mTime / 1000 + "''");
                    // Tapping the price plays the answer for the item owner, for the asker, for
                    // anyone who already tapped (mgpuIsTap not "0"), or when the stored QA price
                    // is "0"; other logged-in users confirm an order, which
                    // saveSecretlyListenOrder creates and saveSecretlyListenOrderSuccess sends to
                    // payment.
                    holder.getView(R.id.item_body_frame1_answer_price).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /**判断有没有登录**/
                            Log.e("mGoodsInfo", "onClick: 0");
                            if (TempLoginConfig.sf_getLoginState()) {
                                Log.e("mGoodsInfo", "onClick: 1");
                                /**判断是不是自己**/
                                if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                                    Log.e("mGoodsInfo", "onClick: 2");
                                    // Downloads the answer into the cache under voiceFileName, and
                                    // the handler callback plays that same cache path;
                                    // onCompletion resets the player so it can be reused.
                                    new TempDownFileUtil("http://files.example:8088/common/file/download.do?storeFileName=" + rowsEntity.getMgpuAnswerUrl(), voiceFileName(rowsEntity.getMgpuAnswerUrl()), getTempContext(), new Handler(new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            Debug.error("开始播放");
                                            mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH + voiceFileName(rowsEntity.getMgpuAnswerUrl()), new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    mp.reset();
                                                }
                                            });
                                            return false;
                                        }
                                    }));
                                } else {
                                    Log.e("mGoodsInfo", "onClick: 3");
                                    /**判断是不是提问的人**/
                                    if (rowsEntity.getMgquMemberId().equals(TempLoginConfig.sf_getSueid())) {
                                        Log.e("mGoodsInfo", "onClick: 4");
                                        new TempDownFileUtil("http://files.example:8088/common/file/download.do?storeFileName=" + rowsEntity.getMgpuAnswerUrl(), voiceFileName(rowsEntity.getMgpuAnswerUrl()), getTempContext(), new Handler(new Handler.Callback() {
                                            @Override
                                            public boolean handleMessage(Message msg) {
                                                Debug.error("开始播放");
                                                mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH + voiceFileName(rowsEntity.getMgpuAnswerUrl()), new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mp.reset();
                                                    }
                                                });
                                                return false;
                                            }
                                        }));
                                    } else {
                                        /**检测有没有偷听**/
                                        if (rowsEntity.getMgpuIsTap().equals("0")) {
                                            // Not yet tapped: listening is free only when the
                                            // stored QA price string is exactly "0"; a value such
                                            // as "0.00" leads to the order dialog.
                                            Log.e("mGoodsInfo", "onClick: 5");
                                            /**判断是不是免费**/
                                            if (TempLoginConfig.sf_getQAPrice().equals("0")) {
                                                new TempDownFileUtil("http://files.example:8088/common/file/download.do?storeFileName=" + rowsEntity.getMgpuAnswerUrl(), voiceFileName(rowsEntity.getMgpuAnswerUrl()), getTempContext(), new Handler(new Handler.Callback() {
                                                    @Override
                                                    public boolean handleMessage(Message msg) {
                                                        Debug.error("开始播放");
                                                        mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH + voiceFileName(rowsEntity.getMgpuAnswerUrl()), new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mp.reset();
                                                            }
                                                        });
                                                        return false;
                                                    }
                                                }));
                                            } else {
                                                /**生成订单**/
                                                new AlertDialog.Builder(
                                                        getTempContext())
                                                        .setMessage("确认生成订单，是否继续？")
                                                        .setPositiveButton("确认",
                                                                new DialogInterface.OnClickListener() {
                                                                    // Confirming creates a listen order for this
                                                                    // question's id.
                                                                    @Override
                                                                    public void onClick(
                                                                            DialogInterface dialog, int which) {
                                                                        mPrestener.saveSecretlyListenOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), rowsEntity.getMgquId() + "");
                                                                    }
                                                                }
                                                        )
                                                        .setNegativeButton("取消",
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(
                                                                            DialogInterface dialog, int which) {

                                                                    }
                                                                }
                                                        )
                                                        .create()
                                                        .show();
                                            }
                                        } else {
                                            Log.e("mGoodsInfo", "onClick: 7");
                                            /**直接播放**/
                                            new TempDownFileUtil("http://files.example:8088/common/file/download.do?storeFileName=" + rowsEntity.getMgpuAnswerUrl(), voiceFileName(rowsEntity.getMgpuAnswerUrl()), getTempContext(), new Handler(new Handler.Callback() {
                                                @Override
                                                public boolean handleMessage(Message msg) {
                                                    Debug.error("开始播放");
                                                    mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH + voiceFileName(rowsEntity.getMgpuAnswerUrl()), new MediaPlayer.OnCompletionListener() {
                                                        @Override
                                                        public void onCompletion(MediaPlayer mp) {
                                                            mp.reset();
                                                        }
                                                    });
                                                    return false;
                                                }
                                            }));
                                        }
                                    }
                                }
                            } else {
                                startActivity(new Intent(getTempContext(), ActLogin.class));
                            }
                        }
                    });
                }
            }
        };
        // Loading more questions asks the presenter for the next page.
        mQaAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestenerQA.requestLoadmore();
            }
        });
        body_goods_info_qa_rlv.setAdapter(mQaAdapter);
    }

    /**
     * Updates the follow label and isCare at once, then reloads details; that reload re-runs
     * mallGoodsDetailsSuccess, which stops the player and decides playback again.
     */
    @Override
    public void followSuccess() {
        act_goods_detail_frame2_goods_add_guanzhu.setText("取消关注");
        initPopNotice(true, "关注成功");
        isCare = true;
        mPrestener.mallGoodsDetails(mGoodsId, TempLoginConfig.sf_getSueid());
    }

    /**
     * Mirror of followSuccess for unfollowing, also reloading the details.
     */
    @Override
    public void cancelFollowSuccess() {
        act_goods_detail_frame2_goods_add_guanzhu.setText("加关注");
        initPopNotice(false, "取消关注成功");
        isCare = false;
        mPrestener.mallGoodsDetails(mGoodsId, TempLoginConfig.sf_getSueid());
    }

    /**
     * Sends the listen order to payment with its number and price, the order name "服务" and type 1.
     */
    @Override
    public void saveSecretlyListenOrderSuccess(ResponseListenerOrder responseListenerOrder) {
        ActPayment.startToPaymant(getTempContext(), responseListenerOrder.getResult().getMordNo(), responseListenerOrder.getResult().getMordPrice(), "服务", 1);
    }

    /**
     * Sets up the comment list; pull-to-refresh and load-more both go to mPrestenerComment.
     */
    private void initCommentLv() {
        body_goods_info_comment_rlv.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new TempRVCommonAdapter<ResponseGoodsCommentList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_body_goods_info_comment_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseGoodsCommentList.ResultEntity.RowsEntity rowsEntity) {
                SimpleDraweeView avatar = (SimpleDraweeView) holder.getView(R.id.item_body_goodsinfo_comment_image);
                holder.setText(R.id.item_body_goodsinfo_comment_name, rowsEntity.getMemberUser().getMuseNickName());
                holder.setText(R.id.item_body_goodsinfo_comment_time, rowsEntity.getMgcoDate());
                holder.setText(R.id.item_body_goodsinfo_comment_info, rowsEntity.getMgcoContent());
                final LinearLayout iamgeLayout = (LinearLayout) holder.getView(R.id.item_body_goodsinfo_comment_image_layout);
                // Rows are recycled, so thumbnails from a previous comment are cleared before new
                // ones are added.
                iamgeLayout.removeAllViews();

                // Splits the comma-separated image field, drops empty parts, turns each into a
                // full URL and keeps at most ten, delivering them on the main thread;
                // "a.jpg,,b.jpg" yields two thumbnails.
                Observable.from(rowsEntity.getMgcoImage().split(","))
                        .filter(new Func1<String, Boolean>() {
                            @Override
                            public Boolean call(String s) {
                                return !TextUtils.isEmpty(s);
                            }
                        })
                        .map(new Func1<String, String>() {
                            @Override
                            public String call(String s) {
                                return TempURIConfig.makeImageUrl(s);
                            }
                        })
                        .take(10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(String s) {
                                // Passing the current child count appends each image at the end,
                                // so thumbnails keep their order and each index matches its
                                // preview position.
                                addpic(iamgeLayout, s, iamgeLayout.getChildCount());
                            }
                        });
                if (!TextUtils.isEmpty(rowsEntity.getMemberUser().getMuseImage())) {
                    // The avatar is decoded at 100 x 100 with auto-rotate, and the old controller
                    // is passed so Fresco can reuse it for the recycled view.
                    ImageRequest request = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(TempURIConfig.makeImageUrl(rowsEntity.getMemberUser().getMuseImage())))
                            .setResizeOptions(new ResizeOptions(100, 100))
                            .setAutoRotateEnabled(true)
                            .build();
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                            .setOldController(avatar.getController())
                            .setImageRequest(request)
                            .build();
                    avatar.setController(controller);
                } else {
                    avatar.setImageResource(R.mipmap.icon_default_head);
                }
            }

        };
        body_goods_info_comment_rlv.setAdapter(mCommentAdapter);
        body_goods_info_comment_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestenerComment.requestRefresh();
            }
        });
        mCommentAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestenerComment.requestLoadmore();
            }
        });

    }

    /**
     * The server's already-liked or already-disliked message is shown as a toast and nothing
     * changes; otherwise the pending row's like or dislike counter goes up by one locally and the
     * list is redrawn without a reload.
     */
    @Override
    public void saveMallGoodsQuestionAttitudeSuccess(TempResponse response) {
        if (qaIsZan) {
            if (response.getMsg().equals("你已经赞过了")||response.getMsg().equals("你已经踩过了")) {
                showToast(response.getMsg());
                return;
            }
            mqaRowsEntity.setMgpuLikeNum(mqaRowsEntity.getMgpuLikeNum() + 1);
        } else {
            if (response.getMsg().equals("你已经踩过了")||response.getMsg().equals("你已经赞过了")) {
                showToast(response.getMsg());
                return;
            }
            mqaRowsEntity.setMgpuDislikeNum(mqaRowsEntity.getMgpuDislikeNum() + 1);
        }
        mQaAdapter.notifyDataSetChanged();
    }

    /**
     * Cache name for an answer: "voice_" plus the last path segment, so "/files/123.amr" gives
     * "voice_123.amr"; String.valueOf turns null into "null". Download and playback must use this
     * same name.
     */
    private static String voiceFileName(String answerUrl) {
        return "voice_" + new File(String.valueOf(answerUrl)).getName();
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1; the caller flushes the output.
     */
    private static void copy(final InputStream input, final OutputStream output) throws IOException {
        final byte[] buffer = new byte[1024];
        int n;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return;
    }

    /**
     * Blocking download of an image into memory, decoded with BitmapFactory; an IOException
     * returns null, and bytes that cannot be decoded also end as null. Network access like this
     * must run off the main thread, as the share click does.
     */
    public Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        try {
            InputStream in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            final BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            final byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Only a flag of 1 opens the share panel, with the returned link, the item name and content,
     * and the cover bitmap or the launcher icon.
     */
    @Override
    public void addMallGoodsShareSuccess(ResponseShare response) {
        if (response.getFlag() == 1) {
            /**获取分享**/
            mShareVSCustomHelper = new TempShareVSCustomHelper(getTempContext(), response.getResult().getUrl(), mGoodsInfo.getResult().getMgooName(), mGoodsInfo.getResult().getMgooContent(), new UMImage(getTempContext(), mShareBitmap == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher) : mShareBitmap));
            mShareVSCustomHelper.showShare();
        }
    }

    /**
     * Sends a created video order to payment, named after the item.
     */
    @Override
    public void saveMallOrderSuccess(ResponseCrateVideoOrder response) {
        ActPayment.startToPaymant(getTempContext(), response.getResult().getMordNo(), response.getResult().getMordPrice(), mGoodsInfo.getResult().getMgooName(), 1);

    }

    /**
     * 生成合适的录制视频时长
     */
    private String generateTime1(long millisecond) {
        // The value is treated as seconds whatever the parameter name says: 3725 gives "01:02:05"
        // and 125 gives "02:05"; the hour part appears only when nonzero.
        int seconds = (int) (millisecond);
        int second = seconds % 60;
        int minute = (seconds / 60) % 60;
        int hour = seconds / 3600;
        Log.d("11111", "onProgressChanged" + second);
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minute,
                    second).toString();
        }
    }

    /**
     * Sets up the list of the owner's other videos, filled by mallGoodsListSuccess.
     */
    private void initGoodsLv() {
        act_goods_detail_frame2_goods_more_videos_rlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        mGoodsAdapter = new

                TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_common_video_select_window_layout1)

                {
                    @Override
                    public void bindItemValues
                            (TempRVHolder
                                     holder, ResponseVideoList.ResultEntity.RowsEntity rowsEntity){
                    ImageLoader.getInstance().

                    displayImage(rowsEntity.getMgooImage(),
                            (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_image));

                    holder.setText(R.id.item_act_goods_detail_frame2_goods_name,
                            rowsEntity.getMgooName());
                    if (!

                            TextUtils.isEmpty(rowsEntity.getMgooIsFreeLimit())

                            )
                    {
                        // MgooIsFreeLimit "0" shows the price with a currency sign and any other
                        // non-empty value shows "限免"; an empty value leaves the price view as it
                        // was last bound.
                        if (rowsEntity.getMgooIsFreeLimit().equals("0")) {
                            holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "￥" + rowsEntity.getMgooPrice());
                        } else {
                            holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "限免");
                        }
                    }

                    holder.setText(R.id.item_act_goods_detail_frame2_goods_info,
                            rowsEntity.getMgooContent());
                    holder.setText(R.id.item_act_goods_detail_frame2_goods_time,
                            rowsEntity.getMgooCreateTime());
                        TextView time_tv= (TextView)holder.getView(R.id.time_tv);
                        // Playback length is parsed with Long.valueOf and formatted by
                        // generateTime1 as seconds, so "125" shows "02:05".
                        time_tv.setText(generateTime1(Long.valueOf(rowsEntity.getMgooPlaybackLength())));
                        holder.setText(R.id.click_number, rowsEntity.getMgooClick() + "次");
                    holder.setText(R.id.item_act_goods_detail_frame2_goods_zan,
                            rowsEntity.getMgooLikeNum() + "");
                    holder.setText(R.id.item_act_search_comment2,
                            rowsEntity.getMgooCommentNum() + "次");

                }
                }
        ;
        act_goods_detail_frame2_goods_more_videos_rlv.setAdapter(mGoodsAdapter);
    }

    private List<ResponseVideoList.ResultEntity.RowsEntity> dataLists;//返回视频数据

    /**
     * Fills the other-videos list with the first page. A tap sets type so the next onPause resets
     * playPosition, relaunches this screen for the tapped id through intentTo, reloads details and
     * comments, hides the buy bar and cancels any trial timer.
     */
    @Override
    public void mallGoodsListSuccess(ResponseVideoList responseVideoList) {
        dataLists = responseVideoList.getResult().getRows();
        mGoodsAdapter.updateRefresh(responseVideoList.getResult().getRows());

        for (int i = 0; i < dataLists.size(); i++) {

        }

        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                Debug.error("----------------position----------" + mGoodsAdapter.getData().get(position).getMgooId());
                // Consumed by onPause, which then saves 0 instead of the current position and
                // clears type.
                type = "1";

                act_curriculum_progress.setVisibility(View.GONE);
                intentTo(getTempContext(), mGoodsAdapter.getData().get(position).getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
                mPrestener.mallGoodsDetails(mGoodsAdapter.getData().get(position).getMgooId(), TempLoginConfig.sf_getSueid());
                mPrestenerComment.requestRefresh();
                ly_goumai.setVisibility(View.GONE);
                if (timer!=null)
                {
                    timer.cancel();
                    timer=null;
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
    }


    /**
     * Collection callbacks set isSelect and the heart icon at once, show a popup, and reload
     * details so the server state is applied again.
     */
    @Override
    public void deleteMyMallCollectGoodsSuccess() {
        isSelect = false;
        act_curriculum_collection.setImageResource(R.mipmap.zhuanlan_heart_icon);
        initPopNotice(false, "取消收藏成功");
        mPrestener.mallGoodsDetails(mGoodsId, TempLoginConfig.sf_getSueid());
    }

    @Override
    public void mallCollectGoodsSuccess() {
        isSelect = true;
        act_curriculum_collection.setImageResource(R.mipmap.zhuanlan_heart_icon_slected);
        initPopNotice(true, "收藏成功");
        mPrestener.mallGoodsDetails(mGoodsId, TempLoginConfig.sf_getSueid());

    }

    /**
     * Shows a notice dialog with content1; its OK button dismisses it.
     */
    private void initPopNotice(boolean isSelect, String content1) {
        View v = getLayoutInflater().inflate(R.layout.pop_notice_layout, null);
        final TextView popView = (TextView) v.findViewById(R.id.pop_notice_text);
        popView.setText(content1);
        final AlertDialog mDailog = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        v.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDailog != null && mDailog.isShowing()) {
                    mDailog.dismiss();
                }
            }
        });
        mDailog.show();
    }

    /**
     * Writes the comment total into tv_3 when rows exist, refreshes the adapter and empties the
     * pinglun_content text.
     */
    @Override
    public void mallGoodsCommentListSuccess(ResponseGoodsCommentList responseGoodsCommentList) {
        if (responseGoodsCommentList.getResult() != null && responseGoodsCommentList.getResult().getRows() != null) {
            act_goods_detail_frame_tv_3.setText("评论（" + responseGoodsCommentList.getResult().getTotal() + "）");
        }
        mCommentAdapter.updateRefresh(responseGoodsCommentList.getResult().getRows());
        pinglun_content.setText("");
    }

    /**
     * Adds one comment thumbnail at index w. The URL is kept as the view's tag so a tap can
     * rebuild the whole image list from all children and open ActImagePreview at w; each preview
     * entry gets a fixed 176 x 176 size.
     */
    private void addpic(final LinearLayout
                                iamgeLayout, String url, final int w) {

        ImageView imageView = new ImageView(this
        );
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                TempDensityUtil.px2dip(getTempContext(), 280),
                TempDensityUtil.px2dip(getTempContext(), 280)
        );
        imageView.setLayoutParams(params);
        imageView.setPadding(5, 20, 8, 10
        );
        imageView.setTag(url);
        imageView.setScaleType(ImageView.ScaleType.
                CENTER_CROP);
        ImageLoader.

                getInstance().

                displayImage(url, imageView);
        iamgeLayout.addView(imageView, w);
        iamgeLayout.getChildAt(w).
                setOnClickListener(new View.OnClickListener()

                                   {
                                       @Override
                                       public void onClick(View v) {
                                           List<ImageInfo>
                                                   recompose = new ArrayList<>();
                                           for (int
                                                i = 0; i < iamgeLayout.getChildCount(); i++) {
                                               ImageInfo imageInfo = new ImageInfo();
                                               imageInfo.
                                                       url = (String) iamgeLayout.getChildAt(i).getTag();
                                               imageInfo.

                                                       width = 176;
                                               imageInfo.
                                                       height = 176;
                                               recompose.

                                                       add(imageInfo);
                                           }
                                           Intent it = new Intent(getTempContext(), ActImagePreview.class);
                                           it.
                                                   putExtra("data", (Serializable) recompose);
                                           it.

                                                   putExtra("index", w);
                                           it.

                                                   putExtra("type", -1);
                                           startActivity(it
                                           );
                                       }
                                   }
                );
    }

    /**
     * Like count shown in like_number; set from the details reply and raised by one on each like
     * success.
     */
    int numberLike = 0;

    /**
     * Marks the cached reply as liked so the next tap on the like icon only toasts, and updates
     * the count locally.
     */
    @Override
    public void mallGoodsLikeSuccess(boolean success) {
        numberLike++;
        like_number.setText(numberLike + "");
        mGoodsInfo.getResult().setIsLike(1);
        act_goods_detail_frame2_goods_zan_image.setImageResource(R.mipmap.item_act_personal_video_zan_select);
    }

    /**
     * Price passed to ActChangeji; set from the details reply, from a picked episode, or to "0" by
     * the episode path in mallGoodsSetSuccess.
     */
    String totprice = "";
    /**
     * Set to "1" when another video is picked so the next onPause drops the saved position.
     */
    String type = "";

    /**
     * Applies a details reply: stores it, chains the related list, episode set and question
     * refresh, sets labels and the collect, follow, like, purchase and price states, shows owner
     * info, then stops the player and decides playback again with the same cases as the play
     * button.
     */
    @Override
    public void mallGoodsDetailsSuccess(ResponseActGoodsDetail responseGoodsInfo) {
        ly_juqing.setVisibility(View.VISIBLE);
        related_recyclerview.setVisibility(View.VISIBLE);
        mGoodsInfo = responseGoodsInfo;
        /**视频相关列表刷新   视频相关设置刷新**/
        mPrestener.mallGoodsList(mGoodsId, mgooIsFree, null, null, null, null, mGoodsInfo.getResult().getMemberUser().getMuseId(), "1", "10");
        mVideoUrl = mGoodsInfo.getResult().getMgooUrl();
        mPrestener.mallGoodsSet(mGoodsId, TempLoginConfig.sf_getSueid());
        mPrestenerQA.requestRefresh();
        // Seeds the local like counter that mallGoodsLikeSuccess increments.
        numberLike = mGoodsInfo.getResult().getMgooLikeNum();
        act_goods_detail_frame2_goods_title.setText(responseGoodsInfo.getResult().

                getMgooName()

        );

        act_goods_detail_frame2_goods_time.setText(responseGoodsInfo.getResult().

                getMgooCreateTime()

        );
        act_goods_detail_frame2_goods_zan.setText(responseGoodsInfo.getResult().

                getMgooClcikNum() + "次"

        );
        like_number.setText(responseGoodsInfo.getResult().

                getMgooLikeNum() + ""

        );
        askPrice = responseGoodsInfo.getResult().getMgooQuestionPrice();
        act_goods_detail_frame2_goods_ask_question_price.setText("[￥" + responseGoodsInfo.getResult().

                getMgooQuestionPrice() + "/个]"

        );
        act_goods_detail_frame2_goods_ask_question_price_qa.setText("[￥" + responseGoodsInfo.getResult().

                getMgooQuestionPrice() + "/个]"

        );
        if (!TextUtils.isEmpty(responseGoodsInfo.getResult().

                getMgooContent())

                ) {
            act_goods_detail_frame2_goods_info.setText(responseGoodsInfo.getResult().

                    getMgooContent()

            );
        } else

        {
            act_goods_detail_frame2_goods_info.setText("主人很懒，没有留下什么");
        }

        if (responseGoodsInfo.getResult().

                getIsCollection()

                == 1) {

            isSelect = true;
            act_curriculum_collection.setImageResource(R.mipmap.zhuanlan_heart_icon_slected);
        } else

        {
            isSelect = false;
            act_curriculum_collection.setImageResource(R.mipmap.zhuanlan_heart_icon);
        }

        if (responseGoodsInfo.getResult().

                getIsFollow()

                == 1) {

            act_goods_detail_frame2_goods_add_guanzhu.setText("取消关注");
            isCare = true;
        } else

        {
            act_goods_detail_frame2_goods_add_guanzhu.setText("加关注");
            isCare = false;
        }

        if (responseGoodsInfo.getResult().

                getIsLike()

                == 1) {

            act_goods_detail_frame2_goods_zan_image.setImageResource(R.mipmap.item_act_personal_video_zan_select);
        } else

        {
            act_goods_detail_frame2_goods_zan_image.setImageResource(R.mipmap.item_act_personal_video_zan1);
        }

        // Buy bar visibility: shown here for unbought items, then hidden again below for "限免",
        // numeric zero prices or the owner, so it stays visible only when none of those hold.
        if (

                responseGoodsInfo.getResult().

                        getIsPurchase()

                        == 1)

        {
            isBuy = true;
            act_goods_detail_pay.setText("已购买");
            ly_goumai.setVisibility(View.GONE);
        } else

        {
            ly_goumai.setVisibility(View.VISIBLE);
            isBuy = false;
            act_goods_detail_pay.setText("支 付");
        }

        if (!TextUtils.isEmpty(responseGoodsInfo.getResult().

                getMgooPrice())

                ) {
            // "限免" is tested before parsing because Double.valueOf would throw on it; "0.00"
            // parses below 0.0001 and gets the free label.
            if (responseGoodsInfo.getResult().getMgooPrice().equals("限免")) {
                act_goods_detail_pay.setText("限 免");
                ly_goumai.setVisibility(View.GONE);
            } else if (Double.valueOf(responseGoodsInfo.getResult().

                    getMgooPrice()

            ) < 0.0001)

            {
                act_goods_detail_pay.setText("免 费");
                ly_goumai.setVisibility(View.GONE);
            }
        }
        if ((responseGoodsInfo.getResult().

                getIsPurchase()

                + "").

                equals("1"))

        {
            ly_goumai.setVisibility(View.GONE);
        }
        // The owner sees neither the follow button nor the buy bar.
        if (this.mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid()

        ))

        {
            ly_goumai.setVisibility(View.GONE);
            act_goods_detail_frame2_goods_add_guanzhu.setText("我自己");
            act_goods_detail_frame2_goods_add_guanzhu.setVisibility(View.GONE);
            act_goods_detail_frame2_goods_add_guanzhu.setClickable(false);
        } else

        {
            act_goods_detail_frame2_goods_add_guanzhu.setClickable(true);
        }

        // Level ids 0 to 5 each pick their own badge; any other id falls back to the v0 badge.
        if (this.mGoodsInfo.getResult().getMemberUser().getMuseLevelId() == 0) {
            act_goods_detail_frame2_goods_owner_level.setImageResource(R.mipmap.icon_member_v0);
        } else if (

                this.mGoodsInfo.getResult().getMemberUser().

                        getMuseLevelId()

                        == 1)

        {
            act_goods_detail_frame2_goods_owner_level.setImageResource(R.mipmap.icon_member_v1);
        } else if (

                this.mGoodsInfo.getResult().getMemberUser().

                        getMuseLevelId()

                        == 2)

        {
            act_goods_detail_frame2_goods_owner_level.setImageResource(R.mipmap.icon_member_v2);
        } else if (

                this.mGoodsInfo.getResult().getMemberUser().

                        getMuseLevelId()

                        == 3)

        {
            act_goods_detail_frame2_goods_owner_level.setImageResource(R.mipmap.icon_member_v3);
        } else if (

                this.mGoodsInfo.getResult().getMemberUser().

                        getMuseLevelId()

                        == 4)

        {
            act_goods_detail_frame2_goods_owner_level.setImageResource(R.mipmap.icon_member_v4);
        } else if (

                this.mGoodsInfo.getResult().getMemberUser().

                        getMuseLevelId()

                        == 5)

        {
            act_goods_detail_frame2_goods_owner_level.setImageResource(R.mipmap.icon_member_v5);
        } else

        {
            act_goods_detail_frame2_goods_owner_level.setImageResource(R.mipmap.icon_member_v0);
        }

        String url = TempURIConfig.makeImageUrl(responseGoodsInfo.getResult().

                getMemberUser().

                getMuseImage()

        );
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().

                    displayImage(url, act_goods_detail_frame2_goods_owner_image);
        } else

        {
            act_goods_detail_frame2_goods_owner_image.setImageResource(R.mipmap.icon_default_head);
        }

        ImageLoader.getInstance().

                displayImage(responseGoodsInfo.getResult().

                                getMgooImage(),
                        act_curriculum_preview);
        mGoodsImage = responseGoodsInfo.getResult().

                getMgooImage();

        totprice = responseGoodsInfo.getResult().getMgooPrice();
        if (!TextUtils.isEmpty(responseGoodsInfo.getResult().

                getMgooPrice())

                ) {
            // Price label: "限免" stays as is, exactly "0.00" shows the free label, and anything
            // else gets a currency sign.
            if (responseGoodsInfo.getResult().getMgooPrice().equals("限免")) {
                act_goods_detail_frame2_goods_price.setText("限免");
            } else if (responseGoodsInfo.getResult().

                    getMgooPrice()

                    .

                            equals("0.00")

                    )

            {
                act_goods_detail_frame2_goods_price.setText("免费");
            } else

            {
                act_goods_detail_frame2_goods_price.setText("￥" + responseGoodsInfo.getResult().

                        getMgooPrice()

                );
            }
        }

        // A new reply restarts from zero: playback stops and playPosition, which onResume seeks
        // to, is reset.
        act_curriculum_videoView.stopPlayback();
        playPosition = 0;
        // The owner's name uses the real name when present, else the nickname; anonymous items
        // show "匿名", hide the follow and friend buttons, and still load the avatar.
        if (this.mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid()

        )) {
            if (!TextUtils.isEmpty(responseGoodsInfo.getResult().getMemberUser().getMuseTrueName())) {
                act_goods_detail_frame2_goods_owner_name.setText(responseGoodsInfo.getResult().getMemberUser().getMuseTrueName() + "");
            } else {
                act_goods_detail_frame2_goods_owner_name.setText(responseGoodsInfo.getResult().getMemberUser().getMuseNickName() + "");
            }
            act_goods_detail_frame2_goods_owner_image_ll.setVisibility(View.VISIBLE);
        } else if (this.mGoodsInfo.getResult().

                getMgooIsAnon()

                == 1)

        {
            act_goods_detail_frame2_goods_owner_name.setText("匿名");
            act_goods_detail_frame2_goods_add_guanzhu.setVisibility(View.GONE);
            act_goods_detail_frame2_goods_add_friend.setVisibility(View.GONE);
            act_goods_detail_frame2_goods_owner_image.setVisibility(View.VISIBLE);
            if (responseGoodsInfo.getResult().getMemberUser().getMuseImage().startsWith("http")) {
                ImageLoader.getInstance().displayImage(responseGoodsInfo.getResult().getMemberUser().getMuseImage(), act_goods_detail_frame2_goods_owner_image);
            } else {
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(responseGoodsInfo.getResult().getMemberUser().getMuseImage()), act_goods_detail_frame2_goods_owner_image);
            }
        } else

        {

            if (!TextUtils.isEmpty(responseGoodsInfo.getResult().getMemberUser().getMuseTrueName())) {
                act_goods_detail_frame2_goods_owner_name.setText(responseGoodsInfo.getResult().getMemberUser().getMuseTrueName() + "");
            } else {
                act_goods_detail_frame2_goods_owner_name.setText(responseGoodsInfo.getResult().getMemberUser().getMuseNickName() + "");
            }
            act_goods_detail_frame2_goods_owner_image_ll.setVisibility(View.VISIBLE);

        }
        // For unbought items the view is released when timer is non-null, which holds on a first
        // load because the timer field starts as a live Timer.
        if (mGoodsInfo

                .

                        getResult()

                .

                        getIsPurchase()

                != 1) {
            if (timer != null) {
                act_curriculum_videoView.release(true);
            }
        }
        if (!TextUtils.isEmpty(mGoodsInfo.getResult().getMemberUser().

                getMuseImage())

                ) {
            if (mGoodsInfo.getResult().getMemberUser().getMuseImage().startsWith("http")) {
                ImageLoader.getInstance().displayImage(mGoodsInfo.getResult().getMemberUser().getMuseImage(), act_goods_detail_frame2_goods_owner_image);
            } else {
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(mGoodsInfo.getResult().getMemberUser().getMuseImage()), act_goods_detail_frame2_goods_owner_image);
            }
        }
        if (TextUtils.isEmpty(mGoodsId) || mGoodsInfo == null) {
            showToast("视频数据有误");
            return;
        }
        /**判断是不是自己**/
        if (this.mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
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
            // Free items store pay value "2" before starting, which onRestart's trial check may
            // read later.
            if (mGoodsInfo.getResult().getMgooPrice().equals("限免")) {
                if (act_curriculum_videoView.isPlaying()) {
                    act_curriculum_videoView.stopPlayback();
                    act_curriculum_videoView.release(true);
                }
                TempLoginConfig.sf_savePay("2");
                Debug.error("-------mVideoUrl----------" + mVideoUrl);
                act_curriculum_videoView.setVid(mVideoUrl, 3);
                act_curriculum_videoView.start();
                act_curriculum_preview.setVisibility(View.GONE);
                act_curriculum_button_play.setVisibility(View.GONE);
            } else if (Double.valueOf(this.mGoodsInfo.getResult().getMgooPrice()) < 0.0001) {
                if (act_curriculum_videoView.isPlaying()) {
                    act_curriculum_videoView.stopPlayback();
                    act_curriculum_videoView.release(true);
                }
                TempLoginConfig.sf_savePay("2");
                Debug.error("-------mVideoUrl----------" + mVideoUrl);
                act_curriculum_videoView.setVid(mVideoUrl, 3);
                act_curriculum_videoView.start();
                act_curriculum_preview.setVisibility(View.GONE);
                act_curriculum_button_play.setVisibility(View.GONE);
            } else if (this.mGoodsInfo.getResult().getIsPurchase() != 1) {
                showToast("请先购买该视频！");
                typepay="1";
                TempLoginConfig.sf_savePay("3");
                act_curriculum_videoView.setVid(mVideoUrl, 3);
                act_curriculum_videoView.start();
                act_curriculum_preview.setVisibility(View.GONE);
                act_curriculum_button_play.setVisibility(View.GONE);
                ly_miao.setVisibility(View.VISIBLE);
                if(timer==null) {
                    timer = new Timer();
                }
                timer.schedule(new RequestTimerTask(), 1000, 1000);
            } else {
                if (act_curriculum_videoView.isPlaying()) {
                    act_curriculum_videoView.stopPlayback();
                    act_curriculum_videoView.release(true);
                }
                Debug.error("-------mVideoUrl----------" + mVideoUrl);
                act_curriculum_videoView.setVid(mVideoUrl, 3);
                act_curriculum_videoView.start();
                act_curriculum_preview.setVisibility(View.GONE);
                act_curriculum_button_play.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On a failed detail load, the dialog's confirm button finishes the screen.
     */
    @Override
    public void mallGoodsDetailsFil() {
        new

                AlertDialog.Builder(getTempContext())

                .

                        setMessage("数据获取失败，页面将关闭")

                .

                        setPositiveButton("好的",
                                new DialogInterface.OnClickListener()

                                {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        finish();
                                    }
                                }

                        )

                .

                        create()

                .

                        show();
    }


    /**
     * True while the player is in landscape; initPlayer and onResume apply the matching
     * orientation again from it.
     */
    boolean Iscouko = false;

    /**
     * @description 竖屏播放
     */
    public void changeToPortrait() {
        // Returns the frame to adjusted_h height, so initPlayer must already have set adjusted_h;
        // stores the current position in stopPosition and shows the control overlay.
        Iscouko = false;
        ddda.setKeepScreenOn(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, adjusted_h);
        act_curriculum_videoView_frame.setLayoutParams(params);
        stopPosition = act_curriculum_videoView.getCurrentPosition();
        act_curriculum_videoView_actionControl_frame.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        act_curriculum_videoView_frame.setSystemUiVisibility(View.VISIBLE);
    }

    /**
     * @description 全屏(横屏)播放
     */
    public void changeToLandscape() {
        // Forces landscape on this screen and on the activity found by WindowUtil, hides the
        // action bar and navigation keys, and stretches the frame to fill its parent.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        act_curriculum_videoView_frame.setSystemUiVisibility(View.GONE);
        ddda.setKeepScreenOn(true);
        WindowUtil.scanForActivity(this).

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WindowUtil.hideSupportActionBar(this, true, true);
        WindowUtil.hideNavKey(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        act_curriculum_videoView_frame.setLayoutParams(params);
        Iscouko = true;
        stopPosition = act_curriculum_videoView.getCurrentPosition();
        act_curriculum_videoView_frame.setSystemUiVisibility(View.GONE);
    }

    /**
     * Returns {width, height} of the default display; below API 14 it reads display metrics,
     * otherwise Display.getSize.
     */
    public int[] getNormalWH(Activity context) {

        int width = 0, height = 0;
        if (Build.VERSION.SDK_INT < 14) {
            DisplayMetrics dm = new DisplayMetrics();

            context.getWindowManager().getDefaultDisplay().getMetrics(dm);

            width = dm.widthPixels;

            height = dm.heightPixels;

        } else {
            Point p = new Point();
            context.getWindowManager().getDefaultDisplay().getSize(p);
            width = p.x;
            height = p.y;
        }
        return new int[]{width, height};
    }

    /**
     * Sizes the player, reads the play mode from the launching intent, configures the video view
     * and wires a fresh MediaController. bindValues, onRestart and onNewIntent all call it, so its
     * listeners are registered again each time.
     */
    private void initPlayer() {
        Debug.info("initPlayer");
        Display dis = null;

        Point point = new Point();
        dis = getWindowManager().getDefaultDisplay();
        dis.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;

        // Portrait height is 200 dp in pixels, for example 600 px at density 3.0.
        adjusted_h = TempDensityUtil.dip2px(ActGoodsDetail.this, 200);
        // 设置布局大小
        act_curriculum_videoView_frame.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, adjusted_h));
        ddda.setKeepScreenOn(true);
        if (Iscouko) {
            changeToLandscape();
        } else {
            changeToPortrait();
        }
        //获取模式
        Intent intent = getIntent();
        // 0 when the intent carries no playMode, as with startToGoodsDetailActivity.
        int playModeCode = intent.getIntExtra("playMode", 0);
        Debug.info("playModeCode=" + playModeCode);
        final PlayMode playMode = PlayMode.getPlayMode(playModeCode);

        // 是否开启预览
        act_curriculum_videoView.setOpenTeaser(true);

        act_curriculum_videoView.setOpenAd(false);

        act_curriculum_videoView.setOpenQuestion(false);

        // 播放准备时的进度显示
        act_curriculum_videoView.setMediaBufferingIndicator(act_curriculum_progress);
        // 默认内容自适应
        act_curriculum_videoView.setVideoLayout(IjkVideoView.VIDEO_LAYOUT_SCALE);

        // 设置准备监听
        act_curriculum_videoView.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared(IMediaPlayer mp) {


                act_curriculum_videoView.setVideoLayout(IjkVideoView.VIDEO_LAYOUT_SCALE);
                // When stopPosition is positive, seeks to playPosition, the value onPause saved.
                if (stopPosition > 0) {
                    Debug.info("seek to stopPosition:" + stopPosition);
                    act_curriculum_videoView.seekTo(playPosition);
                }
            }
        });
        act_curriculum_videoView.setOnVideoStatusListener(new IjkVideoView.OnVideoStatusListener() {
            @Override
            public void onStatus(int arg0) {

            }
        });
        /** 播放出错时显示预览图和播放按钮，并打印错误信息*/
        act_curriculum_videoView.setOnVideoPlayErrorLisener(new IjkVideoView.OnVideoPlayErrorLisener() {
            @Override
            public boolean onVideoPlayError(final IjkVideoView.ErrorReason e) {
                // The error UI is posted to the main thread before touching views; the preview and
                // play button reappear so the user can start again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        act_curriculum_button_play.setVisibility(View.VISIBLE);
                        act_curriculum_preview.setVisibility(View.VISIBLE);
                    }
                });
                Debug.error("视屏播放失败错误码" + (e.getType().getCode()) + e.getCause().getMessage());
                e.getCause().printStackTrace();

                return false;
            }
        });

        mediaController = new MediaController(ActGoodsDetail.this, false);
        act_curriculum_videoView.setOnPlayPauseListener(new IjkVideoView.OnPlayPauseListener() {
            @Override
            public void onPlay() {
                mediaController.mPlayer.getCurrentPosition();
            }

            @Override
            public void onPause() {
                mediaController.mPlayer.getCurrentPosition();
            }

            @Override
            public void onCompletion() {
                mediaController.setProgressMax();
            }

        });
        // Registers this screen as the OrderCallBack, so the controller can call
        // cancellationOfOrder.
        mediaController.setCallBack(this);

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and newer the controller is pushed up by the status bar height, matching
            // the translucent bar set in onCreate.
            mediaController.setBottomOffset(WindowAttr.getStateBarHeight(ActGoodsDetail.this));
        }
        mediaController.setAnchorView(act_curriculum_videoView);
        act_curriculum_videoView.setMediaController(mediaController);


        // Each board callback switches to the opposite orientation from its own name: onPortrait
        // goes to landscape and onLandscape to portrait.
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

        mediaController.setOnBoardChangeListenerfinsh(new MediaController.OnBoardChangeListenerFinsh() {
            @Override
            public void onPortraitfinsh() {
                finish();
            }
        });
        // The landscape or portrait mode from the intent is applied last, overriding the
        // Iscouko-based choice above; other modes leave it as is.
        switch (playMode) {
            case landScape:
                // 横屏
                changeToLandscape();
                break;
            case portrait:
                // 竖屏
                changeToPortrait();
                break;
            default:
                break;
        }
        int progress = playPosition / 1000;
        int A = act_curriculum_videoView.getDuration();

    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);
        showToast(msg);
    }

    /**
     * After a configuration change the video is scaled again and the controller hidden.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        act_curriculum_videoView.setVideoLayout(IjkVideoView.VIDEO_LAYOUT_SCALE);
        mediaController.hide();
    }

    /**
     * The controller gets key events first and consumes those it handles.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mediaController.dispatchKeyEvent(event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases the player after the base back handling.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        if (act_curriculum_videoView != null) {
            act_curriculum_videoView.release(true);
        }
    }

    /**
     * Forwards results to the share helper once a share panel exists; the login request code 1000
     * gets no handling of its own here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareVSCustomHelper != null) {
            mShareVSCustomHelper.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * Episode list for the current set and its horizontal adapter, filled by mallGoodsSetSuccess.
     */
    List<ResponsePersonalBianjiPush.ResultEntity> mList;
    VideoDetailTuijianAdapter adapter;

    /**
     * Shows the episode strip with its count and highlights the first episode id, or none when the
     * list is empty. A tap plays the episode at once when it is marked watched ("1"), when the
     * viewer owns the item, or when its price is "限免"; otherwise it opens ActChangeji with the
     * episode price.
     */
    @Override
    public void mallGoodsSetSuccess(ResponsePersonalBianjiPush responsePersonalBianjiPush) {
        mList = responsePersonalBianjiPush.getResult();
        jishunumerban.setText("共" + responsePersonalBianjiPush.getResult().size() + "集");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        related_recyclerview.setLayoutManager(manager);
        adapter = new VideoDetailTuijianAdapter(this, responsePersonalBianjiPush.getResult(), responsePersonalBianjiPush.getResult().isEmpty() ? "" : responsePersonalBianjiPush.getResult().get(0).getMgsId());
        related_recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new VideoDetailTuijianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                /**切换视频  id  type   价格**/
                String type = mList.get(postion).getMgsId();
                totprice = mList.get(postion).getMgsGoodsPrice();
                // The local type declared above shadows the field and only names the episode to
                // highlight. Before switching, the trial timer is cancelled, audio paused and the
                // old stream stopped, then the episode source replaces mVideoUrl.
                if (mList.get(postion).getMgsGoodsLookTime().equals("1")) {
                    kanguo = "1";
                    ly_miao.setVisibility(View.GONE);
                    if (timer!=null) {
                        timer.cancel();
                        timer=null;
                    }
                    mMediaManager.pause();
                    act_curriculum_videoView.stopPlayback();
                    mediaController.setWindow("1");
                    mVideoUrl = mList.get(postion).getMgsGoodsUrl();
                     act_curriculum_videoView.setVid(mVideoUrl, 3);
                    act_curriculum_videoView.start();
                    ly_goumai.setVisibility(View.GONE);
                    act_curriculum_preview.setVisibility(View.GONE);
                    act_curriculum_button_play.setVisibility(View.GONE);
                    adapter.yanse(type);
                } else if (mGoodsInfo.getResult().getMemberUser().getMuseId().equals(TempLoginConfig.sf_getSueid())) {
                    kanguo = "1";
                    ly_miao.setVisibility(View.GONE);
                    if (timer!=null) {
                        timer.cancel();
                        timer=null;
                    }
                    mMediaManager.pause();
                    act_curriculum_videoView.stopPlayback();
                    mediaController.setWindow("1");
                    mVideoUrl = mList.get(postion).getMgsGoodsUrl();
                    act_curriculum_videoView.setVid(mVideoUrl, 3);
                    act_curriculum_videoView.start();
                    ly_goumai.setVisibility(View.GONE);
                    act_curriculum_preview.setVisibility(View.GONE);
                    act_curriculum_button_play.setVisibility(View.GONE);
                    adapter.yanse(type);

                } else {
                    totprice = mList.get(postion).getMgsGoodsPrice();
                    ly_goumai.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(totprice)) {

                        /**判断是不是免费**/
                        if (totprice.equals("限免")) {
                            kanguo = "1";
                            ly_miao.setVisibility(View.GONE);
                            if (timer!=null) {
                                timer.cancel();
                                timer=null;
                            }
                            mMediaManager.pause();
                            act_curriculum_videoView.stopPlayback();
                            ly_goumai.setVisibility(View.GONE);
                            mediaController.setWindow("1");
                            mVideoUrl = mList.get(postion).getMgsGoodsUrl();
                            act_curriculum_videoView.setVid(mVideoUrl, 3);
                            act_curriculum_videoView.start();
                            act_curriculum_preview.setVisibility(View.GONE);
                            act_curriculum_button_play.setVisibility(View.GONE);
                            adapter.yanse(type);
                        } else {
                            // With kanguo empty the price is kept; with kanguo set and timer null,
                            // the price becomes "0" and typepay "1" before ActChangeji opens. For
                            // example, after a watched episode has set kanguo to "1" and cancelled
                            // the timer, a paid episode is sent with price "0".
                            if (TextUtils.isEmpty(kanguo)) {
                                kanguo="";
                            }else {
                                if (timer==null){
                                    totprice = "0";
                                    typepay = "1";
                                    kanguo = "1";
                                }
                            }
                            Intent it = new Intent(ActGoodsDetail.this, ActChangeji.class);
                            it.putExtra("tem_key_id", mGoodsId);
                            it.putExtra("price", totprice);
                            startActivity(it);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int postion) {

            }
        });

    }

    /**
     * Releases the player only when totole truncates to 0; with its value 30.0 the cast gives 30
     * and nothing is released.
     */
    @Override
    public void cancellationOfOrder(String orderNo) {
        int num = (int) totole;
        if (num==0)
        {
            act_curriculum_videoView.release(true);
        }
    }

    String zanting = "";
    /**
     * totalSeconds holds the last trial position in whole seconds; onRestart and onNewIntent copy
     * it into stopPosition.
     */
    int totalSeconds=0;
    int remainingSeconds=0;
    int position1 = 0;
    /**
     * Trial gate run on each tick. The buy bar shows unless kanguo is set. Up to 30 seconds it
     * shows 30 minus the second count and keeps the trial state; from 31 to 59 seconds it stops
     * and releases the player, hides the countdown and cancels the timer. Example: 12500 ms gives
     * totalSeconds 12 and a countdown of 18; 31000 ms stops playback.
     */
    private void generateTime(long millisecond) {
        totalSeconds = (int) (millisecond / 1000);
        int second = totalSeconds % 60;
        int minute = (totalSeconds / 60) % 60;
        int hour = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged" + second);
        if (!TextUtils.isEmpty(kanguo)) {
            ly_goumai.setVisibility(View.GONE);
        } else {
            ly_goumai.setVisibility(View.VISIBLE);
        }
        if (minute < 1) {
            if (totalSeconds <= 30) {
                // TempBigDecimalUtils.sub computes totole minus second, truncated to int for the
                // label.
                remainingSeconds = (int) TempBigDecimalUtils.sub(totole, (double) second);
                miaoshu.setText(remainingSeconds + "");
                TempLoginConfig.sf_savePay("3");
                ly_goumai.setVisibility(View.VISIBLE);
                typepay="1";
            } else {
                mMediaManager.pause();
                act_curriculum_videoView.stopPlayback();
                act_curriculum_videoView.release(flag);
                ly_miao.setVisibility(View.GONE);
                if(timer!=null)
                {
                    timer.cancel();
                    timer=null;
                }
                typepay="1";
                TempLoginConfig.sf_savePay("3");
            }
        }

    }

    /**
     * A posted comment triggers a refresh of the comment list from its first page.
     */
    @Override
    public void CommentSuccess(TempResponse tempResponse) {
        mPrestenerComment.requestRefresh();
    }

    @Override
    public void CommentFil() {

    }

    @Override
    public void mallGoodsCommentListFail() {

    }

    @Override
    public void mallGoodsLikeFail(boolean success) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic responseUploadPic) {

    }

    /**
     * "1" once a trial has started, a tick has run or an episode path set it; onRestart resets it
     * to "0" when the stored pay value is "2".
     */
    String typepay="0";

    /**
     * Runs when returning from another screen such as a purchase or login page. With typepay "1"
     * it decides the trial again: a set kanguo stops playback and re-runs generateTime at the
     * current position; otherwise the stored pay value picks between leaving the trial ("2"),
     * restarting the countdown ("3") or only changing the controller window. Then the player is
     * restarted, initialized again and both lists refreshed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPrestener == null) {
            mPrestener = new PreGoodsInfoImpl(this);
        }
        mPrestenerComment.requestRefresh();
        if (mediaController!=null&&mGoodsInfo!=null)
        {
            if (typepay.equals("1")) {
                TempLoginConfig.sf_getPay();
                if (!TextUtils.isEmpty(kanguo)) {
                    ly_miao.setVisibility(View.GONE);
                    long millisecond = mediaController.mPlayer.getCurrentPosition();
                    mediaController.setWindow("2");
                    mMediaManager.pause();
                    act_curriculum_videoView.stopPlayback();
                    ly_goumai.setVisibility(View.GONE);
                    generateTime(millisecond);
                } else {
                    if (TempLoginConfig.sf_getPay().equals("2")) {
                        TempLoginConfig.sf_savePay("3");
                        mediaController.setWindow("2");
                        typepay="0";
                        ly_goumai.setVisibility(View.GONE);
                    } else if (TempLoginConfig.sf_getPay().equals("3")) {
                        // Pay "3" means the trial continues: any old timer is cancelled and a new
                        // one scheduled from scratch, since a cancelled Timer cannot be reused.
                        mediaController.setWindow("1");
                        if (timer!=null) {
                            timer.cancel();
                            timer=null;
                        }
                        if (timer==null) {
                            timer = new Timer();
                            ly_miao.setVisibility(View.VISIBLE);
                            timer.schedule(new RequestTimerTask(), 1000, 1000);
                        }
                    } else if (typepay.equals("1")){
                        mediaController.setWindow("2");
                    }
                }
            } else {
                mediaController.setWindow("2");
            }
        }

        act_curriculum_videoView.start();
        stopPosition = totalSeconds;
        initPlayer();
        mPrestenerComment.requestRefresh();
        mPrestenerQA.requestRefresh();
    }

    /**
     * Starts as a live Timer, so timer != null checks are true before any trial; the cancel sites
     * null it and the trial paths build a new one when it is null.
     */
    Timer timer=new Timer();

    /**
     * Acquires the dim wake lock that onPause releases, applies the orientation from Iscouko
     * again, restarts the video and seeks to the playPosition saved by onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        playWakeLock.acquire();
        if (Iscouko) {
            changeToLandscape();
        } else {
            changeToPortrait();
        }
        pManager = ((PowerManager) getSystemService(POWER_SERVICE));
        mWakeLock = pManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "ActGoodsDetail");
        if (null != mMediaManager) {
            act_curriculum_videoView.start();
        }

        act_curriculum_videoView.start();
        Debug.error("-------------onResumepis-----------------" + Iscouko + playPosition);
        act_curriculum_videoView.seekTo(playPosition);
    }

    /**
     * Empty until an episode path sets it to "1"; generateTime and onRestart use its emptiness to
     * decide whether the buy bar and the trial stop apply.
     */
    String kanguo="";

    /**
     * Position in ms saved by onPause, or 0 after a video switch or a new details reply; onResume
     * and the prepared listener seek to it.
     */
    int playPosition;

    /**
     * Saves the position unless a video switch set type, in which case 0 is saved and type
     * cleared; then pauses video and audio and releases the wake lock acquired in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (TextUtils.isEmpty(type)) {
            playPosition = act_curriculum_videoView.getCurrentPosition();
        } else {
            playPosition = 0;
            type = "";
        }
        Debug.error("-------------pis-----------------" + playPosition);
        act_curriculum_videoView.pause();
        if (null != mMediaManager) {
            mMediaManager.pause();
        }
        playWakeLock.release();
    }

    /**
     * Cancels the timer so no tick reaches handler after teardown, releases audio and video, then
     * recycles the share bitmap after the base call.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (null != mMediaManager) {
            mMediaManager.release();
        }

        if (null != act_curriculum_videoView) {
            act_curriculum_videoView.release(true);
        }
        super.onDestroy();
        if (mShareBitmap != null) {
            mShareBitmap.recycle();
            mShareBitmap = null;
        }

    }

    /**
     * Handles a relaunch of this screen: updates mGoodsId, shows the preview and play button
     * again, initializes the player again and refreshes both lists; details are not requested
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mGoodsId = intent.getStringExtra("tem_key_id");
        Debug.error("-------------onNewIntent-----mGoodsId------------" + mGoodsId);

        stopPosition = totalSeconds;
        act_curriculum_preview.setVisibility(View.VISIBLE);
        act_curriculum_button_play.setVisibility(View.VISIBLE);
        initPlayer();
        mPrestenerComment.requestRefresh();
        mPrestenerQA.requestRefresh();
    }

    PowerManager pManager;
    PowerManager.WakeLock mWakeLock;

    /**
     * 音频播放管理类
     */
    private MediaManager mMediaManager;

    /**
     * Trial length in seconds: generateTime counts down from it and cancellationOfOrder truncates
     * it.
     */
    double totole = 30.0;
    /**
     * Countdown text updated by generateTime during a trial.
     */
    @Bind(R.id.miaoshu)
    TextView miaoshu;
    @Bind(R.id.ly_juqing)
    LinearLayout ly_juqing;
    /**
     * Buy bar, toggled by the details reply, the trial gate and the episode and video switches.
     */
    @Bind(R.id.ly_goumai)
    LinearLayout ly_goumai;
    /**
     * Countdown container shown while a trial timer runs.
     */
    @Bind(R.id.ly_miao)
    LinearLayout ly_miao;
    /**
     * Episode strip filled by mallGoodsSetSuccess and made visible by the details reply.
     */
    @Bind(R.id.related_recyclerview)
    RecyclerView related_recyclerview;
    @Bind(R.id.jishunumerban)
    TextView jishunumerban;
    /**
     * Question entry bar, shown only when the question tab is selected.
     */
    @Bind(R.id.ly_tiwen)
    LinearLayout  ly_tiwen;
    @Bind(R.id.like_number)
    TextView  like_number;
    @Bind(R.id.view_ly)
    LinearLayout view_ly;
    @Bind(R.id.view_ly_hear)
    LinearLayout view_ly_hear;
    /**
     * Screen size in pixels recorded in setContentView; width drives the answer bubble sizes.
     */
    private int width, height;

    /**
     * Created with the main looper as the activity is built, so Timer-thread ticks reach the UI
     * through it; what 1 reads the player position, sets the controller window to "2" and runs
     * generateTime.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                long position = 0;
                position = mediaController.mPlayer.getCurrentPosition();
                mediaController.setWindow("2");
                generateTime(position);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Run by the trial Timer every second; it only sends what 1 to handler, because views must not
     * be touched from the Timer thread.
     */
    class RequestTimerTask extends TimerTask {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

}
