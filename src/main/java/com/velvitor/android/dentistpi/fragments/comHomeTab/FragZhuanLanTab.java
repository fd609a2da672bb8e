/*
 * Shows a paged, refreshable list of columns and lets the user subscribe to them. setListeners
 * creates two presenters and the row adapter, and hooks the list's refresh callback to the column
 * presenter. The presenter's pages come back through findSpecialColumnSuccess, which either
 * appends to the adapter data or replaces it. Tapping the subscribe icon of an unsubscribed item
 * subscribes at once when the price is zero and otherwise places an order, whose success opens the
 * payment screen. onResume and a successful subscription both force the list to reload.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ActZhuanLanDetail;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLan.PreActzhuanlanI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLan.PreActzhuanlanImpl;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLan.ViewActzhuanlanI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.PreZhuanLanBookI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.PreZhuanLanBookImpl;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.ViewZhuanLanBookI;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn;
import com.velvitor.android.dentistpi.responses.ResponsesaveOrder;
import com.velvitor.android.dentistpi.responses.ResponsesaveSubscribeSpecial;

public class FragZhuanLanTab extends TempFragment implements ViewActzhuanlanI, ViewZhuanLanBookI {
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;
    private String FragZhuanLanTab_flag;
    /**
     * Loads column pages; created in setListeners and answers through findSpecialColumnSuccess and
     * onLoadDataSuccess.
     */
    private PreActzhuanlanI mPreI;
    /**
     * Handles subscribing and ordering; answers through saveSubscribeSpecialSuccess and
     * saveSpecialColumnOrderSuccess.
     */
    private PreZhuanLanBookI mPreI1;
    /**
     * Row data: replaced on a fresh load and appended to when more pages load.
     */
    private ListBaseAdapter<ResponsefindSpecialColumn.ResultBean.ListBean> baseAdapter;
    private int countSum = 0;


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_home_zhuanlan_list_layout, container, false);

    }

    /**
     * Reloads on every resume, so subscription flags are fetched again after returning from
     * screens such as login or payment.
     */
    @Override
    public void onResume() {
        super.onResume();
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected void setListeners() {
        // Both presenters get this fragment as their view, so their results arrive in the
        // callbacks further down.
        mPreI = new PreActzhuanlanImpl(this);
        mPreI1 = new PreZhuanLanBookImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        baseAdapter = new ListBaseAdapter<ResponsefindSpecialColumn.ResultBean.ListBean>(getContext()) {

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // item and scolId are final because the click listeners below capture them; each
                // bind installs new listeners, so a recycled holder acts on its current item.
                final ResponsefindSpecialColumn.ResultBean.ListBean item = getDataList().get(position);
                ImageView imgView = holder.getView(R.id.scolImg);
                final String scolId = getDataList().get(position).getScolId();
                TextView nameView = holder.getView(R.id.zhuanlan_name);
                TextView priceView = holder.getView(R.id.zhuanlan_price);
                final ImageView is_dingyue = holder.getView(R.id.is_dingyue);
                TextView renewView = holder.getView(R.id.renew_number);
                TextView clickView = holder.getView(R.id.click_number);
                TextView likeView = holder.getView(R.id.like_number);
                TextView commentView = holder.getView(R.id.comment_number);
                if (!TextUtils.isEmpty(item.getScolName())) {
                    nameView.setText(item.getScolName());
                }
                // Only the exact string "0" counts as not subscribed and shows the subscribe icon;
                // null, empty or any other value shows the cancel icon.
                if (!TextUtils.isEmpty(item.getScolIsSubscribe()) && item.getScolIsSubscribe().equals("0")) {
                    is_dingyue.setImageResource(R.mipmap.dingyue);
                } else
                    is_dingyue.setImageResource(R.mipmap.cancle_dingyue);
                if (!TextUtils.isEmpty(item.getSetNumber())) {
                    renewView.setText("更新至" + item.getSetNumber() + "集");
                }
                if (!TextUtils.isEmpty(item.getClickNum())) {
                    clickView.setText(item.getClickNum() + "次");
                }
                if (!TextUtils.isEmpty(item.getLikeNum())) {
                    likeView.setText(item.getLikeNum() + "");
                }
                if (!TextUtils.isEmpty(item.getCommentNum())) {
                    commentView.setText(item.getCommentNum() + "次");
                }
                // A price of "0" or "0.00" shows as free; any other non-empty value, e.g. "9.90",
                // shows as "￥9.90". An empty price leaves the text unchanged.
                if (!TextUtils.isEmpty(item.getScolPrice())) {
                    if (item.getScolPrice().equals("0") || item.getScolPrice().equals("0.00"))
                        priceView.setText("免费");
                    else {
                        priceView.setText("￥" + item.getScolPrice());
                    }
                }
                holder.getView(R.id.is_dingyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a login the login screen opens for a result with request code
                        // 1000 instead.
                        if (TempLoginConfig.sf_getLoginState()) {
                            // Clicks on an already subscribed item, or on one with an empty price,
                            // do nothing.
                            if (!TextUtils.isEmpty(item.getScolIsSubscribe()) && item.getScolIsSubscribe().equals("0")) {
                                if (!TextUtils.isEmpty(item.getScolPrice())) {
                                    // Free columns are subscribed directly, paid ones need an order first
                                    if (item.getScolPrice().equals("0") || item.getScolPrice().equals("0.00")) {
                                        // The icon switches before the server answers; a
                                        // successful answer then reloads the whole list from the
                                        // server.
                                        is_dingyue.setImageResource(R.mipmap.cancle_dingyue);
                                        mPreI1.saveSubscribeSpecial(
                                                scolId,
                                                "1",
                                                TempLoginConfig.sf_getSueid(),
                                                TempLoginConfig.sf_getPassWord(),
                                                TempLoginConfig.sf_getOnLineKey());
                                    } else {
                                        // A paid column only creates an order here; the icon stays
                                        // as is and payment continues in
                                        // saveSpecialColumnOrderSuccess.
                                        mPreI1.saveSpecialColumnOrder(
                                                scolId,
                                                TempLoginConfig.sf_getSueid(),
                                                TempLoginConfig.sf_getPassWord(),
                                                TempLoginConfig.sf_getOnLineKey()
                                        );
                                    }
                                }
                            }
                        } else {
                            Intent intent = new Intent(getContext(), ActLogin.class);
                            startActivityForResult(intent, 1000);
                        }


                    }
                });
                holder.getView(R.id.scolImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.scolImg) {
                            Intent intent = new Intent(getActivity(), ActZhuanLanDetail.class);
                            intent.putExtra("scolId", scolId);
                            intent.putExtra("ActRead_flag", "3");
                            startActivity(intent);
                        }
                    }
                });
                // DiskCacheStrategy.NONE stores nothing on disk, so an image that is not in
                // Glide's memory cache is downloaded again.
                Glide.with(getContext())
                        .load(TempURIConfig.makeImageUrl(item.getScolImg()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgView);

            }

            @Override
            public int getLayoutId() {
                // Row layout; it must contain every id looked up in onBindItemHolder.
                return R.layout.activity_actzhuanlan;
            }

        };

        frag_msg_center_rlv.setAdapter(baseAdapter);

        frag_msg_center_rlv.setOnItemClickLinstener(new com.lf.tempcore.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        // The recycler view calls this for each load; both ints go to the presenter as strings in
        // the same order, e.g. page 2 becomes "2".
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int page, int tag) {
                mPreI.findSpecialColumn(
                        TempLoginConfig.sf_getSueid(),
                        page + "",
                        tag + ""
                );

            }
        });
    }

    /**
     * Left empty: this screen shows no progress indicator or connection error of its own.
     */
    @Override
    public void dismissPro() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void findSpecialColumnSuccess(ResponsefindSpecialColumn msgResponse) {
        // A response can arrive after unbind has set the view to null, and in that case the result
        // is dropped.
        if (frag_msg_center_rlv == null) {
            return;
        }
        // Loading more appends the new page; otherwise the total page count is read and the list
        // is replaced.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(msgResponse.getResult().getList());
        } else {
            // If pageLength is null, empty or not an integer, parseInt throws and the total stays
            // 1; e.g. "5" gives 5 pages, "" gives 1.
            int pageCount = 1;
            try {
                pageCount = Integer.parseInt(msgResponse.getResult().getPageLength());
            } catch (Exception e) {
                e.printStackTrace();
            }
            frag_msg_center_rlv.totalPage = pageCount;
            baseAdapter.setDataList(msgResponse.getResult().getList());
        }
    }

    @Override
    public void onLoadDataSuccess() {
        // Tells the recycler view that a load finished, skipping the call once the view is
        // unbound.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }

    @Override
    public void saveSubscribeSpecialSuccess(ResponsesaveSubscribeSpecial responsesaveSubscribeSpecial) {
        // After a subscription succeeds the list reloads, so the item's subscribed flag and icon
        // come from the server.
        Toast.makeText(getActivity(), "订阅成功", Toast.LENGTH_SHORT).show();
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }

    @Override
    public void saveSpecialColumnOrderSuccess(ResponsesaveOrder responsesaveOrder) {
        // Only flag 1 opens payment, with the order number and price from the result, a fixed
        // title and type 4; any other flag does nothing here.
        if (responsesaveOrder.getFlag() == 1) {
            ActPayment.startToPaymant(
                    getActivity(),
                    responsesaveOrder.getResult().getScorNo(),
                    responsesaveOrder.getResult().getScorPrice(),
                    "视频购买", 4
            );

        }
    }
}
