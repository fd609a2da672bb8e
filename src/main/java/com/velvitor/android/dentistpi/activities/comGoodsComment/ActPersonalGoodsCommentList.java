/*
 * Lists the signed-in user's comments on goods in a pull-to-refresh list that pages further on
 * demand. setListeners builds a TempPullablePresenterImpl whose request sends the stored login
 * values. bindValues styles the toolbar, prepares the list and adapter, and then asks the
 * presenter for the first page, so the presenter must exist by then. The presenter answers through
 * onRefresh and onLoadmore, which hand the rows to the adapter. Tapping a row opens the goods
 * detail, and each row's comment button opens ActWriteComment.
 */
package com.velvitor.android.dentistpi.activities.comGoodsComment;

import android.content.Intent;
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
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActWriteComment;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseActMyCommentList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;

public class ActPersonalGoodsCommentList extends TempActivity implements TempPullableViewI<ResponseActMyCommentList> {


    /**
     * List bound by the ViewBinder; it holds one row per comment.
     */
    @Bind(R.id.act_select_videos_lv)
    TempRefreshRecyclerView act_select_videos_lv;

    /**
     * Presenter that pages the comment query; pull-to-refresh, load-more and the first load all go
     * through it.
     */
    private TempPullablePresenterImpl<ResponseActMyCommentList> mPrestener;
    /**
     * Adapter for the rows shown; onRefresh passes it each refreshed page and onLoadmore each
     * further page.
     */
    private TempRVCommonAdapter<ResponseActMyCommentList.ResultEntity.RowsEntity> mAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_comment_videos_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        mPrestener = new TempPullablePresenterImpl<ResponseActMyCommentList>(this) {
            @Override
            public Observable<ResponseActMyCommentList> createObservable(int tag, int page, int pageSize) {
                // Sends the stored user id, password and online key, with tag as the page value
                // and a fixed page size; e.g. tag 2 sends "2" and "10".
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyMallGoodsComment(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "" + tag, "10");
            }
        };

    }

    @Override
    protected void bindValues() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView toolbar_back = (ImageView) toolbar_top.findViewById(R.id.toolbar_back);
        if (toolbar_top != null) {
            // Empties the default title so only the custom title view shows text, and sets a white
            // background with the back icon as the navigation icon.
            toolbar_top.setTitle("");
            toolbar_top.setBackgroundResource(R.color.white);
            toolbar_top.setNavigationIcon(R.mipmap.back_icon);
            TextView mTv_goods = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (mTv_goods != null) {
                mTv_goods.setText("我的评价");
            }
            mTv_goods.setTextColor(getResources().getColor(R.color.black));
        }
        // initlv runs before the first refresh so that mAdapter exists when the result reaches
        // onRefresh.
        initlv();
        mPrestener.requestRefresh();
    }

    private void initlv() {

        // Vertical list separated by color_ebebeb dividers; pulling down asks the presenter for a
        // fresh first page.
        act_select_videos_lv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_select_videos_lv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 6));
        act_select_videos_lv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseActMyCommentList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_common_video_comment_window_layout1) {
            @Override
            public void bindItemValues(final TempRVHolder holder, final ResponseActMyCommentList.ResultEntity.RowsEntity rowsEntity) {
                // Each row shows the commented goods' name, price, the comment text and date, like
                // and comment counts, play length and cover.
                holder.setText(R.id.item_act_goods_detail_frame2_goods_name, rowsEntity.getMallGoods().getMgooName());
                // Price text is set only when the free-limit flag is "0" (a ￥ sign and the price)
                // or "1" (the free label); an empty flag or any other value leaves the price view
                // unchanged.
                if (!TextUtils.isEmpty(rowsEntity.getMallGoods().getMgooIsFreeLimit())) {
                    if (rowsEntity.getMallGoods().getMgooIsFreeLimit().equals("0")) {
                        holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "￥" + rowsEntity.getMallGoods().getMgooPrice());//收费
                    }
                    if (rowsEntity.getMallGoods().getMgooIsFreeLimit().equals("1")) {
                        holder.setText(R.id.item_act_goods_detail_frame2_goods_price, "限免");//限免
                    }
                }

                holder.setText(R.id.item_act_goods_detail_frame2_goods_info, rowsEntity.getMgcoContent());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_time, rowsEntity.getMgcoDate());
                // The like count fills the zan view, and the comment count fills both the cai view
                // and click_number, each with a "times" suffix.
                holder.setText(R.id.item_act_goods_detail_frame2_goods_zan, "" + rowsEntity.getMallGoods().getMgooLikeNum());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_cai, rowsEntity.getMallGoods().getMgooCommentNum() + "次");
                holder.setText(R.id.click_number, rowsEntity.getMallGoods().getMgooCommentNum() + "次");
                // Play length is parsed as whole seconds with Long.valueOf, so a non-numeric value
                // throws NumberFormatException; an empty or null value leaves the time view
                // untouched.
                if (!TextUtils.isEmpty(rowsEntity.getMallGoods().getMgooPlaybackLength())) {
                    holder.setText(R.id.time_tv, generateTime(Long.valueOf(rowsEntity.getMallGoods().getMgooPlaybackLength())));
                }
                final ImageView image = (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_cai_image);
                final ImageView frame1 = (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_type);
                // The cai icon is set on every bind, so a recycled row always shows the comment
                // icon.
                image.setImageResource(R.mipmap.item_act_personal_video_comment);

                // The cover loads through Universal Image Loader's shared instance, using the
                // goods image URL.
                ImageLoader.getInstance().displayImage(rowsEntity.getMallGoods().getMgooImage(), (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_image));
                // Opens ActWriteComment for the commented video: its id under the key keygoodsid,
                // and its cover.
                holder.getView(R.id.item_act_goods_detail_frame2_goods_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ActWriteComment.class);
                        // The goods id is joined with "" so ActWriteComment receives it as a
                        // String extra.
                        intent.putExtra("keygoodsid", rowsEntity.getMallGoods().getMgooId() + "");
                        intent.putExtra("temp_image", rowsEntity.getMallGoods().getMgooImage());
                        startActivity(intent);
                    }
                });
            }
        };
        // When the adapter asks for more rows, the presenter fetches the next page, and the result
        // arrives in onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        act_select_videos_lv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes the adapter's current data, so the detail opens for the goods
                // of the tapped row, in portrait play mode and vid play type.
                ActGoodsDetail.intentTo(getTempContext(), mAdapter.getData().get(position).getMallGoods().getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
    //00:00:00
    private String generateTime(long time) {
        // Splits a count of seconds into hours, minutes and seconds; e.g. 3725 gives 1, 2 and 5,
        // so "01:02:05", while 125 has no hours and gives "02:05". A value above Integer.MAX_VALUE
        // wraps when cast to int.
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged" + seconds);
        // Locale.US keeps the digits ASCII whatever the device locale, and hours appear only when
        // greater than zero.
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }


    @Override
    public void showConntectError() {

    }

    @Override
    public void onInit(ResponseActMyCommentList responseActMyCommentList) {

    }

    @Override
    public void onRefresh(ResponseActMyCommentList rs) {
        // A missing result or row list becomes an empty list, so the adapter still receives a
        // refresh call for every response.
        if (rs.getResult()!=null&&rs.getResult().getRows()!=null)
        {
            mAdapter.updateRefresh(rs.getResult().getRows());

        }else {
            mAdapter.updateRefresh(new ArrayList<ResponseActMyCommentList.ResultEntity.RowsEntity>());

        }
    }

    @Override
    public void loadMoreStatus(boolean hasMore) {
    }

    @Override
    public void onLoadmore(ResponseActMyCommentList rs) {
        // Same rule for later pages: with no rows, an empty list is still passed to the adapter's
        // load-more update.
        if (rs.getResult()!=null&&rs.getResult().getRows()!=null)
        {
            mAdapter.updateLoadMore(rs.getResult().getRows());

        }else {
            mAdapter.updateLoadMore(new ArrayList<ResponseActMyCommentList.ResultEntity.RowsEntity>());

        }
    }

    @Override
    public void refreshStatus(boolean showRefresh) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        // showPro, dismissPro and toast route the presenter's view calls to TempActivity's own
        // progress dialog and toast helpers.
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String ms) {
        super.showToast(ms);
    }

    @Override
    protected void OnViewClicked(View view) {

    }


}
