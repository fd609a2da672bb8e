/*
 * Shows the signed-in member's message centre as a paged pull-to-refresh list and opens a matching
 * screen when a message is tapped. setListeners builds a pullable presenter whose createObservable
 * fetches one page from queryMallMessageCenter. bundleValues then attaches the adapter and the
 * refresh and load-more hooks, and makes the first request. The presenter's results come back
 * through onRefresh and onLoadmore, which replace or extend the adapter rows. Tapping an item
 * first reports it as read through markRead, whose success posts a NewsNumEvent, and then launches
 * a screen chosen by the message type id.
 */
package com.velvitor.android.dentistpi.fragments.comHomeNews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comIntegral.ActPersonIntergral;
import com.velvitor.android.dentistpi.activities.comPersonalInfo.ActPersonalInfo;
import com.velvitor.android.dentistpi.activities.comPersonalVideos.ActPersonalVideos;
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.ActMakeAnswer;
import com.velvitor.android.dentistpi.activities.comWebs.ActWebs;
import com.velvitor.android.dentistpi.config.Constance;
import com.velvitor.android.dentistpi.module.eventbus.NewsNumEvent;
import com.velvitor.android.dentistpi.responses.ResponseMsgCenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import rx.Observable;

public class FragHomeNews extends TempFragment implements TempPullableViewI<ResponseMsgCenter> {

    @Bind(R.id.frag_msg_center_rlv)
    TempRefreshRecyclerView frag_msg_center_rlv;

