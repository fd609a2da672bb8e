/*
 * Lets the user pick a payment method for one order and pay it, with the order's number, price,
 * name and type carried in by startToPaymant's Intent extras. bindValues creates the presenter and
 * asks for the available methods; getPayTypeSuccess filters them into the list, then asks for the
 * wallet balance that getBlanceSuccess writes into the wallet row. Tapping a row sets payType and,
 * for types 1 and 2, fetches the settings that build TempAliPayHelper or TempWXPayHelper; commit
 * dispatches on payType. The shared pay flag is set to "3" on entry and "2" on success, and
 * onRestart closes the screen when it reads "2".
 */
package com.velvitor.android.dentistpi.activities.comPayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.PayAndShare.tempALiPay.PayResult;
import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.adapter.AdapterActPayment;
import com.velvitor.android.dentistpi.config.Constance;
import com.velvitor.android.dentistpi.config.ConstantConfig;
import com.velvitor.android.dentistpi.module.eventbus.PaySuccessEvent;
import com.velvitor.android.dentistpi.responses.ResponseActPaymentTypeInfo;
import com.velvitor.android.dentistpi.responses.ResponseAlipayInfo;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;
import com.velvitor.android.dentistpi.responses.ResponseWexinPayInfo;
import com.rey.material.widget.Button;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActPayment extends TempActivity implements ViewPaymentI {

    @Bind(R.id.act_payment_lv)
    ListView act_payment_lv;
    @Bind(R.id.act_payment_btn_commit)
    Button act_payment_btn_commit;
    private PrePaymentI mPrestener;
    /**
     * Order type from the "pay_goods_type" extra, 1 when absent; only the value 3 is tested, in
     * the row-click rule for optyId 3.
     */
    private int isAppPay;
    /**
     * Item name, price and order number from the launch Intent; mObject is compared with the two
     * top-up names to decide which methods are offered and how wallet payment is sent.
     */
    private String mObject, mPrice, mOrderNo;
    private AdapterActPayment mAdapter;
    private TempAliPayHelper tempAliPayHelper;
    private TempWXPayHelper tempWXPayHelper;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 0 means nothing chosen yet, which OnViewClicked rejects; row clicks can also set 4, which
     * commit routes to payOrderSetByCoin.
     */
    private int payType = 0;//1是支付宝支付 2是微信支付 3是余额支付

    /**
     * Handles the SDK_PAY_FLAG message whose obj is the result string given to PayResult;
     * getAliPayInfoSuccess builds TempAliPayHelper with this handler and flag. Returning false
     * leaves the message unconsumed, so Handler's own handleMessage also runs.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);

                    Debug.error("payResult.toString()" + payResult.toString());
                    Debug.error(payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    Debug.error(resultStatus);
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Debug.error("支付成功");
                        final String date;
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        final Date currentTime = new Date();
                        date = df.format(currentTime);
                        Debug.error("payResult.toString()" + payResult.toString());
                        Debug.error("---------支付时间 date--------" + date);
                        // Reports the payment to the server with payKey "1", an empty
                        // appOrterToken, the local time as yyyy-MM-dd HH:mm:ss and the order
                        // number.
                        mPrestener.payOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "1", ""
                                , date, mOrderNo);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(ActPayment.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the screen title after the base onCreate; neither lookup is null-checked, so
        // act_payment_layout must contain toolbar_top with a toolbar_title inside it.
        TextView mTextViewTopTitle = (TextView) ((Toolbar) findViewById(R.id.toolbar_top)).findViewById(R.id.toolbar_title);
        mTextViewTopTitle.setText("选择支付方式");

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_payment_layout);
    }

    @Override
    protected void findViews() {
        // Keys must stay in step with the ones startToPaymant writes.
        mObject = getIntent().getStringExtra("pay_goods_name");
        mOrderNo = getIntent().getStringExtra("pay_goods_no");
        mPrice = getIntent().getStringExtra("pay_goods_price");
        isAppPay = getIntent().getIntExtra("pay_goods_type", 1);
        // Resets the shared pay flag to "3" so a "2" left by an earlier payment does not make
        // onRestart close this new screen.
        TempLoginConfig.sf_savePay("3");
    }

    public static void startToPaymant(Context mContext, String goods_no, String goods_price, String goods_name, int goods_type) {
        Intent mIntent = new Intent(mContext, ActPayment.class);
        mIntent.putExtra("pay_goods_no", goods_no);
        mIntent.putExtra("pay_goods_price", goods_price);
        mIntent.putExtra("pay_goods_name", goods_name);
        mIntent.putExtra("pay_goods_type", goods_type);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void setListeners() {
        act_payment_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single choice: every row is unchecked first, then the clicked row is checked,
                // except a wallet row (optyId 3) on an order of type 3, which is checked only for
                // the coin top-up and otherwise gives a toast.
                if (mAdapter != null) {
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        mAdapter.getData().get(j).setCheck(false);
                    }
                    if ((mAdapter.getData().get(i).getOptyId() == 3) && isAppPay == 3) {
                        mAdapter.getData().get(i).setCheck(false);
                        if (mObject.equals("口腔币充值")) {
                            mAdapter.getData().get(i).setCheck(true);
                        } else {
                            showToast("给电子钱包充值不能用电子钱包支付");
                        }

                    }else{
                            mAdapter.getData().get(i).setCheck(true);
                    }

                    mAdapter.notifyDataSetChanged();
                    // payType follows the clicked row's optyId even if that row stayed unchecked.
                    // Example: tapping an optyId 2 row sets payType 2 and calls getWxpayInfo;
                    // until getWxPayInfoData answers, commit shows the wait toast.
                    if (mAdapter.getData().get(i).getOptyId() == 1) {
                        payType = 1;
                        mPrestener.getAlipayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                    } else if (mAdapter.getData().get(i).getOptyId() == 2) {
                        payType = 2;
                        mPrestener.getWxpayInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
                    } else if (mAdapter.getData().get(i).getOptyId() == 3) {
                        payType = 3;
                    } else if (mAdapter.getData().get(i).getOptyId() == 4) {
                        payType = 4;
                    }
                }
            }
        });
    }

    @Override
    protected void bindValues() {
        // Every later call goes through this presenter, so the handler, row clicks and commit all
        // rely on bindValues having run.
        mPrestener = new PrePaymentImpl(this);
        mPrestener.queryAppOrderPayMentType(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
    }


    @OnClick(R.id.act_payment_btn_commit)
    @Override
    protected void OnViewClicked(View view) {
        if (view.getId() == R.id.act_payment_btn_commit) {
            final String date;
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
            final Date currentTime = new Date();
            // Taken at click time and sent as the order time for wallet and coin payments.
            date = df.format(currentTime);
            if (payType == 0) {
                showToast("请选择支付方式");
                return;
            }
            if (payType == 1) {
                if (tempAliPayHelper == null) {
                    showToast("支付信息获取中，请稍后再试");
                    return;
                }
                // Disabled before handing off to the helper; toast, showPro, dismissPro and the
                // success callbacks enable it again.
                act_payment_btn_commit.setEnabled(false);
                tempAliPayHelper.pay();
            } else if (payType == 2) {
                if (tempWXPayHelper == null) {
                    showToast("支付信息获取中，请稍后再试");
                    return;
                }
                act_payment_btn_commit.setEnabled(false);
                tempWXPayHelper.pay();
            } else if (payType == 3) {
                // Wallet payment is refused for a wallet top-up; a coin top-up goes to
                // saveMemberEpurseOrder and any other item to payByMemberEpurse, with the button
                // left enabled.
                if (!mObject.equals("电子钱包充值")) {
                    if (mObject.equals("口腔币充值")) {
                        mPrestener.saveMemberEpurseOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mOrderNo, date);
                    } else {
                        mPrestener.payByMemberEpurse(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mOrderNo, date);
                    }

                } else {
                    showToast("给电子钱包充值不能用电子钱包支付");
                }
            } else if (payType == 4) {
                act_payment_btn_commit.setEnabled(false);
                mPrestener.payOrderSetByCoin(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), date, mOrderNo);

            }
        }
    }

    @Override
    public void getBlanceSuccess(ResponseFragMineQueryBlance mResponseFragMineQueryBlance) {
        // Writes the balance into each wallet row, matched by optyId 3 or by the name "余额支付"; with
        // no adapter yet the balance is dropped.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (mAdapter.getData().get(i).getOptyId() == 3 || mAdapter.getData().get(i).getOptyName().equals("余额支付")) {
                    mAdapter.getData().get(i).setEpurse(mResponseFragMineQueryBlance.getResult().getMuseEpurse());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPayTypeSuccess(ResponseActPaymentTypeInfo mResponseActPaymentTypeInfo) {
        List<ResponseActPaymentTypeInfo.ResultEntity> list = new ArrayList<>();
        // A wallet top-up drops optyId 3 and a coin top-up drops optyId 4; other items keep the
        // server list. Example: ids 1, 2, 3, 4 for a wallet top-up leave 1, 2, 4.
        if (mObject.equals("电子钱包充值")) {
            for (int i = 0, len = mResponseActPaymentTypeInfo.getResult().size(); i < len; i++) {
                if (mResponseActPaymentTypeInfo.getResult().get(i).getOptyId() != 3) {
                    list.add(mResponseActPaymentTypeInfo.getResult().get(i));
                }
            }
        } else if (mObject.equals("口腔币充值")) {
            for (int i = 0, len = mResponseActPaymentTypeInfo.getResult().size(); i < len; i++) {
                if (mResponseActPaymentTypeInfo.getResult().get(i).getOptyId() != 4) {
                    list.add(mResponseActPaymentTypeInfo.getResult().get(i));
                }
            }
        } else {
            list = mResponseActPaymentTypeInfo.getResult();
        }
        // The adapter is made on the first reply and refreshed with upDateReflash afterwards, so
        // the ListView keeps one adapter.
        if (mAdapter == null) {
            mAdapter = new AdapterActPayment(list, this, R.layout.item_act_payment_layout);
            act_payment_lv.setAdapter(mAdapter);
        } else {
            mAdapter.upDateReflash(list);
        }
        // Balance is requested only after the rows exist, since getBlanceSuccess writes into the
        // adapter's data.
        mPrestener.queryMemberMuseEpurseInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());

    }

    @Override
    public void payOrderSuccess() {
        act_payment_btn_commit.setEnabled(true);
        // Notifies EventBus subscribers and stores "2"; the toast shows only for types 1 to 3, so
        // type 4 finishes without one.
        EventBus.getDefault().post(new PaySuccessEvent("1"));
        TempLoginConfig.sf_savePay("2");
        if (payType == 1) {
            showToast("支付成功");
        } else if (payType == 2) {
            showToast("支付成功");
        } else if (payType == 3) {
            showToast("支付成功");
        }
        Intent intent = new Intent(this, ActHome.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an ActHome already in the task has the activities above it
        // closed before it is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActPayment.this.finish();
    }

    @Override
    public void getbinSuccess() {
        act_payment_btn_commit.setEnabled(true);
        showToast("支付成功");
        TempLoginConfig.sf_savePay("2");
        ActPayment.this.finish();
    }

    @Override
    public void paySuccess() {
        act_payment_btn_commit.setEnabled(true);
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        final Date currentTime2 = new Date();
        Debug.error("---------支付时间 date--------" + df2.format(currentTime2));
        EventBus.getDefault().post(new PaySuccessEvent("1"));
        TempLoginConfig.sf_savePay("2");
        ActPayment.this.finish();
    }

    @Override
    public void getAliPayInfoSuccess(ResponseAlipayInfo mResponseAlipayInfo) {
        // The item name fills two arguments; merchant id, app id, notify URL and private key come
        // from the server reply.
        tempAliPayHelper = new TempAliPayHelper(this, mHandler, SDK_PAY_FLAG,
                mObject, mObject, mPrice, mResponseAlipayInfo.getResult().getOptyMchId(), mResponseAlipayInfo.getResult().getOptyAppId(),
                mOrderNo, mResponseAlipayInfo.getResult().getOptyNotifyUrl(), mResponseAlipayInfo.getResult().getOptyPrivateKey());
    }

    @Override
    public void getWxPayInfoData(ResponseWexinPayInfo mResponseWexinPayInfo) {
        // Static fields outlive this screen and are overwritten by every new fetch.
        ConstantConfig.APPID_weixin = mResponseWexinPayInfo.getResult().getOptyAppId();
        Constance.WX_ORDER_NO = mOrderNo;
        tempWXPayHelper = new TempWXPayHelper(this, mResponseWexinPayInfo.getResult().getOptyAppId(), mResponseWexinPayInfo.getResult().getOptyAppKey(),
                mResponseWexinPayInfo.getResult().getOptyMchId(), mResponseWexinPayInfo.getResult().getOptyNotifyUrl(),
                mPrice, mObject, mObject, mOrderNo);
        Debug.error("----mOrderNo-------+" + mOrderNo);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void showPro() {
        // Both progress callbacks re-enable commit, so a disable lasts only until the presenter's
        // next progress report.
        super.showProgressDialog(false);
        act_payment_btn_commit.setEnabled(true);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
        act_payment_btn_commit.setEnabled(true);
    }

    @Override
    public void setTitle(String finduser_title) {

    }

    @Override
    public void toast(String message) {
        // Re-enables commit so the user can try again after a message.
        act_payment_btn_commit.setEnabled(true);
        super.showToast(message);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this stopped screen after any success path stored "2" closes it.
        if (TempLoginConfig.sf_getPay().equals("2")) {
            ActPayment.this.finish();
        }
    }
}
