/*
 * Wallet screen: shows the user's electronic-purse balance and a paged list of purse transactions,
 * and opens the recharge or withdrawal screens. setListeners creates a paging presenter whose
 * createObservable builds each page request. bindValues wires pull-to-refresh and load-more on the
 * list to that presenter and starts the first load. Page results come back through onRefresh and
 * onLoadmore, which feed the adapter. The balance is fetched separately by
 * queryMemberMuseEpurseInfoById and shown in the balance text.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseActWalletFlow;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;

import java.util.ArrayList;

import rx.Observable;

public class ActPersonWallet extends TempActivity implements TempPullableViewI<ResponseActWalletFlow> {

    @Bind(R.id.act_person_wallet_money)
    TextView act_person_wallet_money;
    @Bind(R.id.act_person_wallet_recharge)
    LinearLayout act_person_wallet_recharge;
    @Bind(R.id.act_person_wallet_withdrawals)
    LinearLayout act_person_wallet_withdrawals;
    @Bind(R.id.act_wallet_TempRefreshRecyclerView)
    TempRefreshRecyclerView act_wallet_TempRefreshRecyclerView;

    /**
     * Passed unchanged as the direction argument of every flow-list page request.
     */
    private String meflDirection;
    private TempRVCommonAdapter<ResponseActWalletFlow.ResultEntity.RowsEntity> mAdapter;
    /**
     * Created in setListeners; bindValues and onRestart call into it, so it has to exist before
     * either of them runs.
     */
    private TempPullablePresenterImpl<ResponseActWalletFlow> mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_wallet_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        mPrestener = new TempPullablePresenterImpl<ResponseActWalletFlow>(this) {
            @Override
            public Observable<ResponseActWalletFlow> createObservable(int curpage, int pageSize, int status) {
                String suid = TempLoginConfig.sf_getSueid();
                String password = TempLoginConfig.sf_getPassWord();
                String onlineKey = TempLoginConfig.sf_getOnLineKey();
                Observable<ResponseActWalletFlow> observable = TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberEpurseFlowList(suid, password, onlineKey, meflDirection, "" + curpage, "10");
                return observable;
            }
        };
    }

    @Override
    protected void bindValues() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (myToolbar != null) {
            myToolbar.setTitle("");
            myToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            TextView mTitleTextView = ((TextView) myToolbar.findViewById(R.id.toolbar_title));
            ImageView mBack = ((ImageView) myToolbar.findViewById(R.id.toolbar_back));
            myToolbar.setNavigationIcon(R.mipmap.back_icon_white);
            if (mTitleTextView != null)
                mTitleTextView.setText("我的钱包");
            mTitleTextView.setTextColor(getResources().getColor(R.color.white));
        }
        // The balance is queried here and again in onRestart, along with the flow list.
        queryMemberMuseEpurseInfoById();
        act_wallet_TempRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Pulling the list down asks the presenter to reload it.
        act_wallet_TempRefreshRecyclerView.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseActWalletFlow.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_act_person_wallet_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseActWalletFlow.ResultEntity.RowsEntity item) {
                // A direction of 1 shows the amount with "+", and any other value shows "-". For
                // example, an amount of 50 with direction 2 shows "-50".
                if (item.getMeflDirection() == 1) {
                    holder.setText(R.id.item_act_person_wallet_cast, "+" + item.getMeflAmount());
                } else {
                    holder.setText(R.id.item_act_person_wallet_cast, "-" + item.getMeflAmount());
                }
                holder.setText(R.id.item_act_person_wallet_details, item.getMeflRemark());
                // Only the text before the first space of the create time is shown, so a value "D
                // T" displays "D". A value with no space is shown whole.
                holder.setText(R.id.item_act_person_wallet_time, item.getMeflCreateTime().split(" ")[0]);
            }
        };
        // Reaching the end of the list asks the presenter for the next page, whose rows arrive in
        // onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        // The adapter is attached only after its load-more listener is set, so the first scroll to
        // the end already triggers paging.
        act_wallet_TempRefreshRecyclerView.setAdapter(mAdapter);

        // Starts the first page load once the list and adapter are ready.
        mPrestener.requestRefresh();

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the balance and the flow list when returning from another screen, such as after
        // a recharge or withdrawal.
        queryMemberMuseEpurseInfoById();
        mPrestener.requestRefresh();
    }

    @Override
    @OnClick({R.id.act_person_wallet_recharge, R.id.act_person_wallet_withdrawals})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_person_wallet_recharge:
                startActivity(new Intent(ActPersonWallet.this, ActPersonRecharge.class));
                break;
            case R.id.act_person_wallet_withdrawals:
                // Withdrawal passes the balance text currently displayed, as a CharSequence under
                // "tem_key", to the next screen. If the balance query has not finished yet, this
                // is whatever text the view already holds.
                Intent intent = new Intent(ActPersonWallet.this, ActPersonWithdrawalsAddBank.class);
                intent.putExtra("tem_key", act_person_wallet_money.getText());
                startActivity(intent);
                break;
        }
    }


    private void queryMemberMuseEpurseInfoById() {
        // The progress dialog is dismissed in both onError and onCompleted.
        showProgressDialog(false);
        String suid = TempLoginConfig.sf_getSueid();
        String password = TempLoginConfig.sf_getPassWord();
        String onlineKey = TempLoginConfig.sf_getOnLineKey();
        Observable<ResponseFragMineQueryBlance> observable = TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryMemberMuseEpurseInfoById(suid, password, onlineKey);
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<ResponseFragMineQueryBlance>() {
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(ResponseFragMineQueryBlance o) {
                // A flag of 1 puts the balance into the money text, converted with Double.valueOf
                // and formatted by TempFormatUtil.doubleToString with 2. Any other flag shows the
                // server's message and leaves the previous text in place.
                if (o.getFlag() == 1) {
                    act_person_wallet_money.setText(TempFormatUtil.doubleToString(Double.valueOf(o.getResult().getMuseEpurse()), 2));
                } else {
                    showToast(o.getMsg());
                }
            }
        });


    }


    /**
     * The presenter's status and error callbacks, through onInit below, do nothing, so refresh,
     * loading and connection states change nothing on this screen. Only onRefresh and onLoadmore
     * act.
     */
    @Override
    public void toast(String msg) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void refreshStatus(boolean isRefreshing) {

    }

    @Override
    public void loadMoreStatus(boolean isLoadmore) {

    }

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
    public void onInit(ResponseActWalletFlow o) {

    }

    @Override
    public void onRefresh(ResponseActWalletFlow o) {
        // A missing result or row list is replaced with an empty list, so the adapter always
        // receives a non-null list.
        if (o.getResult() != null && o.getResult().getRows() != null) {
            mAdapter.updateRefresh(o.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponseActWalletFlow.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseActWalletFlow o) {
        // Same null handling as onRefresh, but the rows are passed to updateLoadMore for the next
        // page.
        if (o.getResult() != null && o.getResult().getRows() != null) {
            mAdapter.updateLoadMore(o.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponseActWalletFlow.ResultEntity.RowsEntity>());
        }
    }
}