    /**
     * Rows bound to item_act_msg_center_layout; they are replaced on refresh and extended on
     * load-more.
     */
    private TempRVCommonAdapter<ResponseMsgCenter.ResultEntity.RowsEntity> mAdapter;
    private TempPullablePresenterImpl<ResponseMsgCenter> mPrestener;
    private ImageView messagetiltle;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.act_msg_center_layout, container, false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            // The visible title is this view inside the toolbar; the toolbar's own title is
            // blanked above so only the Message Centre text shows.
            TextView t = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (t != null) {
                t.setText("消息中心");
            }
        }
        return rootView;
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void setListeners() {
        // bundleValues dereferences mPrestener directly for the first refresh, so this assignment
        // has to happen before it or that call throws NullPointerException.
        mPrestener = new TempPullablePresenterImpl<ResponseMsgCenter>(this) {
            @Override
            public Observable<ResponseMsgCenter> createObservable(int pageIndex, int loadMode, int pageSize) {
                // The presenter supplies pageIndex, but the page size sent is always the literal
                // 10 and the pageSize argument is ignored. The member id is passed twice: once
                // with the password and online key, and again as a separate argument.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMallMessageCenter(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                                TempLoginConfig.sf_getSueid(), pageIndex + "", 10 + "");
            }
        };
    }

    @Override
    protected void bundleValues() {
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        frag_msg_center_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh, load-more, the first load and onResume all request data only while
                // logged in; when logged out, the list keeps its current rows.
                if (TempLoginConfig.sf_getLoginState())
                    mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseMsgCenter.ResultEntity.RowsEntity>(getContext(), R.layout.item_act_msg_center_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseMsgCenter.ResultEntity.RowsEntity item) {
                holder.setText(R.id.item_act_msg_center_time, item.getMmesCreateTime());
                holder.setText(R.id.item_act_msg_center_content, item.getMmesContent());
                // A read flag of 1 shows the new marker. Any other value hides it with INVISIBLE,
                // which keeps its space so rows stay aligned.
                if (item.getMmIsReaded() == 1) {
                    holder.getView(R.id.item_act_msg_center_new).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.item_act_msg_center_new).setVisibility(View.INVISIBLE);
                }
                // The title defaults to system message. Type 0 or any unlisted type, such as 3,
                // keeps it; type 1 becomes points message and type 2 becomes video message.
                String title = "系统消息";

                if (item.getMmTypeId() == 0) {
                    title = "系统消息";
                } else if (item.getMmTypeId() == 1) {
                    title = "积分消息";
                } else if (item.getMmTypeId() == 2) {
                    title = "视频消息";
                }

                holder.setText(R.id.item_act_msg_center_title, title);
            }
        };

        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (TempLoginConfig.sf_getLoginState())
                    mPrestener.requestLoadmore();
            }
        });

        frag_msg_center_rlv.setAdapter(mAdapter);

        if (TempLoginConfig.sf_getLoginState())
            mPrestener.requestRefresh();

        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseMsgCenter.ResultEntity.RowsEntity>() {
            // Shared by the branches that start a screen; type 5 uses its own local intent
            // instead.
            Intent i;

            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseMsgCenter.ResultEntity.RowsEntity item, int position) {

                // Sent before navigating and not awaited, so the next screen opens whether or not
                // the read report succeeds.
                FragHomeNews.this.markRead(item.getMmesId() + "");

                // Type 0 and every type not handled below, for example 4, open the web detail page
                // with the member id, password, online tag, message id and mmTypeTwo in the query
                // string. Types 1, 2 and 3 open the points, personal videos and personal info
                // screens.
                if (item.getMmTypeId() == 0) {
                    i = new Intent(getContext(), ActWebs.class);
                    i.putExtra("title", "系统消息");
                    i.putExtra("url", "http://www.app-server.example:8088/app/private/mall/queryMallMessageDetail.do?museId=" + TempLoginConfig.sf_getSueid()
                            + "&musePwd=" + TempLoginConfig.sf_getPassWord() + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey() + "&mmesId=" + item.getMmesId() + "&mmTypeTwo=" + item.getMmTypeTwo());
                    startActivity(i);
                } else if (item.getMmTypeId() == 1) {
                    i = new Intent(getContext(), ActPersonIntergral.class);
                    startActivity(i);
                } else if (item.getMmTypeId() == 2) {
                    i = new Intent(getContext(), ActPersonalVideos.class);
                    startActivity(i);
                } else if (item.getMmTypeId() == 3) {
                    i = new Intent(getContext(), ActPersonalInfo.class);
                    startActivity(i);
                } else if (item.getMmTypeId() == 5) {
                    // Type 5 opens the answer screen with the message id as tem_key_id, the
                    // content under a literal key, and mmesObjectId under Constance.HOME_CATS_6.
                    Intent intent = new Intent(getContext(), ActMakeAnswer.class);
                    intent.putExtra("tem_key_id", item.getMmesId() + "");
                    intent.putExtra("家电清洁", item.getMmesContent());
                    intent.putExtra(Constance.HOME_CATS_6, item.getMmesObjectId() + "");
                    startActivity(intent);
                } else {

                    i = new Intent(getContext(), ActWebs.class);
                    i.putExtra("title", "系统消息");
                    i.putExtra("url", "http://www.app-server.example:8088/app/private/mall/queryMallMessageDetail.do?museId=" + TempLoginConfig.sf_getSueid()
                            + "&musePwd=" + TempLoginConfig.sf_getPassWord() + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey() + "&mmesId=" + item.getMmesId() + "&mmTypeTwo=" + item.getMmTypeTwo());
                    startActivity(i);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseMsgCenter.ResultEntity.RowsEntity item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the fragment resumes, so the list is reloaded after returning from a
        // screen opened by a tap.
        if (TempLoginConfig.sf_getLoginState())
            mPrestener.requestRefresh();
    }

    @Override
    public void onInit(ResponseMsgCenter entity) {

    }

    @Override
    public void onRefresh(ResponseMsgCenter entity) {
        // A null result or null rows become an empty list, so a refresh with no data clears the
        // shown rows.
        if (entity.getResult() != null && entity.getResult().getRows() != null)
            mAdapter.updateRefresh(entity.getResult().getRows());
        else
            mAdapter.updateRefresh(new ArrayList<ResponseMsgCenter.ResultEntity.RowsEntity>());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadmore(ResponseMsgCenter entity) {
        // Uses the same null guard as onRefresh; an empty list appends nothing.
        if (entity.getResult() != null && entity.getResult().getRows() != null)
            mAdapter.updateLoadMore(entity.getResult().getRows());
        else
            mAdapter.updateLoadMore(new ArrayList<ResponseMsgCenter.ResultEntity.RowsEntity>());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshStatus(boolean isNODatas) {

    }

    @Override
    public void loadMoreStatus(boolean isNODatas) {

    }

    @Override
    public void setTitle(String title) {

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
    public void toast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void showConntectError() {

    }

    /**
     * Reports a message as read. On success it posts NewsNumEvent with the text num to the default
     * EventBus so subscribers learn a message was read. Completion and errors are ignored and show
     * no progress or toast.
     */
    private void markRead(String id) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).markRead(
                TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                id
        ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse info) {
                EventBus.getDefault().post(new NewsNumEvent("num"));
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
