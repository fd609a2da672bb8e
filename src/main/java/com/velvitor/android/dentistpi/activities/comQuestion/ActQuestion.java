/*
 * Shows the question messages for the account held in TempLoginConfig as a paged list and opens
 * the answer screen for a tapped row. The list requests pages through an initDataListener that
 * passes the stored ID, password and online key with the page number and page size to
 * PreActQuestionImpl. The result returns through askQuestionSucess, which appends or replaces
 * rows, and onLoadDataSuccess, which tells the list that loading finished. The loader is
 * registered in setListeners, again in onRestart, and again after every successful page.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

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

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.ActMakeAnswer1;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindQuestion;

public class ActQuestion extends TempActivity implements ViewActQuestionI {
    String mgquTypeString;
    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    private PreActQuestionI mPreI;
    /**
     * Holds the rows on screen; askQuestionSucess replaces them on a first page and appends to
     * them on later pages.
     */
    private ListBaseAdapter<ResponsefindQuestion.ResultBean.ListBean> baseAdapter;



    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Coming back to this screen reinstalls the page loader and starts a fresh load, so labels and
     * unread markers are rebuilt from the server's current data.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageNUm) {
                mPreI.askQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), currentPage + "", pageNUm + "");
            }
        });
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }

    @Override
    protected void setListeners() {
        // The presenter must exist before the refresh calls at the end of this method, since the
        // loader calls mPreI; frag_msg_center_rlv must already be bound here.
        mPreI = new PreActQuestionImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new ListBaseAdapter<ResponsefindQuestion.ResultBean.ListBean>(this) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ResponsefindQuestion.ResultBean.ListBean data = getDataList().get(position);
                TextView mgquType = (TextView) holder.getView(R.id.mgquType);
                TextView mgpuAnswestatus = (TextView) holder.getView(R.id.mgpuAnswestatus);
                TextView mgquName = (TextView) holder.getView(R.id.mgquName);
                TextView mgquCreateTime = (TextView) holder.getView(R.id.mgquCreateTime);
                TextView isRead = (TextView) holder.getView(R.id.news_isread);
                // Hidden first so a recycled holder cannot keep a marker from an earlier row; only
                // an mmesReader of "0" shows it again below.
                isRead.setVisibility(View.GONE);
                // A mgquType of "1" labels the row as the user's own question; any other value,
                // including null or empty, labels it as a question to answer. Both branches apply
                // the same status and marker rules, e.g. type "1", reader "0", status "" gives the
                // own-question label, a visible marker and the replied text.
                if (!TextUtils.isEmpty(data.getMgquType()) && data.getMgquType().equals("1")) {
                    mgpuAnswestatus.setVisibility(View.VISIBLE);

                    mgquType.setText("我的提问");
                    if (!TextUtils.isEmpty(data.getMmesReader()) && data.getMmesReader().equals("0")) {
                        isRead.setVisibility(View.VISIBLE);
                    } else {
                        isRead.setVisibility(View.GONE);
                    }

                    // Only a status of exactly "0" reads as unanswered; null, empty or any other
                    // value shows the answered text.
                    if (!TextUtils.isEmpty(data.getMgpuAnswestatus()) && data.getMgpuAnswestatus().equals("0")) {
                        mgpuAnswestatus.setText("未回复");
                    } else {
                        mgpuAnswestatus.setText("已回复");
                    }


                } else {
                    mgquType.setText("回答问题");
                    mgpuAnswestatus.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getMgpuAnswestatus()) && data.getMgpuAnswestatus().equals("0")) {
                        mgpuAnswestatus.setText("未回复");
                    } else {
                        mgpuAnswestatus.setText("已回复");
                    }

                    if (!TextUtils.isEmpty(data.getMmesReader()) && data.getMmesReader().equals("0")) {
                        isRead.setVisibility(View.VISIBLE);
                    } else {
                        isRead.setVisibility(View.GONE);
                    }

                }

                if (!TextUtils.isEmpty(data.getMgquName())) {
                    mgquName.setText(data.getMgquName());
                }

                if (!TextUtils.isEmpty(data.getMgquCreateTime())) {
                    mgquCreateTime.setText(data.getMgquCreateTime());
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.act_message_question_myquestion_detail;
            }
        };
        frag_msg_center_rlv.setAdapter(baseAdapter);
        // The four values are read by position from the adapter's current list, so a click after a
        // refresh uses the new rows; ActMakeAnswer1 receives the row's ID, type, read flag and
        // answer status under these keys.
        frag_msg_center_rlv.setOnItemClickLinstener(new com.lf.tempcore.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String id = baseAdapter.getDataList().get(position).getMgquId();
                String mgquType = baseAdapter.getDataList().get(position).getMgquType();
                String mmesReader = baseAdapter.getDataList().get(position).getMmesReader();
                String mgpuAnswestatus = baseAdapter.getDataList().get(position).getMgpuAnswestatus();
                Intent intent = new Intent(ActQuestion.this, ActMakeAnswer1.class);
                intent.putExtra("mmesReader", mmesReader);
                intent.putExtra("mgquId", id);
                intent.putExtra("mgquType", mgquType);
                intent.putExtra("mgpuAnswestatus", mgpuAnswestatus);
                startActivity(intent);
                view.getId();
            }
        });
        // Registered before the refresh calls so the list has a loader for the pages it requests.
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageNUm) {
                mPreI.askQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), currentPage + "", pageNUm + "");
            }
        });
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }

    @Override
    protected void bindValues() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);

        ImageView mToolbarBack = (ImageView) toolbar.findViewById(R.id.toolbar_back);

        TextView mToolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.mipmap.back_icon);

        toolbar.setBackgroundResource(R.color.white);

        mToolbarTitle.setText("提问");
        mToolbarTitle.setTextColor(getResources().getColor(R.color.black));
        mToolbarBack.setVisibility(View.VISIBLE);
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
     * Called by the presenter before each request, with dismissPro after completion or error; both
     * do nothing here.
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
     * Returns early when unbind has already nulled the list, so a response arriving after the
     * screen is gone is dropped.
     */
    @Override
    public void askQuestionSucess(ResponsefindQuestion responsefindQuestion) {
        if (frag_msg_center_rlv == null) {
            return;
        }
        // A later page is appended; a first page replaces the rows and sets totalPage from
        // pageLength, which Integer.parseInt needs as a decimal string, e.g. "3" gives three
        // pages.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(responsefindQuestion.getResult().getList());
        } else {
            frag_msg_center_rlv.totalPage = Integer.parseInt(responsefindQuestion.getResult().getPageLength());
            baseAdapter.setDataList(responsefindQuestion.getResult().getList());

        }
        // The loader is registered again after each success, with the same request.
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageNUm) {
                mPreI.askQuestion(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), currentPage + "", pageNUm + "");
            }
        });
    }

    /**
     * Called by the presenter right after askQuestionSucess, so the list hears that loading ended
     * only once the rows are in the adapter.
     */
    @Override
    public void onLoadDataSuccess() {
        if (frag_msg_center_rlv != null) {
            frag_msg_center_rlv.executeOnLoadDataSuccess();
        }
    }
}
