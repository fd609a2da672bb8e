/*
 * Lists system messages for the logged-in user in a pull-to-refresh recycler view and opens a
 * clicked message in ActWeb. setListeners creates the presenter and the adapter, then registers a
 * refresh callback that asks PreActSystemNoticeI for a page using the index and size supplied by
 * TempRecyclerView, then starts the first load. onRestart registers the same callback again and
 * reloads whenever the screen comes back to the front. Results arrive in findMallMessageSuccess,
 * which replaces or appends rows depending on whether the list is loading more; onLoadFinish and
 * onLoadDataSuccess pass the load state back to the recycler view.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindMallMessage;

public class ActSystemNotice extends TempActivity implements ViewActSystemNoticeI {
    private PreActSystemNoticeI mPreI;
    /**
     * Holds the message rows. The item click handler reads this same list by position to build the
     * detail request.
     */
    private ListBaseAdapter<ResponsefindMallMessage.ResultBean.ListBean> baseAdapter;


    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list each time the screen returns to the front, for example after coming
        // back from the detail page opened by an item click.
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int refreshIndex, int load) {
                mPreI.findMallMessage(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        refreshIndex + "",
                        load + ""
                );
            }

        });
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }


    @Override
    protected void setListeners() {
        // The presenter must exist before the refresh callback below is registered and triggered,
        // because that callback calls it.
        mPreI = new PreActSystemNoticeImpl(this);

        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new ListBaseAdapter<ResponsefindMallMessage.ResultBean.ListBean>(this) {
            @Override
            public void onBindItemHolder(SuperViewHolder superholder, int position) {
                ResponsefindMallMessage.ResultBean.ListBean listBean = getDataList().get(position);
                TextView Title = superholder.getView(R.id.item_act_msg_center_title);
                TextView mmesContent = superholder.getView(R.id.mmesContent);//消息内容
                TextView mmesCreateTime = superholder.getView(R.id.mmesCreateTime);//创建时间
                TextView news_isread = superholder.getView(R.id.news_isread);//未读
                LinearLayout goto_system_notice_detail = superholder.getView(R.id.goto_system_notice_detail);//跳转详情页面

                if (!TextUtils.isEmpty(listBean.getMmesContent()))
                    mmesContent.setText(listBean.getMmesContent());
                if (!TextUtils.isEmpty(listBean.getMmesCreateTime()))
                    mmesCreateTime.setText(listBean.getMmesCreateTime());
                // The badge is visible only when the reader field is exactly "1". A null, empty or
                // any other value hides it, and recycled rows are always reset one way or the
                // other.
                if (!TextUtils.isEmpty(listBean.getMmesReader()) && listBean.getMmesReader().equals("1"))
                    news_isread.setVisibility(View.VISIBLE);
                else
                    news_isread.setVisibility(View.GONE);

            }

            @Override
            public int getLayoutId() {
                return R.layout.act_message_system_notice_item;
            }
        };

        frag_msg_center_rlv.setAdapter(baseAdapter);

        frag_msg_center_rlv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail request carries the user's id, password and online key as query
                // parameters, plus the mmTypeTwo and mmesId of the clicked row taken from the
                // adapter's current list.
                ActWeb.startActivityIntent(ActSystemNotice.this, "详情", "http://www.mall-notice.example:8088/app/private/mall/queryMallMessageDetail.do?museId=" + TempLoginConfig.sf_getSueid() + "&musePwd=" + TempLoginConfig.sf_getPassWord() + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey() + "&mmTypeTwo=" + baseAdapter.getDataList().get(position).getMmTypeTwo() + "&mmesId=" + baseAdapter.getDataList().get(position).getMmesId());
            }
        });


        // Each refresh or load-more passes the two ints from TempRecyclerView to the presenter as
        // decimal strings. For example, refreshIndex 2 and load 10 become "2" and "10".
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int refreshIndex, int load) {
                mPreI.findMallMessage(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        refreshIndex + "",
                        load + ""
                );
            }

        });
        // Starts the first load as soon as the listeners are in place.
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();

    }

    @Override
    protected void bindValues() {
        // Styles the toolbar with a white background, a black title and a back icon. Taps on the
        // toolbar's back view are handled in OnViewClicked.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar.setBackgroundResource(R.color.white);
        TextView tv_c = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tv_c.setText("系统消息");
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        tv_c.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void findViews() {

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
    public void dismissPro() {

    }


    @Override
    public void toast(String s) {
        showToast(s);
    }

    @Override
    public void findMallMessageSuccess(ResponsefindMallMessage msg) {/*系统消息*/
        // A response can arrive after unbind has set this field to null. In that case the response
        // is dropped.
        if (frag_msg_center_rlv == null) {
            return;
        }
        // While TempRecyclerView is loading more, the new page is appended. Otherwise the list is
        // replaced and the page count is read from pageLength, so "4" sets totalPage to 4.
        // parseInt throws NumberFormatException if pageLength is not a whole number.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(msg.getResult().getList());
        } else {
            frag_msg_center_rlv.totalPage = Integer.parseInt(msg.getResult().getPageLength());
            baseAdapter.setDataList(msg.getResult().getList());
        }
    }

    @Override
    public void onLoadFinish() {
        // Guarded for the same reason as findMallMessageSuccess: the bound view may already be
        // null.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadFinish();
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }


    @Override
    @OnClick({
            R.id.toolbar_back
    })
    protected void OnViewClicked(View view) {
        // The binder routes only the toolbar back view here, and it closes the screen.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


}
