/*
 * Lists the identities fetched by PreShenfenImpl.findMallIdentity and returns the tapped one to
 * the calling activity. setListeners builds the presenter, adapter and click handler, then starts
 * one load. The presenter answers through findMallIdentitySucess and then onLoadDataSuccess. A tap
 * puts the row's name and id into the result intent and closes the screen.
 */
package com.velvitor.android.dentistpi.comShenfen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponseAdressShenfenList;

public class ActShenfen extends TempActivity implements ViewShenfenI {

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    private PreShenfenI mPreI;
    String mgquTypeString;
    private final int SECOND_REQUEST_CODE = 2;
    private ListBaseAdapter<ResponseAdressShenfenList.ResultEntity> baseAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void OnViewClicked(View v) {
    }

    @Override
    protected void setListeners() {
        // Must exist before the refresh started at the end of this method reaches initDataData,
        // which calls it.
        mPreI = new PreShenfenImpl(this);

        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses a fully transparent ARGB colour, so no line is visible between rows.
        frag_msg_center_rlv.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        // Dragging cannot reload the list; loading starts from the forced refresh below.
        frag_msg_center_rlv.mRecyclerView.setPullRefreshEnabled(false);
        baseAdapter = new ListBaseAdapter<ResponseAdressShenfenList.ResultEntity>(ActShenfen.this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_only_text;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ResponseAdressShenfenList.ResultEntity model = getDataList().get(position);
                TextView test_text = holder.getView(R.id.test_text);
                test_text.setText(model.getMinfName());
            }
        };

        frag_msg_center_rlv.setAdapter(baseAdapter);
        frag_msg_center_rlv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent();
                // The caller reads the name under final_request and the id under
                // final_request_oneid.
                intent.putExtra("final_request", baseAdapter.getDataList().get(position).getMinfName());
                intent.putExtra("final_request_oneid", baseAdapter.getDataList().get(position).getMinfId());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // Loads only while the adapter is empty: if it already holds, say, 3 entries, a
                // later refresh returns here and sends no second request, so entries are not
                // duplicated.
                if (baseAdapter.getDataList().size() > 0)
                    return;

                mPreI.findMallIdentity();
            }
        });
        // Starts a refresh right away so the list fills on open, then removes the wrap adapter's
        // footer view.
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
        frag_msg_center_rlv.mRecyclerView.mWrapAdapter.removeFooterView();
    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView toobarback = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        TextView toobartitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        toolbar.setBackgroundResource(R.color.white);
        toobartitle.setText("选择身份");
        toobartitle.setTextColor(getResources().getColor(R.color.black));
        toobarback.setVisibility(View.VISIBLE);
    }

    /**
     * Empty bodies: the presenter's showPro, dismissPro and toast calls show nothing on this
     * screen.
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
    public void toast(String msg) {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void findMallIdentitySucess(ResponseAdressShenfenList response) {
        // Null once the binder has unbound the view, so a response arriving after that is dropped.
        if (frag_msg_center_rlv == null)
            return;
        // isMore chooses between append and replace. With 5 rows shown and isMore false, the 5
        // rows are replaced by the response's list; with isMore true, the response is added after
        // them.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(response.getResult());
        } else {
            baseAdapter.setDataList(response.getResult());
        }
    }

    @Override
    public void onLoadDataSuccess() {
        // Second step after findMallIdentitySucess; it hands the end of the load to the list's
        // executeOnLoadDataSuccess.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }
}
