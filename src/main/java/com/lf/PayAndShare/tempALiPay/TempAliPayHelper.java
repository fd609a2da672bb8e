package com.lf.PayAndShare.tempALiPay;

import android.app.Activity;
import android.os.Handler;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Pays an order with Alipay: builds the order string, signs it (RSA/SHA1) with the merchant key,
 * runs PayTask on a worker thread and sends its result string to the handler as
 * Message{what = msgWhat, obj = result}.
 */
public class TempAliPayHelper {

    /** Sent when the order can't be signed: the payment fails without reaching Alipay. */
    private static final String SIGN_FAILED = "resultStatus={4000};memo={订单签名失败};result={}";

    private final Activity activity;
    private final Handler handler;
    private final int msgWhat;
    private final String orderInfo;
    private final String privateKey;

    public TempAliPayHelper(Activity activity, Handler handler, int msgWhat, String subject, String body,
                            String price, String partner, String appId, String outTradeNo, String notifyUrl,
                            String privateKey) {
        this.activity = activity;
        this.handler = handler;
        this.msgWhat = msgWhat;
        this.privateKey = privateKey;
        orderInfo = "partner=\"" + partner + "\""
                + "&seller_id=\"" + partner + "\""
                + "&app_id=\"" + appId + "\""
                + "&out_trade_no=\"" + outTradeNo + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + price + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
    }

    public void pay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String payInfo;
                try {
                    payInfo = orderInfo + "&sign=\"" + URLEncoder.encode(sign(orderInfo), "UTF-8")
                            + "\"&sign_type=\"RSA\"";
                } catch (Exception e) {
                    handler.sendMessage(handler.obtainMessage(msgWhat, SIGN_FAILED));
                    return;
                }
                handler.sendMessage(handler.obtainMessage(msgWhat, new PayTask(activity).pay(payInfo, true)));
            }
        }).start();
    }

    private String sign(String content) throws Exception {
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initSign(KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
        signature.update(content.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
