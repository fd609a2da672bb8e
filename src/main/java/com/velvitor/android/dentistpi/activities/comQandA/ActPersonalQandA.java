/*
 * Shows two pageable lists in one RecyclerView: a question list on the left tab and an answer list
 * on the right tab. Each list has its own pull-to-refresh presenter that calls a remote API for
 * ten rows per page. A tab click swaps the adapter and refreshes. The right tab's two filter
 * labels set mgpuAnswerStatus, which goes into the request, and isWait, which filters rows as each
 * page arrives. isLeft sends pull-down refreshes to the current tab's presenter. Tapping an item
 * can download its voice file and play it through a shared MediaManager, which the activity pauses
 * and releases with its lifecycle.
 */
package com.velvitor.android.dentistpi.activities.comQandA;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempDownFileUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.MyMoney.TempBigDecimalUtils;
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.ActMakeAnswer2;
import com.velvitor.android.dentistpi.activities.utils.MediaManager;
import com.velvitor.android.dentistpi.config.Constance;
import com.velvitor.android.dentistpi.responses.ResponseMyAnswerList;
import com.velvitor.android.dentistpi.responses.ResponseMyQuestionList;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ActPersonalQandA extends TempActivity {

    @Bind(R.id.act_personal_videos_push_tv)
    TextView mActPersonalVideosPushTv;
    @Bind(R.id.act_personal_videos_push_view)
    View mActPersonalVideosPushView;
    @Bind(R.id.act_personal_videos_push_layout)
    LinearLayout mActPersonalVideosPushLayout;
    @Bind(R.id.act_personal_videos_buy_tv)
    TextView mActPersonalVideosBuyTv;
    @Bind(R.id.act_personal_videos_buy_view)
    View mActPersonalVideosBuyView;
    @Bind(R.id.act_personal_videos_buy_layout)
    LinearLayout mActPersonalVideosBuyLayout;
    @Bind(R.id.act_personal_videos_rlv)
    TempRefreshRecyclerView act_personal_videos_rlv;

    /**
     * One adapter per tab; setLeft and setRight attach only one of them to act_personal_videos_rlv
     * at a time.
     */
    private TempRVCommonAdapter<ResponseMyQuestionList.ResultEntity.RowsEntity> mLeftAdapter;
    private TempRVCommonAdapter<ResponseMyAnswerList.ResultEntity.RowsEntity> mRightAdapter;
    /**
     * View callbacks for the left list; mPerstenerLeftI delivers each fetched page to them.
     */
    private TempPullableViewI<ResponseMyQuestionList> mViewLeftI;
    private TempPullablePresenterImpl<ResponseMyQuestionList> mPerstenerLeftI;

    private TempPullableViewI<ResponseMyAnswerList> mViewRightI;
    private TempPullablePresenterImpl<ResponseMyAnswerList> mPrestenerRighI;
    @Bind(R.id.frame_personal_a_layout)
    LinearLayout frame_personal_a_layout;
    /*
buyLayout:右侧layout
pushLayout:左侧layout
 */
    @Bind(R.id.frag_supply_chain_home_inport)
    TextView frag_supply_chain_home_inport;
    @Bind(R.id.frag_supply_chain_home_outport)
    TextView frag_supply_chain_home_outport;
    private MediaManager mMediaManager;
    /**
     * Status value sent with every answer-list request. bindValues sets it to "0", and the two
     * filter labels switch it between "0" and "1".
     */
    private String mgpuAnswerStatus;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // 创建  android.util.DisplayMetrics对象
        setContentView(R.layout.act_personal_q_and_a_layout);
        // The screen width in pixels is kept in width, and both adapters use it to size the
        // duration label; height and the density values are only logged.
        DisplayMetrics metrics = new DisplayMetrics();
        // 获取窗口对象
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;// 获取屏幕密度
        width = metrics.widthPixels;
        height = metrics.heightPixels;   // 获取屏幕高度（像素）
        int densityDpi = metrics.densityDpi;    // 屏幕密度DPI（120 / 160 / 240）
        Debug.error("----width---------"+"屏幕宽度（像素）"+"-------"+width);
        Debug.error("----height---------"+"屏幕高度（像素）"+"------"+height);
        Debug.error("----density-------"+"屏幕密度"+"---------"+density);
       Debug.error("屏幕密度DPI"+densityDpi);
    }
    /**
     * Answer rows kept after filtering, across every page loaded so far. onRefresh rebuilds it,
     * onLoadmore appends to it, and its size is compared with the server total to stop paging.
     */
    private List<ResponseMyAnswerList.ResultEntity.RowsEntity>  mRightList=new ArrayList<>();
    @Override
    protected void setListeners() {
        // Only onRefresh and onLoadmore do any work. A missing result or row list is replaced with
        // an empty list, so the adapter is always handed a list, never null.
        mViewLeftI = new TempPullableViewI<ResponseMyQuestionList>() {

            @Override
            public void onInit(ResponseMyQuestionList bean) {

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

            @Override
            public void toast(String msg) {

            }

            @Override
            public void loadMoreStatus(boolean isHaveMore) {

            }

            @Override
            public void onRefresh(ResponseMyQuestionList bean) {

                if (bean.getResult()!=null&&bean.getResult().getRows()!=null){
                    mLeftAdapter.updateRefresh(bean.getResult().getRows());
                }else{
                    mLeftAdapter.updateRefresh(new ArrayList<ResponseMyQuestionList.ResultEntity.RowsEntity>());
                }
            }

            @Override
            public void onLoadmore(ResponseMyQuestionList bean) {
                if(bean.getResult()!=null&&bean.getResult().getRows()!=null){
                    mLeftAdapter.updateLoadMore(bean.getResult().getRows());
                }else{
                    mLeftAdapter.updateLoadMore(new ArrayList<ResponseMyQuestionList.ResultEntity.RowsEntity>());
                }
            }

            @Override
            public void refreshStatus(boolean isRefreshing) {

            }

            @Override
            public void setTitle(String s) {

            }


        };
        mPerstenerLeftI = new TempPullablePresenterImpl<ResponseMyQuestionList>(mViewLeftI) {
            @Override
            public Observable<ResponseMyQuestionList> createObservable(int pageTag, int pageNum, int pageSize) {
                // Sends the stored login id, password and online key, with pageTag as the page and
                // a fixed page size of "10". The pageNum and pageSize arguments are not passed on.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyMallGoodQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), pageTag + "", "10");
            }
        };



        // Unlike the left callbacks, these filter each page by answer status before handing rows
        // to mRightAdapter.
        mViewRightI = new TempPullableViewI<ResponseMyAnswerList>() {

            @Override
            public void onInit(ResponseMyAnswerList bean) {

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

            @Override
            public void toast(String msg) {

            }

            @Override
            public void loadMoreStatus(boolean isHaveMore) {

            }

            @Override
            public void onRefresh(ResponseMyAnswerList bean) {
            // Cleared first, so a refresh replaces the rows from earlier pages or from the other
            // filter instead of adding to them.
            mRightList.clear();
                if(bean.getResult()!=null&&bean.getResult().getRows()!=null)
                for(ResponseMyAnswerList.ResultEntity.RowsEntity entity:bean.getResult().getRows()) {
                    // While isWait is true, a row is kept when its status is null or "0";
                    // otherwise only status "1" is kept. For rows with statuses "0", "1" and null,
                    // the waiting filter keeps the first and third and the finished filter keeps
                    // the second.
                    if(isWait){
                        if(entity.getMgpuAnswerStatus()!=null&&!entity.getMgpuAnswerStatus().equals("0")){
                            continue;
                        }
                        mRightList.add(entity);
                    }else{
                        if(entity.getMgpuAnswerStatus()!=null&&entity.getMgpuAnswerStatus().equals("1")){
                            mRightList.add(entity);
                        }
                    }
                }
                // The adapter is handed mRightList itself, not a copy.
                mRightAdapter.updateRefresh(mRightList);
            }

            @Override
            public void onLoadmore(ResponseMyAnswerList bean) {
                // Paging ends with an empty load-more when the result or rows are missing, or when
                // the kept count equals the parsed total, e.g. 25 rows kept and a total of "25".
                if(bean.getResult()==null||bean.getResult().getRows()==null||mRightList.size()==TempBigDecimalUtils.string2Int(bean.getResult().getTotal())){
                    mRightAdapter.updateLoadMore(new ArrayList<ResponseMyAnswerList.ResultEntity.RowsEntity>());
                    return;
                }
                // before marks the index where this page's kept rows will start.
                int before = mRightList.size();
                for(ResponseMyAnswerList.ResultEntity.RowsEntity entity:bean.getResult().getRows()) {
                    // Statuses are parsed to ints here, and a row is kept only when its status is
                    // 0 under the waiting filter or 1 under the finished one.
                    int status=TempBigDecimalUtils.string2Int(entity.getMgpuAnswerStatus());
                    if(isWait){
                        if(status==0){
                            mRightList.add(entity);
                        }
                    }else{
                        if(status==1){
                            mRightList.add(entity);
                        }
                    }
                }
                // The adapter gets this page's kept rows only when this page had rows. Otherwise it
                // gets an empty list.
                if(bean.getResult()!=null&&bean.getResult().getRows()!=null&&bean.getResult().getRows().size()>0){
                    // Passes a copy of only this page's slice: with before at 10 and three rows
                    // kept, rows 10 to 12 are passed. The copy is needed because subList is a view
                    // of mRightList, and the next refresh clears that list.
                    mRightAdapter.updateLoadMore(new ArrayList<>(mRightList.subList(before, mRightList.size())));
                }else{
                    mRightAdapter.updateLoadMore(new ArrayList<ResponseMyAnswerList.ResultEntity.RowsEntity>());
                }
            }

            @Override
            public void refreshStatus(boolean isRefreshing) {

            }

            @Override
            public void setTitle(String s) {

            }


        };
        mPrestenerRighI = new TempPullablePresenterImpl<ResponseMyAnswerList>(mViewRightI) {
            @Override
            public Observable<ResponseMyAnswerList> createObservable(int pageTag, int pageNum, int pageSize) {
                // Unlike the left request, this one also sends mgpuAnswerStatus, read as the
                // request is built, so the filter handlers set it before calling requestRefresh.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyAnswerOfMallGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),mgpuAnswerStatus, pageTag + "", "10");
            }
        };
    }

    /**
     * Toolbar title; the tab clicks change its text.
     */
    private TextView mTitle;
    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView toolbar_back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.mipmap.back_icon);
            toolbar.setBackgroundResource(R.color.white);
            mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("我的问题");
            }
            mTitle.setTextColor(getResources().getColor(R.color.black));
        }
        // Starts on the waiting filter, which matches isWait's initial value of true.
        mgpuAnswerStatus="0";
        // Both adapters must exist before setLeft attaches mLeftAdapter and requests the first
        // left page.
        initLv();
        initLeftAdapter();
        initRightAdapter();
        setLeft();
        // Item clicks, onPause and onDestroy all use this shared manager.
        if(mMediaManager==null){
            mMediaManager=MediaManager.getInstance();
        }
    }

    /**
     * isWait chooses which answer rows the right callbacks keep; isLeft tells the pull-down
     * refresh which presenter to call.
     */
    private boolean isWait=true;
    private boolean isLeft=true;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the activity leaves the foreground.
        if(mMediaManager!=null) {
            mMediaManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player once the activity is destroyed.
        if(mMediaManager!=null){
            mMediaManager.release();
        }
    }

    /**
     * Each tab switch reattaches that tab's adapter and requests a fresh refresh, so switching
     * tabs always refetches the list.
     */
    private void setLeft(){
        act_personal_videos_rlv.setAdapter(mLeftAdapter);
        mPerstenerLeftI.requestRefresh();
    }
    private void setRight(){
        act_personal_videos_rlv.setAdapter(mRightAdapter);
        mPrestenerRighI.requestRefresh();
    }
    private void initLv() {
        // A single refresh listener serves both tabs and chooses the presenter by isLeft.
        act_personal_videos_rlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_personal_videos_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(isLeft){
                    mPerstenerLeftI.requestRefresh();
                }else{
                    mPrestenerRighI.requestRefresh();
                }
            }


        });

    }
    /**
     * Reference duration of 60000 ms; answer durations are divided by it to size the label.
     */
    private float standardTime=60*1000;//假设一分钟；60000毫秒；
    private int width;
    private int height;
    private void initRightAdapter() {
        mRightAdapter = new TempRVCommonAdapter<ResponseMyAnswerList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_act_personal_huida_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseMyAnswerList.ResultEntity.RowsEntity entity) {
                holder.setText(R.id.item_my_question_title, entity.getMallGoods().getMgooName());
                holder.setText(R.id.name,entity.getMemberUser().getMuseNickName()+":");
                holder.setText(R.id.item_my_question_context, entity.getMgquName());
                holder.setText(R.id.item_my_question_time, entity.getMgquCreateTime());
                LinearLayout answerLayout = (LinearLayout) holder.getView(R.id.item_my_question_answer_layout);
                if(entity.getMgpuAnswerStatus()!=null) {
                    if(entity.getMgpuAnswerStatus().equals("1")){
                        // The duration is in milliseconds and is shown as seconds followed by two
                        // single quotes, e.g. "15000" becomes 15.0''.
                        holder.setText(R.id.item_body_frame1_answer_seconds, (Double.valueOf(entity.getMgpuAnswerDuration()) / 1000) + "''");
                        // per is the fraction of a minute. With width 1080, a 15000 ms answer
                        // gives per 0.25 and a label width of (int)(1080 × 0.75 / 2) = 405 px.
                        // From per 0.9 (54000 ms) on, the width is fixed at 120 px, so longer
                        // answers get narrower labels up to that point.
                        float per=Float.valueOf(entity.getMgpuAnswerDuration())/standardTime;
                        Debug.error("-----per----------"+per);
                        Debug.error("-----per*width----------"+per*width);
                        int mWidth=120;
                        if(per<0.9){
                            mWidth= (int) (width*(1-per)/2);
                        }else{
                            mWidth=120;
                        }
                        Debug.error("-----mWidth----------"+mWidth);
                        TextView time= (TextView) holder.getView(R.id.item_body_frame1_answer_seconds);
                        time.setWidth(mWidth);
                        answerLayout.setVisibility(View.VISIBLE);
                    }else{
                        // Any status other than "1", and a null status too, hides the answer bar.
                        answerLayout.setVisibility(View.GONE);
                    }
                }else{
                    answerLayout.setVisibility(View.GONE);
                }
            }
        };
        // Reaching the end of the list asks the right presenter for the next page, which arrives
        // in mViewRightI.onLoadmore.
        mRightAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestenerRighI.requestLoadmore();
            }
        });
        mRightAdapter.setOnItemClickListener(new OnItemClickListener<ResponseMyAnswerList.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, final ResponseMyAnswerList.ResultEntity.RowsEntity entity, int i) {
                //播放录音
                if (entity.getMgpuAnswerStatus()!=null&&!entity.getMgpuAnswerStatus().equals("0")) {
                    // When the status is neither null nor "0", the voice file is downloaded under
                    // the name "voice_" plus getMgpuAnswerUrl, and the handler then plays it from
                    // the SD card cache path.
                    new TempDownFileUtil("http://www.dental-app.example:8088/common/file/download.do?storeFileName=" + entity.getMgpuAnswerUrl(), "voice_" + entity.getMgpuAnswerUrl(), getTempContext(), new android.os.Handler(new android.os.Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            Debug.error("开始播放");
                            // On completion the player is reset so MediaManager can use it again.
                            mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH+"voice_" + entity.getMgpuAnswerUrl(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.reset();
                                }
                            });
                            return false;
                        }
                    }));
                } else {
                    // Otherwise the item opens ActMakeAnswer2, passing the question id and goods
                    // name read from the adapter data at position i.
                    Intent intent=new Intent(getTempContext(), ActMakeAnswer2.class);
                    intent.putExtra(Constance.HOME_CATS_6,""+mRightAdapter.getData().get(i).getMgquId());
                    intent.putExtra("家电清洁",mRightAdapter.getData().get(i).getMallGoods().getMgooName());
                    startActivity(intent);
                }
            }
            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, ResponseMyAnswerList.ResultEntity.RowsEntity entity, int i) {
                return false;
            }
        });
    }

    private void initLeftAdapter() {
        mLeftAdapter = new TempRVCommonAdapter<ResponseMyQuestionList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_act_personal_q_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseMyQuestionList.ResultEntity.RowsEntity entity) {
                holder.setText(R.id.item_my_question_title, entity.getMallGoods().getMgooName());
                // Left rows show the duration in seconds whenever it is present; otherwise the
                // label is blank.
                holder.setText(R.id.item_body_frame1_answer_seconds, entity.getMgpuAnswerDuration()!=null ? (Double.valueOf(entity.getMgpuAnswerDuration()) / 1000) + "''" : "");
                holder.setText(R.id.item_my_question_context, entity.getMgquName());
                holder.setText(R.id.item_my_question_time, entity.getMgquCreateTime());
                LinearLayout answerLayout = (LinearLayout) holder.getView(R.id.item_my_question_answer_layout);
                if(entity.getMgpuAnswerStatus()!=null) {
                    if (entity.getMgpuAnswerStatus().equals("1")) {
                        // Same width rule as the right adapter: a per below 0.9 gives (int)(width
                        // × (1 − per) / 2), and anything else gives 120 px.
                        float per = Float.valueOf(entity.getMgpuAnswerDuration())/ standardTime;
                        Debug.error("-----per----------" + per);
                        Debug.error("-----per*width----------" + per * width);
                        int mWidth = 120;
                        if (per < 0.9) {
                            mWidth = (int) (width * (1 - per) / 2);
                        } else {
                            mWidth = 120;
                        }
                        Debug.error("-----mWidth----------" + mWidth);
                        TextView time = (TextView) holder.getView(R.id.item_body_frame1_answer_seconds);
                        time.setWidth(mWidth);
                        answerLayout.setVisibility(View.VISIBLE);
                    }else{
                        answerLayout.setVisibility(View.GONE);
                    }
                }else{
                    answerLayout.setVisibility(View.GONE);
                }
            }
        };
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener<ResponseMyQuestionList.ResultEntity.RowsEntity>() {
            // Every left item click starts a download and playback; unlike the right list, there
            // is no status check.
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, final ResponseMyQuestionList.ResultEntity.RowsEntity entity, int i) {
                //播放录音
                new TempDownFileUtil("http://www.dental-app.example:8088/common/file/download.do?storeFileName=" + entity.getMgpuAnswerUrl(), "voice_" + entity.getMgpuAnswerUrl(), getTempContext(), new android.os.Handler(new android.os.Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        Debug.error("开始播放");
                        mMediaManager.playSound(TempSdCardConfig.SDCARD_CACHE_PATH+"voice_" + entity.getMgpuAnswerUrl(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.reset();
                            }
                        });
                        return false;
                    }
                }));
            }
            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, ResponseMyQuestionList.ResultEntity.RowsEntity entity, int i) {
                return false;
            }
        });
        // Load-more on the left list pages through mPerstenerLeftI, and the rows arrive in
        // mViewLeftI.onLoadmore.
        mLeftAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPerstenerLeftI.requestLoadmore();
            }
        });
    }




    /**
     * Tab clicks set isLeft, the title and the highlight colors, show the filter bar only on the
     * right tab, and then reload. Filter clicks set both mgpuAnswerStatus and isWait before
     * requestRefresh, because the request reads the first and the reply handler reads the second.
     */
    @OnClick({R.id.act_personal_videos_push_layout, R.id.act_personal_videos_buy_layout,R.id.frag_supply_chain_home_inport,R.id.frag_supply_chain_home_outport})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_personal_videos_push_layout://左
                mTitle.setText("我的问题");
                isLeft=true;
                // The filter bar is hidden on the left tab, because only the answer list is
                // filtered.
                frame_personal_a_layout.setVisibility(View.GONE);
                mActPersonalVideosPushTv.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosBuyTv.setTextColor(getResources().getColor(R.color.color_343434));
                mActPersonalVideosPushView.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosBuyView.setBackgroundColor(getResources().getColor(R.color.color_bcbcbc));
                setLeft();
                break;
            case R.id.act_personal_videos_buy_layout://右
                mTitle.setText("我的回答");
                isLeft=false;
                frame_personal_a_layout.setVisibility(View.VISIBLE);
                mActPersonalVideosBuyTv.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosPushTv.setTextColor(getResources().getColor(R.color.color_343434));
                mActPersonalVideosBuyView.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosPushView.setBackgroundColor(getResources().getColor(R.color.color_bcbcbc));
                setRight();
                break;
            case R.id.frag_supply_chain_home_inport://待完成
                mgpuAnswerStatus="0";
                frag_supply_chain_home_inport.setBackgroundResource(R.drawable.shape_act_q_a_backround);
                frag_supply_chain_home_outport.setBackgroundResource(R.drawable.shape_act_q_a_right_backround);
                frag_supply_chain_home_inport.setTextColor(getResources().getColor(R.color.white));
                frag_supply_chain_home_outport.setTextColor(getResources().getColor(R.color.color_343434));
                isWait = true;
                // Refreshes only the answer list and leaves the current tab unchanged.
                mPrestenerRighI.requestRefresh();
                break;
            case R.id.frag_supply_chain_home_outport://已完成
                mgpuAnswerStatus="1";
                frag_supply_chain_home_inport.setBackgroundResource(R.drawable.shape_act_q_a_white_backround);
                frag_supply_chain_home_outport.setBackgroundResource(R.drawable.shape_act_q_a_right_theme_backround);
                frag_supply_chain_home_inport.setTextColor(getResources().getColor(R.color.color_343434));
                frag_supply_chain_home_outport.setTextColor(getResources().getColor(R.color.white));
                isWait = false;
                mPrestenerRighI.requestRefresh();
                break;

        }
    }


}
