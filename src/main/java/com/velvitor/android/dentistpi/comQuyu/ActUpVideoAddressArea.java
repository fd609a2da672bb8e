/*
 * Second screen of the area chain: it lists the children of the area chosen on ActUpVideoAddress
 * and forwards a pick to ActUpVideoAddressAreaTrird. setListeners reads the parent's name, id and
 * comma-ended id path from the launching intent. It then asks the PreQuyuI presenter for that id's
 * children, and the replies come back through askQuestionSucess and onLoadDataSuccess. A tap
 * extends the name and the id path and starts the third screen for a result. When that result
 * returns, onActivityResult copies it under the key names the first screen reads and finishes with
 * RESULT_OK.
 */
package com.velvitor.android.dentistpi.comQuyu;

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
import com.velvitor.android.dentistpi.responses.ResponseAdressAreaRoomList;

/**
 * 选择上传视频地点   省   第二页
 */

public class ActUpVideoAddressArea extends TempActivity  implements ViewQuyuI {

    private PreQuyuI mPreI;

    String mgquTypeString;
    private ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity> baseAdapter;
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    /**
     * Request code for the third screen; onActivityResult matches only this value.
     */
    private final int SECOND_REQUEST_CODE = 3;//定值 用于下一级选择后 返回后的 判断使用

    /**
     * Filled from the launching intent in setListeners. id is the parent area to query, text is
     * the parent's name, and id_two is the id path so far, ending in a comma.
     */
    private String id = "";
    private String text = "";
    private String id_two = "";

    @Override
    protected void OnViewClicked(View view) {

    }


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);

    }


    @Override
    protected void findViews() {


    }

    @Override
    protected void setListeners() {
        // The extras are read before the refresh listener is set, since that listener queries the
        // children of id.
        text = getIntent().getStringExtra("request_text_for_second");
        id = getIntent().getStringExtra("request_text_for_second_id");
        id_two = getIntent().getStringExtra("request_text_for_second_id_two");
        mPreI = new PreQuyuImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        frag_msg_center_rlv.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        frag_msg_center_rlv.mRecyclerView.setPullRefreshEnabled(false);

        baseAdapter = new ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity>(ActUpVideoAddressArea.this) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ResponseAdressAreaRoomList.ResultEntity customerInfor = getDataList().get(position);
                TextView text = holder.getView(R.id.test_text);
                text.setText(customerInfor.getAName());


            }

            @Override
            public int getLayoutId() {
                return R.layout.item_only_text;
            }
        };
        frag_msg_center_rlv.setAdapter(baseAdapter);
        frag_msg_center_rlv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ActUpVideoAddressArea.this, ActUpVideoAddressAreaTrird.class);
                // Names are joined with no separator, and the path gains the child id plus a
                // comma. For a parent A with path 11, and a row B with id 1101, the third screen
                // gets AB, 1101 and 11,1101,.
                intent.putExtra("request_text_for_third", text + baseAdapter.getDataList().get(position).getAName());
                intent.putExtra("request_text_for_third_id", baseAdapter.getDataList().get(position).getAId());
                intent.putExtra("request_text_for_third_id_thress", id_two + baseAdapter.getDataList().get(position).getAId() + ",");
                startActivityForResult(intent, SECOND_REQUEST_CODE);
            }
        });
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pagesize) {
                // Only an empty list triggers a query. If a reply comes back empty, the list stays
                // empty and the next refresh asks again.
                if (baseAdapter.getDataList().size() > 0) {
                    return;
                }
                // Queries the children of the area picked on the previous screen.
                mPreI.findArea(id);
            }
        });
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
        frag_msg_center_rlv.mRecyclerView.mWrapAdapter.removeFooterView();


    }

    @Override
    protected void bindValues() {

        // Title and back icon are set through views looked up inside the toolbar.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView toolbar_biankong_back = (ImageView) mToolbar.findViewById(R.id.toolbar_back);
        TextView toolbar_biankong_title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        mToolbar.setNavigationIcon(R.mipmap.back_icon);
        mToolbar.setBackgroundResource(R.color.white);
        toolbar_biankong_title.setText("选择区域");
        toolbar_biankong_title.setTextColor(getResources().getColor(R.color.black));
        toolbar_biankong_back.setVisibility(View.VISIBLE);


    }


    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String title) {

    }


    @Override
    public void askQuestionSucess(ResponseAdressAreaRoomList mResponseAdress) {
        // Skips replies that arrive after unbind has cleared the bound list view.
        if (frag_msg_center_rlv == null) {
            return;
        }
        // Appends in load-more state and replaces the list otherwise.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(mResponseAdress.getResult());
        } else {
            baseAdapter.setDataList(mResponseAdress.getResult());
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void onLoadDataSuccess() {
        // Signals that the load finished only while the list view is still bound.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with data from the third screen is passed on. A back press there
        // returns here so another child can be picked.
        if (requestCode == SECOND_REQUEST_CODE && resultCode == -1 && data != null) {
            String final_request = data.getStringExtra("request_text_for_four");
            String final_request_id = data.getStringExtra("request_text_for_four_id");
            String final_request_id_four = data.getStringExtra("request_text_for_four_id_four");

            // Values move from the four key names to the third key names that ActUpVideoAddress
            // reads. The id path arrives complete, for example 11,1101,110101.
            Intent mIntent = new Intent();
            mIntent.putExtra("request_text_for_third", final_request);
            mIntent.putExtra("request_text_for_third_id", final_request_id);
            mIntent.putExtra("request_text_for_third_id_new", final_request_id_four);
            // Finishing right after setting the result closes this screen, so the first screen
            // receives the choice directly.
            setResult(RESULT_OK, mIntent);
            finish();
        }

    }
}
