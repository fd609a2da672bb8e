/*
 * Shows two switchable paged lists of the signed-in user's videos in one pull-to-refresh recycler
 * view: a push tab and a buy tab. Each tab has its own presenter, which fetches pages with the
 * stored login credentials, and its own adapter over the same item layout. The activity is the
 * view callback for the push presenter, and an anonymous view feeds buy-tab pages into its
 * adapter. isLeft records the visible tab, so pull-to-refresh and tab clicks reach the matching
 * presenter. bindValues calls mPrestener through setLeftAdapter, so setListeners must have created
 * the presenters before it runs.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comUpVedio.ActEditVideo;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseMyBuyVideo;
import com.velvitor.android.dentistpi.responses.ResponsePersonalVideosPush;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;

/**
 * 个人视频
 */
public class ActPersonalVideos extends TempActivity implements TempPullableViewI<ResponsePersonalVideosPush> {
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
     * Pages the push tab. Its results come back to this activity's onRefresh and onLoadmore below.
     */
    private TempPullablePresenterImpl<ResponsePersonalVideosPush> mPrestener;
    /**
     * Pages the buy tab. Its results are delivered to mViewRightI, not to the activity.
     */
    private TempPullablePresenterImpl<ResponseMyBuyVideo> mPrestenerRight;
    private TempRVCommonAdapter<ResponsePersonalVideosPush.ResultEntity.RowsEntity> mAdapter;
    private TempRVCommonAdapter<ResponseMyBuyVideo.ResultEntity.ListEntity> mAdapterRight;
    /**
     * Only onRefresh and onLoadmore do anything: they pass pages into mAdapterRight. Progress,
     * toasts, titles and connection errors for the buy tab are dropped.
     */
    private TempPullableViewI<ResponseMyBuyVideo> mViewRightI;
    /**
     * Starts true to match bindValues, which shows the push tab first. The refresh listener in
     * initLv reads it to pick a presenter.
     */
    private boolean isLeft = true;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_videos_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        // Each page request sends the user id, password and online key from TempLoginConfig, the
        // page number as virtPage, and a fixed page size of "10".
        mPrestener = new PrePersonalVideosImpl(ActPersonalVideos.this) {
            @Override
            public Observable<ResponsePersonalVideosPush> createObservable(int virtPage, int realPage, int limitPage) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallGoodsList(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), virtPage + "", "10");
            }
        };


        mViewRightI = new TempPullableViewI<ResponseMyBuyVideo>() {
            @Override
            public void dismissPro() {

            }

            @Override
            public void loadMoreStatus(boolean notMoreData) {

            }

            @Override
            public void onInit(ResponseMyBuyVideo responseMyBuyVideo) {

            }

            @Override
            public void refreshStatus(boolean isSuc) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void showConntectError() {

            }

            @Override
            public void showPro() {

            }

            @Override
            public void toast(String mag) {

            }

            @Override
            public void onRefresh(ResponseMyBuyVideo responsePersonalVideosPush) {
                // A missing result or list becomes an empty list, so the adapter is cleared rather
                // than left showing stale rows.
                if (responsePersonalVideosPush.getResult() != null && responsePersonalVideosPush.getResult().getList() != null) {
                    mAdapterRight.updateRefresh(responsePersonalVideosPush.getResult().getList());
                } else {
                    mAdapterRight.updateRefresh(new ArrayList<ResponseMyBuyVideo.ResultEntity.ListEntity>());
                }

            }

            @Override
            public void onLoadmore(ResponseMyBuyVideo responsePersonalVideosPush) {
                // A missing page is appended as an empty list, which adds no rows.
                if (responsePersonalVideosPush.getResult() != null && responsePersonalVideosPush.getResult().getList() != null) {
                    mAdapterRight.updateLoadMore(responsePersonalVideosPush.getResult().getList());
                } else {
                    mAdapterRight.updateLoadMore(new ArrayList<ResponseMyBuyVideo.ResultEntity.ListEntity>());
                }
            }
        };


        mPrestenerRight = new TempPullablePresenterImpl<ResponseMyBuyVideo>(mViewRightI) {

            @Override
            public Observable<ResponseMyBuyVideo> createObservable(int virtPage, int realPage, int limitPage) {
                // Differs from the push presenter only in the remote call, queryMyMallGoodsList.
                // Credentials and page size are the same.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyMallGoodsList(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), virtPage + "", "10");
            }

        };
    }


    @Override
    protected void bindValues() {
        // The toolbar comes from the included layout, and the title goes in its own TextView, so
        // the built-in toolbar title is blanked.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView toolbar_back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.mipmap.back_icon);
            toolbar.setBackgroundResource(R.color.white);
            TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) {
                toolbar_title.setText("我的视频");
            }
            toolbar_title.setTextColor(getResources().getColor(R.color.black));

        }

        // Sets up the layout manager and refresh listener first, then builds both adapters, then
        // attaches the push adapter and starts its first load. setLeftAdapter needs mAdapter to
        // exist, so initLeftAdapter must come before it.
        initLv();

        initLeftAdapter();
        initRightAdapter();

        setLeftAdapter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the push list whenever the activity returns to the foreground, for example back
        // from ActEditVideo. This happens whatever isLeft says.
        if (mPrestener != null) {
            mPrestener.requestRefresh();
        }
    }

    /**
     * Highlights the chosen tab's text and underline in the theme color, greys the other tab,
     * updates isLeft, and swaps the list's adapter. Taps on an id other than these two fall
     * through with no effect.
     */
    @Override
    @OnClick({R.id.act_personal_videos_push_layout, R.id.act_personal_videos_buy_layout})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_personal_videos_push_layout:
                isLeft = true;
                mActPersonalVideosPushTv.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosBuyTv.setTextColor(getResources().getColor(R.color.color_343434));
                mActPersonalVideosPushView.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosBuyView.setBackgroundColor(getResources().getColor(R.color.color_bcbcbc));
                setLeftAdapter();
                break;
            case R.id.act_personal_videos_buy_layout:
                isLeft = false;
                mActPersonalVideosBuyTv.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosPushTv.setTextColor(getResources().getColor(R.color.color_343434));
                mActPersonalVideosBuyView.setBackgroundColor(getResources().getColor(R.color.app_theme_color_39b9aa));
                mActPersonalVideosPushView.setBackgroundColor(getResources().getColor(R.color.color_bcbcbc));
                setRightAdapter();
                break;
        }

    }

    /**
     * 右边的adapter
     */
    private void setRightAdapter() {
        // Each switch attaches the adapter and restarts from the first page. Without the refresh,
        // the tab would show rows left over from the last time it was open.
        act_personal_videos_rlv.setAdapter(mAdapterRight);//设置适配器
        mPrestenerRight.requestRefresh();//请求listview。
    }


    /**
     * 右边的adapter
     */
    private void initRightAdapter() {
        // Buy-tab rows wrap the goods in getMallGoods(). The row time is getMordCreateTime, not
        // the goods' own creation time as in the push tab.
        mAdapterRight = new TempRVCommonAdapter<ResponseMyBuyVideo.ResultEntity.ListEntity>(ActPersonalVideos.this, R.layout.item_act_personal_video_window_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseMyBuyVideo.ResultEntity.ListEntity listEntity) {
                ImageLoader.getInstance().displayImage(listEntity.getMallGoods().getMgooImage(), (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_image));
                holder.setText(R.id.item_act_goods_detail_frame2_goods_name, listEntity.getMallGoods().getMgooName());
                // The price is prefixed with a currency sign, and the comment count gets a "次"
                // suffix.
                holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "￥" + listEntity.getMallGoods().getMgooPrice());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_info, listEntity.getMallGoods().getMgooContent());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_time, listEntity.getMordCreateTime());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_zan, listEntity.getMallGoods().getMgooLikeNum() + "");
                holder.setText(R.id.item_act_goods_detail_frame2_goods_cai, listEntity.getMallGoods().getMgooCommentNum() + "次");
                if (!TextUtils.isEmpty(listEntity.getMallGoods().getMgooPlaybackLength())) {
                    holder.setText(R.id.click_number, listEntity.getMallGoods().getMgooClickNum() + "次");
                }
                if (!TextUtils.isEmpty(listEntity.getMallGoods().getMgooPlaybackLength())) {
                    // The playback length string is read as whole seconds. Text that is not a
                    // number makes Long.valueOf throw NumberFormatException while the row is
                    // bound.
                    holder.setText(R.id.time_tv, generateTime(Long.valueOf(listEntity.getMallGoods().getMgooPlaybackLength())));
                }

            }
        };
        mAdapterRight.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When the list reaches its end, the buy presenter is asked for the next page.
                mPrestenerRight.requestLoadmore();//加载更多回调。
            }
        });
        mAdapterRight.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Looks up the row by position i in the adapter's data and opens ActGoodsDetail
                // with the goods id, portrait mode and vid play type.
                ActGoodsDetail.intentTo(getTempContext(), mAdapterRight.getData().get(i).getMallGoods().getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }


    /**
     * Turns a count of seconds into mm:ss, or hh:mm:ss when there is at least one hour. For
     * example, 125 gives minutes 2, seconds 5, so "02:05". 3725 gives hours 1, minutes 2, seconds
     * 5, so "01:02:05". The int cast truncates values above Integer.MAX_VALUE.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        Log.d("11111", "onProgressChanged" + seconds);

        // Locale.US keeps the digits ASCII whatever the device language.
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }



    /**
     * 设置左边的adapter
     */
    private void setLeftAdapter() {
        act_personal_videos_rlv.setAdapter(mAdapter);//设置适配器
        mPrestener.requestRefresh();//请求listview。
    }

    /**
     * 初始化左边的adapter
     */
    private void initLeftAdapter() {
        // Push-tab rows carry the goods fields directly. The click count is always set, and the
        // duration is set only when a playback length is present.
        mAdapter = new TempRVCommonAdapter<ResponsePersonalVideosPush.ResultEntity.RowsEntity>(ActPersonalVideos.this, R.layout.item_act_personal_video_window_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponsePersonalVideosPush.ResultEntity.RowsEntity rowsEntity) {
                ImageLoader.getInstance().displayImage(rowsEntity.getMgooImage(), (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_image));
                holder.setText(R.id.item_act_goods_detail_frame2_goods_name, rowsEntity.getMgooName());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "￥" + rowsEntity.getMgooPrice());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_info, rowsEntity.getMgooContent());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_time, rowsEntity.getMgooCreateTime());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_zan, rowsEntity.getMgooLikeNum() + "");
                holder.setText(R.id.item_act_goods_detail_frame2_goods_cai, rowsEntity.getMgooCommentNum() + "次");
                holder.setText(R.id.click_number, rowsEntity.getMgooClickNum() + "次");
                if (!TextUtils.isEmpty(rowsEntity.getMgooPlaybackLength())) {
                    holder.setText(R.id.time_tv, generateTime(Long.valueOf(rowsEntity.getMgooPlaybackLength())));
                }
                // The label is visible when the sum type is "2" and hidden for "1" or any other
                // non-empty value. If the sum type is null or empty, neither check below changes
                // it, so a recycled holder keeps its previous visibility.
                final TextView shangchuan_numer = (TextView) holder.getView(R.id.shangchuan_numer);
                if (!TextUtils.isEmpty(rowsEntity.getMgooVideoSumType())) {
                    if (rowsEntity.getMgooVideoSumType().equals("2")) {
                        holder.setText(R.id.shangchuan_numer, "上传多集");
                        shangchuan_numer.setVisibility(View.VISIBLE);
                    } else {
                        shangchuan_numer.setVisibility(View.GONE);

                    }
                }
                holder.getView(R.id.shangchuan_numer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                if ("1".equals(rowsEntity.getMgooVideoSumType())) {
                    holder.getView(R.id.shangchuan_numer).setVisibility(View.GONE);
                } else if ("2".equals(rowsEntity.getMgooVideoSumType())) {
                    holder.getView(R.id.shangchuan_numer).setVisibility(View.VISIBLE);
                }


                // Tapping the label opens ActEditVideo, passing the goods id as a string under
                // "tem_key_id". Its onRestart refresh then picks up any change.
                holder.getView(R.id.shangchuan_numer).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ActEditVideo.class);
                        intent.putExtra("tem_key_id", rowsEntity.getMgooId() + "");
                        startActivity(intent);
                    }
                });
            }
        };
        // When the list reaches its end, the push presenter is asked for the next page.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();//加载更多回调。
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Opens ActGoodsDetail for the tapped row's goods id, using position i in
                // mAdapter's data.
                ActGoodsDetail.intentTo(getTempContext(), mAdapter.getData().get(i).getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * 初始化listview
     */
    private void initLv() {
        // There is one recycler view for both tabs, so a single refresh listener picks the
        // presenter from isLeft at the moment of the pull.
        act_personal_videos_rlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_personal_videos_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isLeft) {
                    mPrestener.requestRefresh();
                } else {
                    mPrestenerRight.requestRefresh();//请求listview。
                }

            }
        });
    }

    /**
     * Called by mPrestener with the first page. A missing result or rows clears the push list.
     */
    @Override
    public void onRefresh(ResponsePersonalVideosPush responsePersonalVideosPush) {
        if (responsePersonalVideosPush.getResult() != null && responsePersonalVideosPush.getResult().getRows() != null) {
            mAdapter.updateRefresh(responsePersonalVideosPush.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponsePersonalVideosPush.ResultEntity.RowsEntity>());
        }
    }

    /**
     * Appends the next push page. A missing page adds nothing.
     */
    @Override
    public void onLoadmore(ResponsePersonalVideosPush responsePersonalVideosPush) {
        if (responsePersonalVideosPush.getResult() != null && responsePersonalVideosPush.getResult().getRows() != null) {
            mAdapter.updateLoadMore(responsePersonalVideosPush.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponsePersonalVideosPush.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void showPro() {
        // Progress and toasts from the push presenter go to TempActivity's shared dialog and toast
        // helpers.
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String mag) {
        super.showToast(mag);
    }

    /**
     * The remaining callbacks are empty, so the push presenter's title, init data, status flags
     * and connection errors have no visible effect here.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void onInit(ResponsePersonalVideosPush responsePersonalVideosPush) {

    }

    @Override
    public void loadMoreStatus(boolean notMoreData) {
    }

    @Override
    public void refreshStatus(boolean isSuc) {

    }

    @Override
    public void showConntectError() {

    }

}
