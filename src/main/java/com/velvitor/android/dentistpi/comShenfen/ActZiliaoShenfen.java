/*
 * Lets the user pick an identity from the list fetched by PreShenfenImpl and saves it to the
 * profile through PrePersonalInfoImpl.updateMember. The activity is the view for both presenters,
 * so their showPro, dismissPro and toast calls land on the same progress dialog and toast. A tap
 * only marks the row and records its name and id; nothing is sent until the toolbar menu text is
 * tapped. On updateInfoSuccess the activity sets result 10000 and finishes.
 */
package com.velvitor.android.dentistpi.comShenfen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comPersonalInfo.PrePersonalInfoImpl;
import com.velvitor.android.dentistpi.activities.comPersonalInfo.PrePresonalInfoI;
import com.velvitor.android.dentistpi.activities.comPersonalInfo.ViewPersonalInfoI;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseAdressShenfenList;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;

public class ActZiliaoShenfen extends TempActivity implements ViewShenfenI, ViewPersonalInfoI {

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
    private TextView mMenu;
    private PrePresonalInfoI mPrePresonalInfoI;

    /**
     * Name of the currently marked identity. It starts as the tem_key intent extra and is replaced
     * on each tap; rows whose getMinfName equals it show the marker.
     */
    private String id = "";
    /**
     * Id of the tapped entry, passed to the save call. It stays empty until a row is tapped, so
     * saving straight away sends an empty id.
     */
    private String minid = "";
    private String museSex = "";
    private String museEducation;
    private String musePosition;
    private String museDepart;
    private String museCoporation;
    private String museIdentify;
    private String museImage = "";
    private String museBirthday = "";
    private String mChooseBirthday = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_system_notice_layout);
    }

    @Override
    protected void findViews() {
        id = getIntent().getStringExtra("tem_key");
        // These four fields, like sex, image and birthday, are never changed after this, so the
        // save sends them all as empty strings.
        museEducation="";
        musePosition="";
        museDepart="";
        museCoporation="";
        museIdentify="";
    }

    @Override
    protected void setListeners() {
        mPrePresonalInfoI = new PrePersonalInfoImpl(this);
        mPreI=new PreShenfenImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        frag_msg_center_rlv.addItemDecoration(new TempRVDividerDecoration(Color.parseColor("#00000000"), 2));
        // Pull-to-refresh is off; the list loads from the forced refresh below, and later
        // refreshes skip while it has entries.
        frag_msg_center_rlv.mRecyclerView.setPullRefreshEnabled(false);
        baseAdapter = new ListBaseAdapter<ResponseAdressShenfenList.ResultEntity>(ActZiliaoShenfen.this) {
            @Override
            public int getLayoutId() {
                return R.layout.item_only_text;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                ResponseAdressShenfenList.ResultEntity model = getDataList().get(position);
                TextView test_text = holder.getView(R.id.test_text);
                ImageView id_position_doctor = holder.getView(R.id.id_position_doctor);

                // Marks the row whose name equals id and hides the marker elsewhere; the explicit
                // GONE is needed because recycled holders keep the visibility set for a previous
                // row.
                if(id.equals(model.getMinfName())) {
                    id_position_doctor.setVisibility(View.VISIBLE);
                }else {
                    id_position_doctor.setVisibility(View.GONE);
                }

                test_text.setText(model.getMinfName());
            }
        };

        frag_msg_center_rlv.setAdapter(baseAdapter);
        frag_msg_center_rlv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection is by name: id drives the marker, minid goes to the save call, and
                // museIdentify mirrors the name. notifyDataSetChanged rebinds every row so the
                // marker moves from the old row to the tapped one.
                id=baseAdapter.getDataList().get(position).getMinfName();
                minid=baseAdapter.getDataList().get(position).getMinfId();
                museIdentify=baseAdapter.getDataList().get(position).getMinfName();
                baseAdapter.notifyDataSetChanged();
            }
        });
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int currentPage, int pageSize) {
                // Loads only while the adapter is empty, so a later refresh with entries already
                // shown sends no second request.
                if(baseAdapter.getDataList().size()>0)
                    return;

                mPreI.findMallIdentity();
            }
        });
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
        // The menu text is the save control; its click reaches OnViewClicked through the binder.
        mMenu = (TextView) toolbar.findViewById(R.id.toolbar_menu_tv);
        mMenu.setText("保存");
        mMenu.setTextColor(getResources().getColor(R.color.black));
        mMenu.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick(R.id.toolbar_menu_tv)
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu_tv:
                // Login values come from TempLoginConfig, and every other string argument is empty
                // except minid, so the only value chosen on this screen is the tapped row's
                // getMinfId.
                mPrePresonalInfoI.updateMember(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getUserPhone(),
                        museSex,
                        "",
                        "",
                        museImage,
                        "",
                        "",
                        museBirthday,

                        minid,
                        museCoporation,
                        museDepart,
                        musePosition,
                        museEducation
                );
                break;
        }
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
    public void showConntectError() {
    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void setTitle(String title) {
    }

    /**
     * Required by ViewPersonalInfoI; this screen only calls updateMember, so the info, upload and
     * logout callbacks stay empty.
     */
    @Override
    public void getInfoSuccess(ResponseActPersonalInfogetInfo response) {
    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic response) {
    }

    @Override
    public void updateInfoSuccess() {
        // Result code 10000 is set only here, after a successful update, and then the screen
        // closes.
        setResult(10000);
        finish();
    }

    @Override
    public void getLogoutSuccess() {
    }

    @Override
    public void findMallIdentitySucess(ResponseAdressShenfenList response) {
        // Null after unbind, so late responses are dropped; isMore picks append over replace, as
        // in ActShenfen.
        if (frag_msg_center_rlv == null)
            return;
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(response.getResult());
        } else {
            baseAdapter.setDataList(response.getResult());
        }
    }

    @Override
    public void onLoadDataSuccess() {
        // Called by PreShenfenImpl after the data arrives; it hands the end of the load to the
        // list.
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }

}
