/*
 * Shows the signed-in user's collected goods as a paged list with pull-to-refresh and load-more.
 * setListeners builds the presenter, whose createObservable asks the remote API for one page of
 * ten rows using the stored login values; bindValues then sets up the toolbar and list and
 * requests the first page. The presenter returns results through onRefresh and onLoadmore, which
 * replace or append adapter rows, and the adapter binds each row's goods fields into the item
 * layout. Tapping a row opens the goods detail screen for that row's goods id.
 */
package com.velvitor.android.dentistpi.activities.comPersonalSelectVideos;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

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
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseActSelectVideos;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;

public class ActPersonalSelectVideos extends TempActivity implements TempPullableViewI<ResponseActSelectVideos> {
    /**
     * Created in setListeners; bindValues, onRestart and the list callbacks all call through it,
     * so it must exist before bindValues runs.
     */
    private TempPullablePresenterImpl<ResponseActSelectVideos> mPrestener;

    @Bind(R.id.act_select_videos_lv)
    TempRefreshRecyclerView act_select_videos_lv;
    /**
     * Holds the rows currently shown; onRefresh replaces its data, onLoadmore appends to it, and
     * item clicks read back from it by position.
     */
    private TempRVCommonAdapter<ResponseActSelectVideos.ResultBean.RowsBean> mAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_select_videos_layout);
    }

    @Override
    protected void setListeners() {
        mPrestener = new PreSelectVideosI(this) {
            @Override
            public Observable<ResponseActSelectVideos> createObservable(int page, int extra, int extra2) {
                // The presenter's page number is sent as text, and the page size is fixed at ten
                // rows per request.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).myMallCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord()
                        , TempLoginConfig.sf_getOnLineKey(), page + "", "10");
            }
        };
    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView backView = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        if (toolbar != null) {
            toolbar.setTitle("");
            // The default title is cleared so that only the custom title text view inside the
            // toolbar shows the heading.
            toolbar.setBackgroundResource(R.color.white);
            toolbar.setNavigationIcon(R.mipmap.back_icon);
            TextView mtxt = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (mtxt != null) {
                mtxt.setText("我的收藏");
            }
            mtxt.setTextColor(getResources().getColor(R.color.black));
        }

        // The list and adapter must be set up before the first refresh, because the presenter's
        // result is written into mAdapter.
        initlv();
        mPrestener.requestRefresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from the first page whenever the activity is restarted after being stopped; the
        // null check skips this if the presenter was never created.
        if (mPrestener != null) {
            mPrestener.requestRefresh();
        }
    }

    /**
     * Configures the recycler view with a vertical linear layout, routes both pull-to-refresh and
     * load-more to the presenter, and attaches the row adapter with its click handling.
     */
    private void initlv() {
        act_select_videos_lv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_select_videos_lv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseActSelectVideos.ResultBean.RowsBean>(getTempContext(), R.layout.item_common_video_select_window_layout1) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseActSelectVideos.ResultBean.RowsBean var) {
                ImageView imageView= (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_image);
                ImageLoader.getInstance().displayImage(var.getMallGoods().getMgooImage(), imageView);

                holder.setText(R.id.item_act_goods_detail_frame2_goods_name, var.getMallGoods().getMgooName());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_info, var.getMallGoods().getMgooContent());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_time, var.getMallGoods().getMgooCreateTime());
                holder.setText(R.id.click_number, var.getMallGoods().getMgooClickNum() + "次");
                holder.setText(R.id.item_act_goods_detail_frame2_goods_zan, var.getMallGoods().getMgooLikeNum() + "");
                holder.setText(R.id.item_act_search_comment2, var.getMallGoods().getMgooCommentNum() + "次");
                // Playback length arrives as a string and is parsed to seconds before formatting;
                // a non-numeric value makes Long.valueOf throw.
                holder.setText(R.id.time_tv, generateTime(Long.valueOf(var.getMallGoods().getMgooPlaybackLength())));
                ImageView iv = (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_type);

                iv.setVisibility(View.VISIBLE);
                // The price line depends on the free-limit flag: "0" shows the price after a
                // currency sign, "1" shows the free-limit label, and an empty flag or any other
                // value leaves the price text as it was.
                if (TextUtils.isEmpty(var.getMallGoods().getMgooIsFreeLimit())) {
                }
                else {
                    if (var.getMallGoods().getMgooIsFreeLimit().equals("0")) {
                        holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "￥" + var.getMallGoods().getMgooPrice());
                    }
                    if (var.getMallGoods().getMgooIsFreeLimit().equals("1")) {
                        holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "限免");
                    }
                }
            }

        };
        // Load-more from the adapter asks the presenter for the next page, and those rows come
        // back through onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        act_select_videos_lv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Looks the row up by its position i in the adapter data and opens the detail
                // screen with that row's goods id, portrait mode and the vid play type.
                ActGoodsDetail.intentTo(getTempContext(),mAdapter.getData().get(i).getMcgoGoodsId()+"",
                        PlayMode.portrait, PlayType.vid,
                        "", false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    // Formats a length in seconds as mm:ss, or hh:mm:ss when at least an hour
    private String generateTime(long position) {
        // Example: 3725 seconds gives 5 seconds, 62 % 60 = 2 minutes and 1 hour, so "01:02:05";
        // 125 seconds has zero hours and gives "02:05". Locale.US keeps the digits ASCII whatever
        // the device language.
        int totalSeconds = (int) (position);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged" + seconds);
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void onInit(ResponseActSelectVideos responseActSelectStudy) {

    }

    @Override
    public void onRefresh(ResponseActSelectVideos responseActSelectStudy) {
        // A missing result or missing rows becomes an empty list, so a refresh that returns
        // nothing still clears the old rows instead of leaving them shown.
        if (responseActSelectStudy.getResult() != null) {
            if (responseActSelectStudy.getResult().getRows() != null) {
                mAdapter.updateRefresh(responseActSelectStudy.getResult().getRows());
            } else {
                mAdapter.updateRefresh(new ArrayList());
            }
        } else {
            mAdapter.updateRefresh(new ArrayList());
        }

    }

    @Override
    public void onLoadmore(ResponseActSelectVideos responseActSelectStudy) {
        // Same null handling as onRefresh, but the rows are appended, so an empty list adds
        // nothing.
        if (responseActSelectStudy.getResult() != null) {
            if (responseActSelectStudy.getResult().getRows() != null) {
                mAdapter.updateLoadMore(responseActSelectStudy.getResult().getRows());
            } else {
                mAdapter.updateLoadMore(new ArrayList());
            }
        } else {
            mAdapter.updateLoadMore(new ArrayList());
        }

    }

    @Override
    public void refreshStatus(boolean b) {

    }

    @Override
    public void loadMoreStatus(boolean b) {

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
    public void toast(String s) {
        super.showToast(s);
    }

    @Override
    public void showConntectError() {

    }
}
