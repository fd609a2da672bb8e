/*
 * Inflates the message-center layout and gives its recycler view a vertical linear layout manager.
 * The class implements the pullable view callbacks for ResponsefindMallMessage, but every callback
 * body is empty. No adapter is set on the recycler view here, so the screen shows no rows and
 * ignores any results handed to it.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindMallMessage;
import com.umeng.socialize.utils.ContextUtil;

public class ActSystemNotice1 extends TempActivity implements TempPullableViewI<ResponsefindMallMessage> {

    private TempRVCommonAdapter<ResponsefindMallMessage.ResultBean.ListBean> mAdapter;
    private TempPullablePresenterImpl<ResponsefindMallMessage> mPrestener;

    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;


    @Override
    protected void findViews() {
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_msg_center_layout);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        // The layout manager takes its context from ContextUtil rather than from this activity.
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(ContextUtil.getContext()));
    }

    @Override
    protected void OnViewClicked(View view) {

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

    /**
     * Initial, refresh and load-more results all arrive in empty methods and are discarded.
     */
    @Override
    public void onInit(ResponsefindMallMessage result) {
    }

    @Override
    public void onRefresh(ResponsefindMallMessage result) {
    }

    @Override
    public void onLoadmore(ResponsefindMallMessage result) {
    }

    @Override
    public void toast(String msg) {
    }

    @Override
    public void refreshStatus(boolean reset) {
    }

    @Override
    public void loadMoreStatus(boolean reset) {
    }
}
