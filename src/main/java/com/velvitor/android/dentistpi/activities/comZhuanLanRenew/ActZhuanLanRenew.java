/*
 * Screen that lists column update messages in a refreshable recycler view. Opening an entry
 * requests its detail and opens the goods detail player. PreActZhuanLanRenewImpl fetches the
 * message list using the stored login triple and calls back into askQuestionSucess. That method
 * replaces or appends adapter data depending on whether the list is loading more. The list is
 * requested on first setup, on every pull-to-refresh, and again in onRestart.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanRenew;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessage;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessageDetail;

public class ActZhuanLanRenew extends TempActivity implements ViewActZhuanLanRenewI {

    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;
    /**
     * Adapter holding the message items. askQuestionSucess fills it, and the click handler reads
     * from it by position.
     */
    private ListBaseAdapter<ResponsefindSpecialMessage.ResultBean.ListBean> baseAdapter;
    private PreActZhuanLanRenewI mPreI;

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    private String zhuanlanRenew;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returning to this screen requests the list again and forces a refresh. This relies on
     * setListeners having already created mPreI and set up the recycler view.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPreI.findSpecialMessage(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
        frag_msg_center_rlv.forceToRefresh();// 强制刷新
        frag_msg_center_rlv.refreshing();// 下拉刷新
    }

    @Override
    protected void setListeners() {
        // The presenter is created here, so every later list or detail request depends on
        // setListeners having run first.
        mPreI = new PreActZhuanLanRenewImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new ListBaseAdapter<ResponsefindSpecialMessage.ResultBean.ListBean>(ActZhuanLanRenew.this) {
            @Override
            public int getLayoutId() {
                return R.layout.act_message_zhuanlan_renew_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ResponsefindSpecialMessage.ResultBean.ListBean listbean = getDataList().get(position);
                String smesMgooId = baseAdapter.getDataList().get(position).getSmesMgooId();

                TextView smesTitle = holder.getView(R.id.smesTitle);
                TextView smesContent = holder.getView(R.id.smesContent);
                TextView smesCreateTime = holder.getView(R.id.smesCreateTime);
                TextView smesIsread = holder.getView(R.id.smesIsread);

                // A field is written only when it is non-empty; an empty value leaves the
                // TextView's current text in place.
                if (!TextUtils.isEmpty(listbean.getSmesTitle())) {
                    smesTitle.setText(listbean.getSmesTitle());
                }
                if (!TextUtils.isEmpty(listbean.getSmesContent())) {
                    smesContent.setText(listbean.getSmesContent());
                }
                if (!TextUtils.isEmpty(listbean.getSmesCreateTime())) {
                    smesCreateTime.setText(listbean.getSmesCreateTime());
                }
                // The unread marker is hidden only when isread is exactly "1". An empty, null or
                // any other value, such as "0", keeps it visible.
                if (!TextUtils.isEmpty(listbean.getSmesIsread()) && listbean.getSmesIsread().equals("1")) {
                    smesIsread.setVisibility(View.GONE);
                } else {
                    smesIsread.setVisibility(View.VISIBLE);
                }
            }

        };
        frag_msg_center_rlv.setAdapter(baseAdapter);
        frag_msg_center_rlv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click first sends the detail request for the item's smesId. It then
                // immediately opens ActGoodsDetail in portrait, vid mode with the item's
                // smesMgooId, without waiting for the detail response.
                mPreI.findSpecialMessageDetail(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                        baseAdapter.getDataList().get(position).getSmesId());
                //跳到视频播放详情
                String smesMgooId = baseAdapter.getDataList().get(position).getSmesMgooId();
                ActGoodsDetail.intentTo(ActZhuanLanRenew.this, smesMgooId + "", PlayMode.portrait, PlayType.vid, "", false);
            }
        });
        // Pull-to-refresh ignores the page and pageSize it is given and always requests the same
        // list.
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int requestDataPage, int pageSize) {
                mPreI.findSpecialMessage(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
            }
        });
        // Triggers the first load as soon as the list is set up.
        frag_msg_center_rlv.forceToRefresh();// 强制刷新
        frag_msg_center_rlv.refreshing();// 下拉刷新
    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView tou_back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        TextView tou_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // The toolbar gets its own navigation icon, and the layout's toolbar_back image is also
        // made visible below; the image is what the binder wires to OnViewClicked.
        toolbar.setNavigationIcon(R.mipmap.back_icon); // 添加ToolBar的返回图标
        toolbar.setBackgroundResource(R.color.white);
        tou_title.setText("专栏更新");
        tou_title.setTextColor(getResources().getColor(R.color.black));
        tou_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void findViews() {


    }

    @Override
    @OnClick({R.id.toolbar_back})
    protected void OnViewClicked(View view) {
        // Only toolbar_back is handled. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void toast(String str) {
        showToast(str);
    }

    @Override
    public void onLoadDataSuccess() {
        // The null check covers calls that arrive after unbind has cleared the field.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }


    /**
     * Results are ignored once the view field has been cleared by unbind.
     */
    @Override
    public void askQuestionSucess(ResponsefindSpecialMessage res) {
        if (frag_msg_center_rlv == null) {
            return;
        }
        // When the list is loading more, the new page is appended. Otherwise the data is replaced
        // and totalPage is reset.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(res.getResult().getList());
        } else {
            int totalPage = 1;
            try {
                // The page count comes from the pageLength string. For example, "3" gives
                // totalPage 3, while an unparsable or missing value such as "abc" leaves the
                // default of 1.
                totalPage = Integer.parseInt(res.getResult().getPageLength());
            } catch (Exception e) {
                e.printStackTrace();
            }
            frag_msg_center_rlv.totalPage = totalPage;
            baseAdapter.setDataList(res.getResult().getList());
        }
    }

    //处理数据返回
    @Override
    public void findSpecialMessageDetailSuccess(ResponsefindSpecialMessageDetail detail) {
    }

    @Override
    public void setTitle(String title) {
    }

    /**
     * Progress callbacks from the presenter are no-ops here; the recycler view's own refresh state
     * is the only loading indicator.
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
}
