/*
 * Shows the first, top-level list of areas and starts a three-screen chain for picking one.
 * setListeners builds the list and asks the PreQuyuI presenter for areas with an empty parent id.
 * The presenter answers through askQuestionSucess and onLoadDataSuccess. Tapping a row opens
 * ActUpVideoAddressArea with that row's name and id. When the chain comes back with a choice,
 * onActivityResult renames the extras, hands them to this screen's caller and closes.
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
 * 选择上传视频地点
 */

public class ActUpVideoAddress extends TempActivity  implements ViewQuyuI {

    /**
     * Created in setListeners. It has to exist before the refresh listener registered there calls
     * findArea.
     */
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
     * Request code for ActUpVideoAddressArea. onActivityResult reacts only to results that carry
     * this code.
     */
    private final int SECOND_REQUEST_CODE = 2;//定值 用于省一级选择后 返回后的 判断使用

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
        // The presenter is created first because the refresh listener registered further down
        // calls it.
        mPreI = new PreQuyuImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        frag_msg_center_rlv.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        // Pull-to-refresh is turned off, so the user cannot pull to reload. The list is filled
        // through the refresh calls at the end of this method.
        frag_msg_center_rlv.mRecyclerView.setPullRefreshEnabled(false);

        baseAdapter = new ListBaseAdapter<ResponseAdressAreaRoomList.ResultEntity>(ActUpVideoAddress.this) {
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
                // The second screen gets the tapped area's name, its id, and the id followed by a
                // comma. That last value starts the comma-separated id path that later screens
                // extend; for example, a row with id 11 sends 11 and 11,.
                Intent intent = new Intent(ActUpVideoAddress.this, ActUpVideoAddressArea.class);
                intent.putExtra("request_text_for_second", baseAdapter.getDataList().get(position).getAName());
                intent.putExtra("request_text_for_second_id", baseAdapter.getDataList().get(position).getAId());
                intent.putExtra("request_text_for_second_id_two", baseAdapter.getDataList().get(position).getAId() + ",");

                startActivityForResult(intent, SECOND_REQUEST_CODE);

            }
        });
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pagesize) {
                // Loads only while the list is still empty, so further refresh triggers do not
                // reload or duplicate the top-level areas.
                if (baseAdapter.getDataList().size() > 0) {
                    return;
                }
                // An empty parent id asks for the top level; the following screens pass the chosen
                // area's id instead.
                mPreI.findArea("");
            }
        });
        // These run only after the adapter and the refresh listener are in place, so any load they
        // start has both to work with.
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
        frag_msg_center_rlv.mRecyclerView.mWrapAdapter.removeFooterView();


    }

    @Override
    protected void bindValues() {

        // The title and back icon are set by looking up views inside the toolbar, not through the
        // bound fields.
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
        // The bound view is nulled on unbind, so a reply arriving after that is ignored.
        if (frag_msg_center_rlv == null) {
            return;
        }
        // When the list is in load-more state the new areas are appended; otherwise they replace
        // the current list.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(mResponseAdress.getResult());
        } else {
            baseAdapter.setDataList(mResponseAdress.getResult());
            mResponseAdress.getResult();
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
        // Uses the same null guard as above, so the list is told the load finished only while
        // views are still bound.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, which ActUpVideoAddressArea sets after a final pick. A back
        // press there gives no data and a different code, so this screen stays open for another
        // choice.
        if (requestCode == SECOND_REQUEST_CODE && resultCode == -1 && data != null) {
            //已经选择到区域名称
            String final_request = data.getStringExtra("request_text_for_third");
            String final_request_id = data.getStringExtra("request_text_for_third_id");
            String final_request_id_new = data.getStringExtra("request_text_for_third_id_new");
            // The extras are re-keyed for the caller. The name joins the picks from all three
            // screens and the _new id is the full path, for example ABC and 11,1101,110101.
            Intent mIntent = new Intent();
            mIntent.putExtra("final_request", final_request);
            mIntent.putExtra("final_request_id", final_request_id);
            mIntent.putExtra("final_request_id_new", final_request_id_new);
            // The caller receives result code 1 (Activity.RESULT_FIRST_USER), not RESULT_OK, so a
            // check for RESULT_OK there would not match.
            setResult(1, mIntent);
            finish();
        }

    }

}
