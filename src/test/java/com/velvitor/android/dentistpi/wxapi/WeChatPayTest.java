/*
 * Checks the WeChat payment round trip under Robolectric. A member opens video 2 and buys the
 * whole video, and is told that WeChat is missing. A simulated paid answer is then sent to
 * WXPayEntryActivity. That activity must toast success and finish, and the backend must then
 * report the video as purchased. weChatAnswersPaid builds that answer as a WeChat SDK
 * MMessageActV2 message addressed to the app's own pay entry activity.
 */
package com.velvitor.android.dentistpi.wxapi;

import android.app.Application;
import android.os.Bundle;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.activities.comPayment.PaySteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** What WeChat sends back to the app's pay entry once the person has paid. */
    private static void weChatAnswersPaid() {
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code, and the entry activity reads it back out of
        // the bundle.
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
    }

    @Test
    public void weChatsPaidAnswerConfirmsTheOrder() {
        ActPayment payment = PaySteps.buyWholeVideo(DetailSteps.open("13900000003", "2"));
        PaySteps.pay(payment, PaySteps.WECHAT);
        // Robolectric's device has no WeChat installed, so paying shows this toast instead of
        // reaching WeChat, and the paid answer is delivered by hand below.
        toastIs("请先安装微信");

        weChatAnswersPaid();
        // Screens.next gives the activity started from the payment screen, which here is the entry
        // activity that the sent args target.
        WXPayEntryActivity entry = (WXPayEntryActivity) Screens.next(payment);
        toastIs("支付成功！");
        assertTrue(entry.isFinishing());
        // Asks the backend directly, through the same remote API the app uses, for video 2 as seen
        // by the logged-in member; an isPurchase of 1 means bought.
        assertEquals(1, TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsDetails("2", TempLoginConfig.sf_getSueid())
                .toBlocking().single().getResult().getIsPurchase());
    }
}
