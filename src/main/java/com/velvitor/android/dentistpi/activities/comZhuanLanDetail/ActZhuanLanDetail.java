/*
 * Shows one column's detail screen: a header with the column's name, update time and description
 * above a paged list of its videos, plus a subscribe button. setContentView reads the intent
 * extras, setListeners builds the adapter, inflates the header and starts loading the first page,
 * and bindValues asks for the details using the presenter setListeners made. The details reply
 * sets type and price, which the subscribe click reads to choose between a free subscription and a
 * paid order. A saved subscription reloads the details, and a created order opens the payment
 * screen.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanDetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.PreZhuanLanBookI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.PreZhuanLanBookImpl;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comZhuanLanIsBook.ViewZhuanLanBookI;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.rcv.ExpandableTextView;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnDetails;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnSet;
import com.velvitor.android.dentistpi.responses.ResponsesaveOrder;
import com.velvitor.android.dentistpi.responses.ResponsesaveSubscribeSpecial;

public class ActZhuanLanDetail extends TempActivity implements ViewActZhuanLanDetailI, ViewZhuanLanBookI {

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.frag_msg_center_rlv)
    TempRecyclerView frag_msg_center_rlv;
    @Bind(R.id.setNumber)
    TextView setNumber;
    @Bind(R.id.scolImg)
    ImageView scolImg;
    @Bind(R.id.subscribeNum)
    TextView subscribeNum;
    @Bind(R.id.mgooSetNumber)
    TextView mgooSetNumber;
    @Bind(R.id.clickNum)
    TextView clickNum;
    @Bind(R.id.scolIsSubscribe)
    ImageView scolIsSubscribe;
    /**
     * Not bound by ButterKnife: this field and scolName, scolUpdateTime and jihe live in the list
     * header and are assigned in setListeners, so they stay null until then.
     */
    ExpandableTextView scolContent;
    private PreZhuanLanBookI mPreI1;
    /**
     * Both stay empty until the first details reply. type is "1" when the user is not subscribed
     * and "2" when subscribed, and price holds the column price as a string.
     */
    private String type = "", price = "";
    TextView scolName;
    TextView scolUpdateTime;
    private PreActZhuanLanDetailI mPreI;
    private ListBaseAdapter<ResponsefindSpecialColumnSet.ResultEntity.ListEntity> baseAdapter;
    private LinearLayout jihe;
    private ResponsesaveSubscribeSpecial SubscribeSpecial;
    private boolean isSelect = false;
    @Override
    protected void findViews() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_zhuanlan_detail_layout);
        // Lets the layout draw behind a transparent status bar; setStatusBarColor exists only from
        // API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setOnClickListeners();
        frag_msg_center_rlv.mErrorLayout.setVisibility(View.GONE);
        frag_msg_center_rlv.setAllHint(true);
    }

    /**
     * Three alternative column ids from the intent; ActRead_flag "1", "2" or "3" selects
     * ActRead_scolId, homeIndexSclloId or scolId respectively.
     */
    private String scolId;
    private String ActRead_scolId;
    private String ActRead_flag;
    private String homeIndexSclloId;

    private void setOnClickListeners() {
        // Besides the subscribe listener, this reads the extras that setListeners and bindValues
        // switch on.
        mPreI1 = new PreZhuanLanBookImpl(this);
        Intent intent = getIntent();
        if (intent != null) {
            scolId = intent.getStringExtra("scolId");
            ActRead_scolId = intent.getStringExtra("ActRead_scolId");
            ActRead_flag = intent.getStringExtra("ActRead_flag");
            homeIndexSclloId = intent.getStringExtra("homeIndexSclloId");
        }
        // Subscribing sends scolId, so it takes the id the screen was opened with.
        if ("1".equals(ActRead_flag)) scolId = ActRead_scolId;
        else if ("2".equals(ActRead_flag)) scolId = homeIndexSclloId;
        scolIsSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A signed-out user is sent to the login screen with request code 1000 instead of
                // subscribing.
                if (TempLoginConfig.sf_getLoginState()) {
                    // An empty type means the details reply has not arrived yet, so the click is
                    // ignored.
                    if (TextUtils.isEmpty(type)) {
                        return;
                    }
                    // Only an unsubscribed user (type "1") with a known price gets a response. A
                    // price of exactly "0" subscribes directly and swaps the icon at once; any
                    // other string, for example "9.90" or even "0.00", creates an order whose
                    // reply opens payment.
                    if (type.equals("1") && !TextUtils.isEmpty(price)) {
                        if (price.equals("0")) {
                            scolIsSubscribe.setImageResource(R.mipmap.cancle_dingyue);
                            mPreI1.saveSubscribeSpecial(scolId, "1", TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                        } else {
                            mPreI1.saveSpecialColumnOrder(scolId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                        }
                    }
                } else {
                    loginIntent = new Intent(getTempContext(), ActLogin.class);
                    startActivityForResult(loginIntent, 1000);
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        mPreI = new PreActZhuanLanDetailImpl(this);
        frag_msg_center_rlv.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new ListBaseAdapter<ResponsefindSpecialColumnSet.ResultEntity.ListEntity>(ActZhuanLanDetail.this) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                final ResponsefindSpecialColumnSet.ResultEntity.ListEntity listEntity = getDataList().get(position);
                ImageView zhuanlan_detail = (ImageView) holder.getView(R.id.zhuanlan_detail);
                TextView mgooSetNum = (TextView) holder.getView(R.id.mgooSetNum);
                TextView zhuanlan_price = (TextView) holder.getView(R.id.zhuanlan_price);
                TextView mgooName = (TextView) holder.getView(R.id.mgooName);
                TextView mgooClickNum = (TextView) holder.getView(R.id.mgooClickNum);
                TextView mgooLikeNum = (TextView) holder.getView(R.id.mgooLikeNum);
                TextView mgooCommentNum = (TextView) holder.getView(R.id.mgooCommentNum);
                // A limited-free flag other than "0" shows the limited-free label regardless of
                // price. Otherwise "0.00" shows the free label, and any other non-empty price gets
                // a ￥ prefix, so "12.50" becomes "￥12.50".
                if (listEntity.getMgooIsFreeLimit().equals("0")) {
                    if (listEntity.getMgooPrice().equals("0.00")) {//免费
                        zhuanlan_price.setText("免费");
                    } else if (!TextUtils.isEmpty(listEntity.getMgooPrice())) {
                        zhuanlan_price.setText("￥" + listEntity.getMgooPrice());
                    }
                } else {//限免
                    zhuanlan_price.setText("限免");
                }
                // Each count is written only when it is non-empty; for example "8" shows as 8
                // episodes in total. An empty value leaves whatever text the recycled holder
                // already had.
                if (!TextUtils.isEmpty(listEntity.getMgooSetNum())) {
                    mgooSetNum.setText("共" + listEntity.getMgooSetNum() + "集");
                }
                if (!TextUtils.isEmpty(listEntity.getMgooName())) {
                    mgooName.setText(listEntity.getMgooName());
                }
                if (!TextUtils.isEmpty(listEntity.getMgooClickNum())) {
                    mgooClickNum.setText(listEntity.getMgooClickNum() + "次");
                }
                if (!TextUtils.isEmpty(listEntity.getMgooLikeNum())) {
                    mgooLikeNum.setText(listEntity.getMgooLikeNum() + "");
                }
                if (!TextUtils.isEmpty(listEntity.getMgooCommentNum())) {
                    mgooCommentNum.setText(listEntity.getMgooCommentNum() + "次");
                }
                // DiskCacheStrategy.NONE keeps the thumbnails out of Glide's disk cache, so a
                // thumbnail that is not in memory is fetched again.
                Glide.with(ActZhuanLanDetail.this).load(TempURIConfig.makeImageUrl(listEntity.getMgooImg())).diskCacheStrategy(DiskCacheStrategy.NONE).into(zhuanlan_detail);
            }

            @Override
            public int getLayoutId() {
                return R.layout.act_zhuanlan_detail_layout_item;
            }
        };
        frag_msg_center_rlv.setAdapter(baseAdapter);
        // The header holds the column name, update time, description and the jihe section; its
        // views are looked up by hand because ButterKnife binds only the activity layout.
        View headerView = View.inflate(ActZhuanLanDetail.this, R.layout.frag_goods_integral_item, null);
        frag_msg_center_rlv.mLRecyclerViewAdapter.addHeaderView(headerView);
        scolName = (TextView) headerView.findViewById(R.id.scolName);
        scolUpdateTime = (TextView) headerView.findViewById(R.id.scolUpdateTime);
        scolContent = (ExpandableTextView) headerView.findViewById(R.id.scolContent);
        jihe = (LinearLayout) headerView.findViewById(R.id.jihe);
        frag_msg_center_rlv.setOnItemClickLinstener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked position indexes the adapter's data list directly to get the video
                // id, which opens in portrait with the vid play type.
                ActGoodsDetail.intentTo(ActZhuanLanDetail.this, baseAdapter.getDataList().get(position).getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
            }
        });
        // The recycler calls this for each page and the numbers go out as strings, for example
        // page 2 of size 10 sends "2" and "10".
        frag_msg_center_rlv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int pageNum, int pageSize) {
                // the column id is taken from a different extra depending on ActRead_flag
                switch (ActRead_flag) {
                    case "1":
                        mPreI.findSpecialColumnSet(ActRead_scolId, pageNum + "", pageSize + "");
                        break;
                    case "2":
                        mPreI.findSpecialColumnSet(homeIndexSclloId, pageNum + "", pageSize + "");
                        break;
                    case "3":
                        mPreI.findSpecialColumnSet(scolId, pageNum + "", pageSize + "");
                        break;
                }
            }
        });
        frag_msg_center_rlv.forceToRefresh();
        frag_msg_center_rlv.refreshing();
    }

    @Override
    protected void bindValues() {
        toolbar_back.setImageResource(R.mipmap.back_icon_white);
        // Needs mPreI from setListeners and a non-null ActRead_flag. A flag outside "1"–"3"
        // requests no details, which leaves type empty so subscribe clicks are ignored.
        switch (ActRead_flag) {
            case "1":
                mPreI.findSpecialColumnDetails(TempLoginConfig.sf_getSueid(), ActRead_scolId);
                break;
            case "2":
                mPreI.findSpecialColumnDetails(TempLoginConfig.sf_getSueid(), homeIndexSclloId);
                break;
            case "3":
                mPreI.findSpecialColumnDetails(TempLoginConfig.sf_getSueid(), scolId);
                break;
        }
    }

    Intent loginIntent;

    @Override
    @OnClick(R.id.toolbar_back)
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back: {
                finish();
                break;
            }
        }
    }


    @Override
    public void findSpecialColumnSetSuccess(ResponsefindSpecialColumnSet responseIntegralRedemList) {
        // The view fields are null before binding and after unbind, so a reply arriving then
        // returns without touching the views.
        if (frag_msg_center_rlv == null) {
            return;
        }
        // isMore() separates an appended later page from a first page or refresh. A first page
        // replaces the list, sets totalPage, and hides the jihe section when it is empty.
        if (frag_msg_center_rlv.isMore()) {
            baseAdapter.addAll(responseIntegralRedemList.getResult().getList());
        } else {
            if (responseIntegralRedemList.getResult().getList().size() == 0) {
                jihe.setVisibility(View.GONE);
            }
            // parseInt throws NumberFormatException when pageLength is empty or not numeric.
            frag_msg_center_rlv.totalPage = Integer.parseInt(responseIntegralRedemList.getResult().getPageLength());
            baseAdapter.setDataList(responseIntegralRedemList.getResult().getList());
        }
    }

    @Override
    public void showConntectError() {
    }

    @Override
    public void setTitle(String canonicalName) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A stored pay state of "2" closes this screen when the user returns to it. Rewriting the
        // state to "3" first keeps a later restart from finishing again on the same state.
        if (TempLoginConfig.sf_getPay().equals("2")) {
            TempLoginConfig.sf_savePay("3");
            finish();
        }
    }

    @Override
    public void findSpecialColumnDetailsSuccess(ResponsefindSpecialColumnDetails responsefindSpecialColumnDetails) {
        // The labels read "updated to episode N", "N subscribers/", "N videos/" and "N plays"; an
        // empty value leaves the layout's text unchanged.
        if (!TextUtils.isEmpty(responsefindSpecialColumnDetails.getResult().getSetNumber())) {
            setNumber.setText("更新至" + responsefindSpecialColumnDetails.getResult().getSetNumber() + "集");
        }
        if (!TextUtils.isEmpty(responsefindSpecialColumnDetails.getResult().getSubscribeNum())) {
            subscribeNum.setText(responsefindSpecialColumnDetails.getResult().getSubscribeNum() + "人订阅/");
        }
        if (!TextUtils.isEmpty(responsefindSpecialColumnDetails.getResult().getMgooSetNumber())) {
            mgooSetNumber.setText(responsefindSpecialColumnDetails.getResult().getMgooSetNumber() + "个视频/");
        }
        if (!TextUtils.isEmpty(responsefindSpecialColumnDetails.getResult().getClickNum())) {
            clickNum.setText(responsefindSpecialColumnDetails.getResult().getClickNum() + "次播放");
        }
        // A subscription state of "0" means not subscribed and gives type "1" with the subscribe
        // icon. Any other value gives type "2" with the cancel icon, and the subscribe click then
        // does nothing.
        if (responsefindSpecialColumnDetails.getResult().getScolIsSubscribe().equals("0")) {
            type = "1";
            scolIsSubscribe.setImageResource(R.mipmap.act_zhuanlan_detail_dingyue_icon);
        } else {
            type = "2";
            scolIsSubscribe.setImageResource(R.mipmap.cancle_dingyue);
        }
        // Stored without a check; the subscribe click compares it with the exact string "0".
        price = responsefindSpecialColumnDetails.getResult().getScolPrice();
        if (!TextUtils.isEmpty(responsefindSpecialColumnDetails.getResult().getScolName())) {
            scolName.setText(responsefindSpecialColumnDetails.getResult().getScolName());
        }
        if (!TextUtils.isEmpty(responsefindSpecialColumnDetails.getResult().getScolUpdateTime())) {
            scolUpdateTime.setText(responsefindSpecialColumnDetails.getResult().getScolUpdateTime());
        }
        if (!TextUtils.isEmpty(responsefindSpecialColumnDetails.getResult().getScolContent())) {
            scolContent.setText(responsefindSpecialColumnDetails.getResult().getScolContent());
        }
        Glide.with(this).load(TempURIConfig.makeImageUrl(responsefindSpecialColumnDetails.getResult().getScolImg())).diskCacheStrategy(DiskCacheStrategy.NONE).into(scolImg);
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_msg_center_rlv != null)
            frag_msg_center_rlv.executeOnLoadDataSuccess();
    }

    @Override
    public void saveSubscribeSpecialSuccess(ResponsesaveSubscribeSpecial responsesaveSubscribeSpecial) {
        // Asks for the details again, so that type, price and the icon reflect the saved
        // subscription; it uses the same flag mapping as bindValues.
        switch (ActRead_flag) {
            case "1":
                mPreI.findSpecialColumnDetails(TempLoginConfig.sf_getSueid(), ActRead_scolId);
                break;
            case "2":
                mPreI.findSpecialColumnDetails(TempLoginConfig.sf_getSueid(), homeIndexSclloId);
                break;
            case "3":
                mPreI.findSpecialColumnDetails(TempLoginConfig.sf_getSueid(), scolId);
                break;
        }
    }

    @Override
    public void saveSpecialColumnOrderSuccess(ResponsesaveOrder responsesaveOrder) {
        // Only a flag of 1 opens payment, passing the order number, its price, the label "video
        // purchase" and 4. Any other flag leaves the screen as it is.
        if (responsesaveOrder.getFlag() == 1) {
            ActPayment.startToPaymant(ActZhuanLanDetail.this, responsesaveOrder.getResult().getScorNo(), responsesaveOrder.getResult().getScorPrice(), "视频购买", 4);
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String paramString) {

    }
}
