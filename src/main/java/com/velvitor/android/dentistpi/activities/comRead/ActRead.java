/*
 * Screen listing the user's subscribed columns in a refreshable list. setListeners builds the
 * presenters and adapter, registers a refresh listener that asks PreActReadImpl for the
 * subscription list, and starts the first refresh. The presenter then calls
 * findMySubscribeSuccess, which fills or extends the adapter, followed by onLoadDataSuccess, which
 * tells the list the load is done. Tapping a row opens ActZhuanLanDetail for that column, and a
 * successful subscription change reloads the list.
 */
package com.velvitor.android.dentistpi.activities.comRead;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ActZhuanLanDetail;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.PreZhuanLanBookI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.PreZhuanLanBookImpl;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.ViewZhuanLanBookI;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindMySubscribe;
import com.velvitor.android.dentistpi.responses.ResponsesaveOrder;
import com.velvitor.android.dentistpi.responses.ResponsesaveSubscribeSpecial;

public class ActRead extends TempActivity implements ViewActReadI, ViewZhuanLanBookI {
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    /**
     * findMySubscribeSuccess replaces or extends this adapter's list, and the item click reads
     * from it by position.
     */
    private ListBaseAdapter<ResponsefindMySubscribe.ResultBean.ListBean> baseAdapter;
    private int countSum = 0;
    private String scolId;
    private PreActReadI mPreI;
    private PreZhuanLanBookI mPreI1;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        scolId = getIntent().getStringExtra("scolId");
        // Both presenters keep this activity as their view, so their results come back through the
        // callbacks below.
        mPreI1 = new PreZhuanLanBookImpl(this);
        mPreI = new PreActReadImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new ListBaseAdapter<ResponsefindMySubscribe.ResultBean.ListBean>(this) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                final ResponsefindMySubscribe.ResultBean.ListBean listBean = getDataList().get(position);
                ImageView is_readly = ((ImageView) holder.getView(R.id.isread_ly));
                ImageView scolImg = ((ImageView) holder.getView(R.id.scolImg));
                TextView setNumber = ((TextView) holder.getView(R.id.setNumber));
                TextView scolName = ((TextView) holder.getView(R.id.scolName));
                TextView clickNum = ((TextView) holder.getView(R.id.clickNum));
                TextView likeNum = ((TextView) holder.getView(R.id.likeNum));
                TextView commentNum = ((TextView) holder.getView(R.id.commentNum));
                TextView price = ((TextView) holder.getView(R.id.price));


                // A price of exactly "0" shows the free label. Any other non-empty value gets a
                // yuan sign, so "99" becomes "￥99". An empty or null price leaves the view as it
                // was.
                if(!TextUtils.isEmpty(listBean.getScolPrice())){
                    if(listBean.getScolPrice().equals("0")) {
                        price.setText("免费");
                    }else{
                        price.setText("￥"+listBean.getScolPrice());
                    }
                }
                if(!TextUtils.isEmpty(listBean.getSetNumber())){
                    // For example, a set number of "12" gives 更新至12集; the fields below likewise
                    // skip empty values.
                    setNumber.setText("更新至"+listBean.getSetNumber()+"集");
                }
                if(!TextUtils.isEmpty(listBean.getScolName())){
                    scolName.setText(listBean.getScolName());
                }

                if(!TextUtils.isEmpty(listBean.getClickNum())){
                    clickNum.setText(listBean.getClickNum()+"次");
                }

                if(!TextUtils.isEmpty(listBean.getLikeNum())){
                    likeNum.setText(listBean.getLikeNum());
                }
                if(!TextUtils.isEmpty(listBean.getCommentNum())){
                    commentNum.setText(listBean.getCommentNum());
                }
                // Every row gets the same icon, whatever the item's data.
                is_readly.setImageResource(R.mipmap.cancle_dingyue);


                // Disk caching is off, so the cover image is not stored on disk between loads.
                Glide.with(ActRead.this).load(TempURIConfig.makeImageUrl(listBean.getScolImg()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(scolImg);
            }

            @Override
            public int getLayoutId() {
                return R.layout.act_read_layout;
            }
        };
        frag_msg_center_rlv.setAdapter(baseAdapter);

        frag_msg_center_rlv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ActRead.this, ActZhuanLanDetail.class);
                // The position indexes the adapter's current data list; the column id and the flag
                // "1" go to the detail screen.
                intent.putExtra("ActRead_scolId", baseAdapter.getDataList().get(position).getScolId());
                intent.putExtra("ActRead_flag", "1");
                startActivity(intent);
            }
        });

        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int pageNum, int pageSize) {
                // The page arguments are not forwarded; the request carries only the stored login
                // credentials.
                mPreI.findMySubscribe(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
            }
        });
        // Starts a refresh as soon as the screen is set up; the same two calls reload the list
        // after a subscription change.
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();

    }

    @Override
    protected void bindValues() {
        // Finds the toolbar views again by id rather than using the bound fields, then gives the
        // bar a back icon, a white background and black title text.
        Toolbar toolbar_top = ((Toolbar) findViewById(R.id.toolbar_top));
        ImageView toolbar_back = ((ImageView) toolbar_top.findViewById(R.id.toolbar_back));
        TextView toolbar_title = ((TextView) toolbar_top.findViewById(R.id.toolbar_title));
        toolbar_top.setNavigationIcon(R.mipmap.back_icon);
        toolbar_top.setBackgroundResource(R.color.white);
        toolbar_title.setText("我的订阅");
        toolbar_title.setTextColor(getResources().getColor(R.color.black));
        toolbar_back.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick({R.id.toolbar_back})
    protected void OnViewClicked(View v) {

        switch (v.getId()) {

            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void toast(String message) {
        showToast(message);
    }

    /**
     * The progress callbacks are empty, so the presenter's showPro and dismissPro have no visible
     * effect on this screen.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void findMySubscribeSuccess(ResponsefindMySubscribe responsefindMySubscribe) {
        // The list field is null after unbind, so a late response is dropped here.
        if (frag_msg_center_rlv == null) {
            return;
        }
        // While loading more, the new page is appended. Otherwise it is a fresh load that sets the
        // page count and replaces the data.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(responsefindMySubscribe.getResult().getList());
        } else {
            // The page count falls back to 1: "3" gives totalPage 3, while null or "abc" throws,
            // is caught, and leaves 1.
            int i = 1;
            try {
                i = Integer.parseInt(responsefindMySubscribe.getResult().getPageLength());
            } catch (Exception e) {
                e.printStackTrace();
            }
            frag_msg_center_rlv.totalPage = i;
            baseAdapter.setDataList(responsefindMySubscribe.getResult().getList());
        }
    }

    @Override
    public void onLoadDataSuccess() {
        // The presenter calls this right after findMySubscribeSuccess, so the list learns the load
        // finished once the data is in place.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }

    @Override
    public void saveSubscribeSpecialSuccess(ResponsesaveSubscribeSpecial responsesaveSubscribeSpecial) {
        // A successful subscription change reloads the list so it shows the new state.
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }

    @Override
    public void saveSpecialColumnOrderSuccess(ResponsesaveOrder responsesaveOrder) {

    }
}
