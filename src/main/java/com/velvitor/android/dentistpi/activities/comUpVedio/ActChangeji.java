/*
 * Shows a purchase screen for a video set. The price and goods id extras seed the screen, and
 * uplist fetches the set's parts and puts a synthetic full-set entry in front of them. Item clicks
 * change which entries are selected and recompute the shown total, and the pay button turns the
 * selection into an order and opens the payment screen. The load callback, the click handler and
 * tijiao share dataLists, totalPrice and getMgsGoodsLookTime, so tijiao does nothing until a load
 * has succeeded. A stored pay flag is set to "3" on creation and checked on restart to refresh and
 * close the screen.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.MyMoney.TempBigDecimalUtils;
import com.velvitor.android.dentistpi.activities.MyMoney.VideoDetailPayAdapter;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.responses.ResponseCrateVideoOrder;
import com.velvitor.android.dentistpi.responses.ResponsePersonalBianjiPush;
import com.rey.material.widget.Button;

import java.util.List;

public class ActChangeji extends TempActivity {

    @Bind(R.id.related_recyclerview)
    RecyclerView related_recyclerview;
    @Bind(R.id.act_goods_detail_pay)
    Button act_goods_detail_pay;
    @Bind(R.id.price)
    TextView price;

    private VideoDetailPayAdapter adapter;
    /**
     * Parts of the set, with the synthetic full-set entry at index 0 once loaded; null until the
     * first successful load.
     */
    private List<ResponsePersonalBianjiPush.ResultEntity> dataLists;
    /**
     * Goods id from the "tem_key_id" extra; sent both when listing parts and when saving the
     * order.
     */
    private String  mgsGoodsId="";
    /**
     * Full-set price string from the "price" extra; it becomes the price of entry 0.
     */
    private String mprice="";
    /**
     * Sum of selected prices, seeded from mprice and rebuilt on each item click.
     */
    double totalPrice=0;
    double totalPriceone=0;
    /**
     * Becomes "1" when any loaded entry has look time "1". It is never reset, so a later reload
     * still shows ￥0.00 and clicking entry 0 still deselects it.
     */
    String getMgsGoodsLookTime="";

    @Override
    @OnClick(R.id.act_goods_detail_pay)
    protected void OnViewClicked(View view) {
        if (view.getId() == R.id.act_goods_detail_pay){
            tijiao();
        }
    }

    @Override
    protected void findViews() {
        Toolbar act_goodsDetail_toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (act_goodsDetail_toolbar_top != null) {
            act_goodsDetail_toolbar_top.setTitle("");
            act_goodsDetail_toolbar_top.setNavigationIcon(R.mipmap.back_icon);
            TextView textView = (TextView) act_goodsDetail_toolbar_top.findViewById(R.id.toolbar_title);
            if (textView != null) {
                textView.setText("支付");
            }
        }

        // Double.valueOf throws NumberFormatException when mprice is empty or not numeric; e.g.
        // "99" gives totalPrice 99.0, later shown as "￥99.0".
        totalPrice = Double.valueOf(mprice);
        related_recyclerview.setLayoutManager(new GridLayoutManager(this, 6));
    }

    @Override
    protected void setListeners() {

    }
    @Override
    protected void bindValues() {
        uplist();
    }

    private void uplist() {
        // Requests the parts of mgsGoodsId for the logged-in user; a flag other than 1, or an
        // error, leaves the list and label unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsSet(mgsGoodsId,TempLoginConfig.sf_getSueid()), new TempRemoteApiFactory.OnCallBack<ResponsePersonalBianjiPush>() {
            @Override
            public void onSucceed(ResponsePersonalBianjiPush responsePersonalBianjiPush) {
                if (responsePersonalBianjiPush.getFlag() == 1){
                    // Synthetic full-set entry with empty goods id, look time "2", priced at
                    // mprice and selected, so the screen opens with the whole set chosen.
                    ResponsePersonalBianjiPush.ResultEntity resultEntity=new ResponsePersonalBianjiPush.ResultEntity();
                    resultEntity.setMgsGoodsId("");
                    resultEntity.setMgsGoodsOrder("全套");
                    resultEntity.setMgsGoodsLookTime("2");
                    resultEntity.setMgsGoodsPrice(mprice);
                    resultEntity.setSellot(true);
                    dataLists=responsePersonalBianjiPush.getResult();
                    // Inserting at index 0 shifts every fetched part up by one, which is why the
                    // click handler and tijiao treat index 0 specially.
                    dataLists.add(0,resultEntity);

                    // Entry 0 starts with look time "2", so only a fetched part can match. Any
                    // match marks entry 0 as look time "1" and deselects it, so later clicks on
                    // entry 0 return early.
                    for (int j=0;j<dataLists.size();j++){
                        if (dataLists.get(j).getMgsGoodsLookTime().equals("1")){
                            getMgsGoodsLookTime = dataLists.get(j).getMgsGoodsLookTime();
                            dataLists.get(0).setMgsGoodsLookTime("1");
                            dataLists.get(0).setSellot(false);
                        }
                    }
                    // With such a part present the label reads "￥0.00"; otherwise it shows the
                    // full-set price, e.g. "￥99.0".
                    if (getMgsGoodsLookTime.equals("1")){
                        price.setText("￥0.00");
                    }else {
                        price.setText("￥"+ totalPrice);

                    }
                    adapter = new VideoDetailPayAdapter(ActChangeji.this, responsePersonalBianjiPush.getResult());
                    related_recyclerview.setAdapter(adapter);
                    adapter.setOnItemClickListener(new VideoDetailPayAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                                // sellot holds the clicked entry's state before any change;
                                // entries with look time "1" ignore clicks.
                                boolean sellot = dataLists.get(position).isSellot();
                                if (dataLists.get(position).getMgsGoodsLookTime().equals("1")){
                                    return;
                                }
                                // Every pass sets the same values. Clicking entry 0 selects it, or
                                // clears it when getMgsGoodsLookTime is "1", and clears all parts.
                                // Clicking part k clears entry 0 and flips part k, leaving the
                                // other parts as they were. E.g. with entry 0 selected, clicking
                                // part 2 leaves only part 2 selected, and clicking it again leaves
                                // nothing selected.
                                for (int i = 0; i < dataLists.size(); i++) {
                                    if (sellot) {
                                        if (position == 0) {
                                            if (i==0){
                                                if (getMgsGoodsLookTime.equals("1")){
                                                    dataLists.get(i).setSellot(false);
                                                }else {
                                                    dataLists.get(i).setSellot(true);
                                                }
                                            }else {
                                                dataLists.get(i).setSellot(false);
                                            }
                                         } else {
                                            dataLists.get(0).setSellot(false);
                                            dataLists.get(position).setSellot(false);
                                        }
                                    } else {
                                        if (position == 0) {
                                            if (i==0){
                                                if (getMgsGoodsLookTime.equals("1")){
                                                    dataLists.get(i).setSellot(false);
                                                }else {
                                                    dataLists.get(i).setSellot(true);
                                                }
                                            }else {
                                                dataLists.get(i).setSellot(false);
                                            }
                                        } else {
                                            dataLists.get(0).setSellot(false);
                                            dataLists.get(position).setSellot(true);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            // The total is rebuilt from zero over all selected entries, entry 0
                            // included, and the double is joined to the text as is, so 15.5 prints
                            // as "￥15.5" and an empty selection as "￥0.0".
                            totalPrice=0;
                            totalPriceone=0;
                                for (int i = 0; i < dataLists.size(); i++) {
                                    if (dataLists.get(i).isSellot()==true){
                                        totalPriceone= TempBigDecimalUtils.string2Double(dataLists.get(i).getMgsGoodsPrice());
                                        totalPrice=TempBigDecimalUtils.add(totalPriceone,totalPrice);
                                    }
                                }
                                price.setText("￥"+ totalPrice);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void tijiao() {
        // Nothing is submitted before the first successful load.
        if (dataLists == null) {
            return;
        }
        StringBuilder stringBuilder=new StringBuilder();
        String s="";
        // Collects the ids of selected parts, skipping entry 0, each followed by a comma; s keeps
        // the last non-empty id seen.
        for (int i = 0; i < dataLists.size(); i++) {
           if (dataLists.get(i).isSellot()&&i!=0){
               if(!TextUtils.isEmpty(dataLists.get(i).getMgsId())){
                    s=dataLists.get(i).getMgsId();
                }
               stringBuilder.append(s+",");
           }
        }

        String ss = stringBuilder.toString();
        // Stops when no part is selected and the full-set entry is not selected either.
        if (TextUtils.isEmpty(ss) && !dataLists.get(0).isSellot()) {
            return;
        }
        // Drops the trailing comma, e.g. "12,15," becomes "12,15". When only entry 0 is selected,
        // ss takes s, which is still empty, so an empty id list is sent.
        if (!TextUtils.isEmpty(ss) && ss.endsWith(",")){
            ss = ss.substring(0, ss.length()-1);
        } else {
            ss=s;
        }
        // Saves an order with the stored login credentials, the goods id and the id list; on flag
        // 1 the returned order number and price go to ActPayment.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMallOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),"1","1",mgsGoodsId,ss), new TempRemoteApiFactory.OnCallBack<ResponseCrateVideoOrder>() {
            @Override
            public void onSucceed(ResponseCrateVideoOrder responseCrateVideoOrder) {
                if (responseCrateVideoOrder.getFlag() == 1) {
                    ActPayment.startToPaymant(getTempContext(), responseCrateVideoOrder.getResult().getMordNo(), responseCrateVideoOrder.getResult().getMordPrice(), "视频购买", 4);
                }
            }
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_change_ji_detail_layout);
        // getStringExtra returns null when an extra is missing, leaving mgsGoodsId or mprice null.
        mgsGoodsId=getIntent().getStringExtra("tem_key_id");
        mprice = getIntent().getStringExtra("price");

        // Sets the shared pay flag to "3" each time the screen is created, so onRestart only
        // reacts to a "2" stored after this point.
        TempLoginConfig.sf_savePay("3");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A stored "2" reloads the list, restores the flag to "3" and closes the screen; any other
        // value leaves it open.
        if (TempLoginConfig.sf_getPay().equals("2")){
            uplist();
            TempLoginConfig.sf_savePay("3");
            finish();
        }
    }
}
