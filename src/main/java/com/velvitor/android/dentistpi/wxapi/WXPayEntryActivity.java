/*
 * Receives WeChat pay results and, on success, confirms the payment with the app's server. The
 * overridden setContentView hook creates the WeChat API with Constance.WX_APP_ID and hands it the
 * launching intent; onNewIntent does the same for a reused instance. The SDK then calls onResp,
 * which handles only pay responses: cancel and failure show a toast and finish, while success
 * calls payOrder with the stored credentials, the current time and the order number from
 * Constance.WX_ORDER_NO. payOrder finishes the activity whatever the server answers.
 */
package com.velvitor.android.dentistpi.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.config.Constance;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WXPayEntryActivity extends TempActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;

    private String PAY_ORDER_TYPE_KEY = "";
    /**
     * Set in onResp from the shared Constance.WX_ORDER_NO, so it holds whichever order number was
     * stored there before WeChat returned.
     */
    private String orderNumber = "";
    private String goodsDetail = "";
    private String orderId = "";


    @Override
    protected void setContentView(Bundle savedInstanceState) {

        // No layout is set here; this hook only wires up the SDK so that handleIntent can pass the
        // result on to onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, Constance.WX_APP_ID);
        api.handleIntent(getIntent(), this);
        Debug.error("--------------------initContentView------------");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void setListeners() {

    }

    @Nullable
    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Debug.error("--------------------onNewIntent------------");
        // setIntent keeps getIntent in step with the newest intent, so later reads see the latest
        // pay result rather than the intent that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }


    @Override
    public void onResp(BaseResp resp) {
        Debug.error(TAG, "onPayFinish, errCode = " + resp.errCode);
        Debug.error("--------------------onResp------------");
        // Read when the response arrives, not when the activity starts, so it reflects the latest
        // value stored in the shared field.
        orderNumber = Constance.WX_ORDER_NO;
        Debug.error("----------微信支付orderNumber--------" + orderNumber);
        // 5: pay response type
        if (resp.getType() == 5) {
            // Follows WeChat's BaseResp codes: -2 is a user cancel, -1 a general error and 0
            // success; any other code, such as an auth denial, falls through to the default
            // failure toast.
            switch (resp.errCode) {
                case -2:
                    Toast.makeText(this, "您取消了支付！", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -1:
                    Toast.makeText(this, "支付失败！" + resp.errStr, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case 0:
                    Debug.error("---------0---------------");
                    // Local device time in 24-hour form, year-month-day then
                    // hours:minutes:seconds, formatted with the default locale.
                    String serviceDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                    // Sends payment platform "2" and an empty transaction id; the activity stays
                    // open until payOrder's callbacks finish it.
                    payOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "2", "", serviceDate, orderNumber);
                    break;
                default:
                    Toast.makeText(this, "支付失败！", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }


    /**
     * Arguments are passed to the server in the order given; the response flag alone decides
     * whether the payment is recorded.
     */
    public void payOrder(String museSueid, String practicePassword, String onLineKey, String paymentPlatform, String transactionId,
                         String serviceDate, String outTradeNo) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .payOrder(museSueid, practicePassword, onLineKey, paymentPlatform, transactionId,
                                serviceDate, outTradeNo),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Only flag 1 records the payment. It stores "2", the same platform code
                        // sent in the request, and shows a toast; any other flag closes the
                        // activity without telling the user.
                        if (data.getFlag() == 1) {
                            Debug.error("支付成功回调---" + data.toString());
                            showToast("支付成功！");
                            TempLoginConfig.sf_savePay("2");
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Runs once the request has ended and hides the base activity's progress
                        // dialog.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the activity without a toast, so the user sees
                        // neither success nor failure.
                        finish();
                    }
                });
    }


}
