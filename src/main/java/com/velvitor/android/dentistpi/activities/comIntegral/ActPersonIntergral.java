/*
 * Shows the member's points balance and a paged history of points gained and spent. The base
 * activity's hooks build the screen: setListeners creates the paging presenter, and bindValues
 * styles the toolbar, fetches the balance and attaches the list, then triggers the first refresh.
 * Because bindValues uses the presenter, setListeners has to run first. The presenter asks
 * createObservable for each page and hands the result to onRefresh or onLoadmore, which replace or
 * append the adapter's rows. Pull-to-refresh and the adapter's load-more callback both go back to
 * the presenter.
 */
package com.velvitor.android.dentistpi.activities.comIntegral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;
import com.velvitor.android.dentistpi.responses.ResponseActScoreFlowInfo;
import com.velvitor.android.dentistpi.responses.ResponseActScoreInfo;

import java.util.ArrayList;

import rx.Observable;

public class ActPersonIntergral extends TempActivity implements TempPullableViewI<ResponseActScoreFlowInfo> {


    @Bind(R.id.toolbar_menu_text)
    TextView toolbarMenutext;
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.act_person_integral_integral)
    TextView act_person_integral_integral;
    @Bind(R.id.act_integral_TempRefreshRecyclerView)
    TempRefreshRecyclerView act_integral_TempRefreshRecyclerView;

    /**
     * Owns paging for the history list; it is null until setListeners runs, and bindValues needs
     * it for its listeners and the first requestRefresh.
     */
    private TempPullablePresenterImpl<ResponseActScoreFlowInfo> mPrestener;

    /**
     * Holds the history rows; onRefresh and onLoadmore feed it, and bindItemValues turns each row
     * into one list item.
     */
    private TempRVCommonAdapter<ResponseActScoreFlowInfo.ResultEntity.RowsEntity> mAdapter;

    /**
     * Sent as the type query parameter of the rules page opened from the toolbar text; the invite
     * screen opens the same page with type=1.
     */
    private String type = "3";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_integral_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

        mPrestener = new TempPullablePresenterImpl<ResponseActScoreFlowInfo>(this) {
            @Override
            public Observable<ResponseActScoreFlowInfo> createObservable(int page, int row, int param) {
                // The row and param arguments are ignored: the page size is always the text "10",
                // the page index is sent as text, and the credentials are read from
                // TempLoginConfig on every request.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberIntegrationFlow(TempLoginConfig.sf_getSueid()
                        , TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), page + "", "10");
            }
        };
    }

    @Override
    protected void bindValues() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar !=null){

            toolbar.setTitle("");
            toolbar.getBackground().setAlpha(100);//设置标题背景透明度
            TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
            ImageView rightImage = (ImageView)toolbar.findViewById(R.id.toolbar_back);
            TextView rightText = (TextView)toolbar.findViewById(R.id.toolbar_menu_text);
            toolbar.setNavigationIcon(R.mipmap.back_icon_white);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            rightImage.setVisibility(View.VISIBLE);
            if (title !=null){
                title.setText("我的积分");
            }
            title.setTextColor(getResources().getColor(R.color.white));
            if (rightText!=null) {
                rightText.setText("积分规则");
                rightText.setTextColor(getResources().getColor(R.color.white));
                rightText.setVisibility(View.VISIBLE);
            }
        }

        // The balance request runs separately from the list; its result only fills
        // act_person_integral_integral.
        queryMmemberScore(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey());

        // The layout manager is set before the adapter so the list can lay out the rows from the
        // first refresh.
        act_integral_TempRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_integral_TempRefreshRecyclerView.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener(){
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseActScoreFlowInfo.ResultEntity.RowsEntity>(getTempContext(),R.layout.item_act_person_integral_layout) {
            @Override
            public void bindItemValues(TempRVHolder defaultViewHolder, ResponseActScoreFlowInfo.ResultEntity.RowsEntity entity) {

                // Keeps the text before the first space of the create time and adds a comma, so a
                // value of the form "day time" shows as "day,". A value with no space is shown
                // whole.
                defaultViewHolder.setText(R.id.item_act_person_integral_time, entity.getMiflCreateTime().split(" ")[0] + ",");
                // A direction of 1 means points gained, and any other value means points spent.
                // The remark is appended after that label only when it is non-empty; otherwise the
                // label is shown alone.
                if (entity.getMiflRemark() != null && !TextUtils.isEmpty(entity.getMiflRemark())) {
                    if (entity.getMiflDirection() == 1) {
                        defaultViewHolder.setText(R.id.item_act_person_integral_details, "获得积分:"+ entity.getMiflRemark());
                    } else {
                        defaultViewHolder.setText(R.id.item_act_person_integral_details, "消费积分:"+ entity.getMiflRemark());
                    }
                } else {
                    if (entity.getMiflDirection() == 1) {
                        defaultViewHolder.setText(R.id.item_act_person_integral_details, "获得积分:");
                    } else {
                        defaultViewHolder.setText(R.id.item_act_person_integral_details, "消费积分:");
                    }
                }
                // The sign follows the same direction test: amount 20 with direction 1 shows
                // "+20", and amount 20 with any other direction shows "-20".
                if (entity.getMiflDirection() == 1) {
                    defaultViewHolder.setText(R.id.item_act_person_integral_score, "+" + entity.getMiflAmount());
                } else {
                    defaultViewHolder.setText(R.id.item_act_person_integral_score,"-" + entity.getMiflAmount());
                }
            }
        };
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        // The adapter is attached before requestRefresh so the first page's rows have somewhere to
        // go.
        act_integral_TempRefreshRecyclerView.setAdapter(mAdapter);
        mPrestener.requestRefresh();

    }

    /**
     * The view binder routes clicks on both toolbar ids to this method, and any other id is
     * ignored.
     */
    @Override
    @OnClick({R.id.toolbar_back, R.id.toolbar_menu_text})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {

            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_menu_text:
                ActWeb.startActivityIntent(this,
                        "积分获得规则",
                        "http://www.clinic-portal.example:8088/app/public/user/getSpreadRule.do?type="+ type );
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the current points total once per bindValues. A flag other than 1 shows the server's
     * message as a toast, while an empty or missing score leaves the text as it was.
     */
    private void queryMmemberScore(String sueid, String pass, String onLineKey) {
        showProgressDialog(false);
        final Observable<ResponseActScoreInfo> ob = TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryMmemberScore(sueid, pass, onLineKey);
        TempRemoteApiFactory.executeMethod(ob, new TempRemoteApiFactory.OnCallBack<ResponseActScoreInfo>() {
            @Override
            public void onSucceed(ResponseActScoreInfo response) {
                if (response.getFlag() == 1) {
                    if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getMuseSore())){
                        act_person_integral_integral.setText(response.getResult().getMuseSore());
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                // The dialog is dismissed on both completion and error, so a failed request does
                // not leave it on screen.
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The presenter's progress, error and status callbacks are left empty, so the list shows no
     * progress or connection error of its own.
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
    public void onInit(ResponseActScoreFlowInfo responseActScoreInfo) {

    }

    /**
     * A missing result or row list becomes an empty list, so updateRefresh is never handed null.
     */
    @Override
    public void onRefresh(ResponseActScoreFlowInfo responseActScoreInfo) {
        if (responseActScoreInfo.getResult()!=null && responseActScoreInfo.getResult().getRows()!=null){
            mAdapter.updateRefresh(responseActScoreInfo.getResult().getRows());
        }else {
            mAdapter.updateRefresh(new ArrayList<ResponseActScoreFlowInfo.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseActScoreFlowInfo responseActScoreInfo) {
        // Load-more uses the same null guard as onRefresh, so a page with no rows appends an empty
        // list.
        if (responseActScoreInfo.getResult()!=null && responseActScoreInfo.getResult().getRows()!=null){
            mAdapter.updateLoadMore(responseActScoreInfo.getResult().getRows());
        }else {
            mAdapter.updateLoadMore(new ArrayList<ResponseActScoreFlowInfo.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void refreshStatus(boolean b) {

    }

    @Override
    public void loadMoreStatus(boolean b) {

    }

    @Override
    public void setTitle(String s) {

    }

    @Override
    public void toast(String s) {

    }
}
