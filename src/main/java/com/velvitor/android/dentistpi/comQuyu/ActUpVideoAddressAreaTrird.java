/*
 * Last screen of the area chain: it lists the children of the area picked on ActUpVideoAddressArea
 * and returns a choice instead of opening another screen. setListeners reads the accumulated name,
 * the area id to query and the comma-ended id path from the intent, then asks the PreQuyuI
 * presenter for that area's children. A tap builds the final name and id path, sets them as a
 * RESULT_OK result and finishes. Control then goes back to ActUpVideoAddressArea.onActivityResult.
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
 * 选择上传视频地点   区域  第三页
 */

public class ActUpVideoAddressAreaTrird extends TempActivity  implements ViewQuyuI {

    private PreQuyuI mPreI;

    String mgquTypeString;
    private ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity> baseAdapter;
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;

    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;

    private final int SECOND_REQUEST_CODE = 3;

    /**
     * Set from the intent in setListeners. id is the area whose children are listed, text is the
     * name so far, and id_thress is the id path ending in a comma.
     */
    private String id = "";
    private String text = "";
    private String id_thress = "";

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
        // The extras must be in place before the refresh listener queries id.
        text = getIntent().getStringExtra("request_text_for_third");
        id = getIntent().getStringExtra("request_text_for_third_id");
        id_thress = getIntent().getStringExtra("request_text_for_third_id_thress");
        mPreI = new PreQuyuImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        frag_msg_center_rlv.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        frag_msg_center_rlv.mRecyclerView.setPullRefreshEnabled(false);

        baseAdapter = new ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity>(ActUpVideoAddressAreaTrird.this) {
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

                // The final path gets no trailing comma. With incoming text AB and path 11,1101,
                // and a row C with id 110101, the result is ABC, 110101 and 11,1101,110101.
                Intent mIntent = new Intent();
                mIntent.putExtra("request_text_for_four", text + baseAdapter.getDataList().get(position).getAName());
                mIntent.putExtra("request_text_for_four_id", baseAdapter.getDataList().get(position).getAId());
                mIntent.putExtra("request_text_for_four_id_four", id_thress + baseAdapter.getDataList().get(position).getAId());
                // RESULT_OK is the code ActUpVideoAddressArea checks before passing the choice on.
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pagesize) {
                // Queries only while the list is empty, so a repeated refresh does not duplicate
                // rows.
                if (baseAdapter.getDataList().size() > 0) {
                    return;
                }
                // Asks for the children of the area passed in by the second screen.
                mPreI.findArea(id);
            }
        });
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
        frag_msg_center_rlv.mRecyclerView.mWrapAdapter.removeFooterView();


    }

    @Override
    protected void bindValues() {

        // Title and back icon are set through views found inside the toolbar.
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
        // Ignores replies that come after unbind has cleared the list view.
        if (frag_msg_center_rlv == null) {
            return;
        }
        // Adds to the list in load-more state and replaces it otherwise.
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
        // Reports the finished load only while the view is still bound.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }

}
