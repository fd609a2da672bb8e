package com.lf.PayAndShare.tempWXPay;

import android.app.Activity;
import android.util.Xml;
import android.widget.Toast;

import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Pays an order with WeChat: places the unified order (signed with the API key) on a worker thread,
 * then hands the prepay id to the WeChat client. The answer arrives at the app's WXPayEntryActivity.
 */
public class TempWXPayHelper {

    private static final String UNIFIED_ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    private final Activity activity;
    private final String appId;
    private final String apiKey;
    private final String mchId;
    private final String notifyUrl;
    private final String price;
    private final String body;
    private final String detail;
    private final String outTradeNo;

    /** price in yuan. */
    public TempWXPayHelper(Activity activity, String appId, String apiKey, String mchId, String notifyUrl,
                           String price, String body, String detail, String outTradeNo) {
        this.activity = activity;
        this.appId = appId;
        this.apiKey = apiKey;
        this.mchId = mchId;
        this.notifyUrl = notifyUrl;
        this.price = price;
        this.body = body;
        this.detail = detail;
        this.outTradeNo = outTradeNo;
    }

    public void pay() {
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PayReq req = makePayReq();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (req == null) {
                            Toast.makeText(activity, "支付失败！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        api.registerApp(appId);
                        api.sendReq(req);
                    }
                });
            }
        }).start();
    }

    /** Places the unified order; null when it fails. */
    private PayReq makePayReq() {
        try {
            Map<String, String> order = new TreeMap<>();
            order.put("appid", appId);
            order.put("mch_id", mchId);
            order.put("nonce_str", nonce());
            order.put("body", body);
            order.put("detail", detail);
            order.put("out_trade_no", outTradeNo);
            order.put("total_fee", new BigDecimal(price).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
            order.put("spbill_create_ip", "127.0.0.1");
            order.put("notify_url", notifyUrl);
            order.put("trade_type", "APP");
            order.put("sign", sign(order));
            Map<String, String> answer = post(order);
            if (!"SUCCESS".equals(answer.get("return_code")) || !"SUCCESS".equals(answer.get("result_code"))) {
                Debug.error("TempWXPayHelper", "unified order failed: " + answer);
                return null;
            }
            Map<String, String> pay = new TreeMap<>();
            pay.put("appid", appId);
            pay.put("partnerid", mchId);
            pay.put("prepayid", answer.get("prepay_id"));
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", nonce());
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = mchId;
            req.prepayId = pay.get("prepayid");
            req.packageValue = pay.get("package");
            req.nonceStr = pay.get("noncestr");
            req.timeStamp = pay.get("timestamp");
            req.sign = sign(pay);
            return req;
        } catch (Exception e) {
            Debug.error("TempWXPayHelper", "unified order failed: " + e);
            return null;
        }
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** MD5 of the non-empty parameters in key order, followed by the API key, in upper-case hex. */
    private String sign(Map<String, String> params) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null && entry.getValue().length() > 0) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("key=").append(apiKey);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /** Posts the parameters as the unified-order XML and returns the answer's fields. */
    private static Map<String, String> post(Map<String, String> params) throws Exception {
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            xml.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                    .append("]]></").append(entry.getKey()).append('>');
        }
        xml.append("</xml>");
        HttpURLConnection connection = (HttpURLConnection) new URL(UNIFIED_ORDER_URL).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(xml.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                Map<String, String> answer = new HashMap<>();
                String name = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        name = parser.getName();
                    } else if (event == XmlPullParser.TEXT && name != null) {
                        answer.put(name, parser.getText());
                    } else if (event == XmlPullParser.END_TAG) {
                        name = null;
                    }
                }
                return answer;
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
