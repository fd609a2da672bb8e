/*
 * Shows a two-column grid of videos for one goods type and opens the detail screen for a tapped
 * cell. startIntent packs the type ID, the neworhot value and a title into the Intent, and
 * setListeners reads them back, sets the toolbar title, builds the adapter and registers a page
 * loader that passes type, neworhot, page and page size to PreActTypeSeachImpl. Results come back
 * through homeMallGoodsListHotSuccess, which appends or replaces rows, and onLoadDataSuccess,
 * which ends the list's loading state.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Locale;

public class ActTypeSeach extends TempActivity implements ViewActTypeSeachI {
    String mgquTypeString;
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    private PreActTypeSeachI mPreI;
    private ListBaseAdapter<ResponseFragHomeHotVideos.ResultEntity.RowsEntity> baseAdapter;
    /**
     * These defaults are overwritten in setListeners; getStringExtra gives null for any extra
     * missing from the Intent, for example when the screen is not started through startIntent.
     */
    private String mgooTypeId = "";
    private String neworhot = "";
    private String title = "";


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);
    }

    @Override
    protected void findViews() {

    }

    /**
     * The three keys must match those read in setListeners: "tem_key" carries the type ID,
     * "tem_key_id" the neworhot value and "tem_key_title" the title.
     */
    public static void startIntent(Context context, String mgooTypeId, String neworhot, String title) {
        Intent intent = new Intent(context, ActTypeSeach.class);
        intent.putExtra("tem_key", mgooTypeId);
        intent.putExtra("tem_key_id", neworhot);
        intent.putExtra("tem_key_title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void setListeners() {

        // Read first because the toolbar title and every page request below use them.
        mgooTypeId = getIntent().getStringExtra("tem_key");
        neworhot = getIntent().getStringExtra("tem_key_id");
        title = getIntent().getStringExtra("tem_key_title");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);

        ImageView mToolbarBack = (ImageView) toolbar.findViewById(R.id.toolbar_back);

        TextView mToolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.mipmap.back_icon);

        toolbar.setBackgroundResource(R.color.white);

        mToolbarTitle.setText(title);
        mToolbarTitle.setTextColor(getResources().getColor(R.color.black));
        mToolbarBack.setVisibility(View.VISIBLE);

        mPreI = new PreActTypeSeachImpl(this);
        frag_msg_center_rlv.setLayoutManager(new GridLayoutManager(this, 2));
        baseAdapter = new ListBaseAdapter<ResponseFragHomeHotVideos.ResultEntity.RowsEntity>(this) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ResponseFragHomeHotVideos.ResultEntity.RowsEntity data = getDataList().get(position);
                ImageView cover = (ImageView) holder.getView(R.id.item_common_video_window_preview);
                TextView title = (TextView) holder.getView(R.id.item_common_video_window_title);
                TextView mname = (TextView) holder.getView(R.id.museNickName);
                TextView mgooClickNum = (TextView) holder.getView(R.id.mgooClickNum);//点击次数
                TextView mgooLikeNum = (TextView) holder.getView(R.id.mgooLikeNum);//点赞次数
                TextView mgooCommentNum = (TextView) holder.getView(R.id.mgooCommentNum);//评论次数
                TextView jishu = (TextView) holder.getView(R.id.jishu);//集数
                TextView time = (TextView) holder.getView(R.id.time);//时间
                ImageLoader.getInstance().displayImage(data.getMgooImage(), cover);
                if (!TextUtils.isEmpty(data.getMgooName())) {
                    title.setText(data.getMgooName());
                } else {
                    title.setText("");
                }
                // Title and nickname are cleared when empty so a recycled cell does not show an
                // earlier video's text; the nickname comes from the nested member user object.
                if (!TextUtils.isEmpty(data.getMemberUser().getMuseNickName())) {
                    mname.setText(data.getMemberUser().getMuseNickName());
                } else {
                    mname.setText("");
                }

                if (!TextUtils.isEmpty(data.getMgooClickNum() + "")) {
                    mgooClickNum.setText(data.getMgooClickNum() + "次");
                }
                if (!TextUtils.isEmpty(data.getMgooLikeNum() + "")) {
                    mgooLikeNum.setText(data.getMgooLikeNum() + "");
                }
                if (!TextUtils.isEmpty(data.getMgooCommentNum() + "")) {
                    mgooCommentNum.setText(data.getMgooCommentNum() + "次");
                }
                if (!TextUtils.isEmpty(data.getMgooPlaybackLength() + "")) {
                    time.setText(generateTime(Long.valueOf(data.getMgooPlaybackLength())));
                }

                // A video sum type of "2" shows the episode count the series has reached; any
                // other value clears the label.
                if (data.getMgooVideoSumType().equals("2")) {
                    jishu.setText("更新至" + data.getSetNumber() + "集");
                } else {
                    jishu.setText("");
                }

                LinearLayout.LayoutParams paramsll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int padding = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);

                // With two spans per row, even positions sit on the left and odd ones on the
                // right: with a padding of 16 px an even cell gets 16 left and 8 right, an odd
                // cell 8 left and 16 right, so the gap between columns is 8 + 8 = 16, equal to the
                // outer edges, with 8 above and below.
                if (position % 2 == 0) {

                    paramsll.setMargins(padding, padding / 2, padding / 2, padding / 2);
                } else {

                    paramsll.setMargins(padding / 2, padding / 2, padding, padding / 2);
                }


                holder.itemView.setLayoutParams(paramsll);
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_common_video_window_layout;
            }
        };
        frag_msg_center_rlv.setAdapter(baseAdapter);
        // The tapped row's goods ID goes to the detail screen as a string, along with portrait
        // mode, the vid play type, an empty string and false.
        frag_msg_center_rlv.setOnItemClickLinstener(new com.lf.tempcore.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActGoodsDetail.intentTo(getTempContext(), "" + baseAdapter.getDataList().get(position).getMgooId(), PlayMode.portrait, PlayType.vid, "", false);
            }
        });
        // The loader must be in place before the refresh calls below, since the list fetches each
        // page through it.
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageNUm) {
                mPreI.homeMallGoodsList(mgooTypeId, neworhot, currentPage + "", pageNUm + "");
            }
        });
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.toolbar_back})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Progress and error hooks of the view interface; they do nothing here.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Returns early once unbind has nulled the list, so a late response is dropped; a first page
     * sets totalPage from the integer pageLength and replaces the rows, later pages are appended.
     */
    @Override
    public void homeMallGoodsListHotSuccess(ResponseFragHomeHotVideos responseFragHomeHotVideos) {
        if (frag_msg_center_rlv == null) {
            return;
        }
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(responseFragHomeHotVideos.getResult().getRows());
        } else {
            frag_msg_center_rlv.totalPage = responseFragHomeHotVideos.getResult().getPageLength();
            baseAdapter.setDataList(responseFragHomeHotVideos.getResult().getRows());
        }
    }

    @Override
    public void onLoadDataSuccess() {
        // Guarded the same way, against a list already cleared by unbind.
        if (frag_msg_center_rlv != null) {
            frag_msg_center_rlv.executeOnLoadDataSuccess();
        }
    }

    //将秒换算成时：分：秒
    private String generateTime(long time) {
        // Hours appear only when non-zero: 3725 seconds gives 5 seconds, (3725 / 60) % 60 = 2
        // minutes and 1 hour, so "01:02:05", while 125 seconds gives "02:05". Totals of a day or
        // more keep all hours, e.g. 90000 gives "25:00:00"; Locale.US keeps the digits ASCII.
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged" + seconds);
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }
}
