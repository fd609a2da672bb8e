/*
 * Checks buying video 2 as a whole through each way of paying. Each test opens the detail screen
 * for a member, starts the purchase with buyWholeVideo and pays with a PaySteps choice. The
 * results are then read back: the wallet through balance, and the coin count and purchase flag
 * straight from the app's remote API. Alipay answers paid only after PayTask.answerNextAsPaid;
 * without that call the order stays unpaid. A member with too little in the wallet is refused.
 */
package com.velvitor.android.dentistpi.activities.comPayment;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.shown;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.text;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.toastIs;
import static com.velvitor.android.dentistpi.activities.comPayment.PaySteps.balance;
import static com.velvitor.android.dentistpi.activities.comPayment.PaySteps.buyWholeVideo;
import static com.velvitor.android.dentistpi.activities.comPayment.PaySteps.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Asks the backend for the video's details as the logged-in member and returns getIsPurchase.
     * toBlocking().single() waits for the single answer; the tests expect 1 after a payment and 2
     * while the video is unpaid.
     */
    private static int bought(String videoId) {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsDetails(videoId, TempLoginConfig.sf_getSueid())
                .toBlocking().single().getResult().getIsPurchase();
    }

    @Test
    public void payingFromTheWalletMovesTheBalanceAndTheVideoThenPlaysInFull() {
        ActGoodsDetail detail = DetailSteps.open("13900000003", "2");
        ActPayment payment = buyWholeVideo(detail);
        pay(payment, PaySteps.WALLET);
        Screens.until(payment::isFinishing);
        // The wallet must show the reduced balance once the payment screen has closed.
        assertEquals("70.10", balance());

        // Opened again, the detail must show the video as bought and show no preview countdown.
        ActGoodsDetail again = DetailSteps.reopen(detail, "2");
        assertEquals("已购买", text(again, R.id.act_goods_detail_pay));
        assertFalse("no preview countdown", shown(again, R.id.ly_miao));
        // The main looper is advanced 31 seconds so that any timed stop can run; the video must
        // still be playing afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(((IjkVideoView) again.findViewById(R.id.act_curriculum_videoView)).isPlaying());
    }

    @Test
    public void payingWithCoins() {
        ActPayment payment = buyWholeVideo(DetailSteps.open("13900000003", "2"));
        pay(payment, PaySteps.COINS);
        toastIs("支付成功");
        assertTrue(payment.isFinishing());
        assertEquals(1, bought("2"));
        // The coin count is read straight from the backend with the stored id, password and online
        // key.
        assertEquals("201", TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMmemberCoin(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()).toBlocking().single().getResult().getMuseCoin());
    }

    @Test
    public void alipayAnsweringPaidConfirmsTheOrderAndGoesHome() {
        ActPayment payment = buyWholeVideo(DetailSteps.open("13900000003", "2"));
        // This must come before pay, so that the next Alipay answer is paid.
        PayTask.answerNextAsPaid();
        pay(payment, PaySteps.ALIPAY);
        // A paid Alipay answer must take the app to ActHome rather than simply closing the payment
        // screen.
        assertEquals(ActHome.class, Screens.next(payment).getClass());
        toastIs("支付成功");
        assertEquals(1, bought("2"));
    }

    @Test
    public void alipayAnsweringUnpaidLeavesTheOrderUnpaid() throws Exception {
        ActPayment payment = buyWholeVideo(DetailSteps.open("13900000003", "2"));
        pay(payment, PaySteps.ALIPAY);
        // A short sleep, then an until whose condition already holds, let the unpaid answer come
        // back before the screen is checked.
        Thread.sleep(500);
        Screens.until(() -> true);
        assertFalse(payment.isFinishing());
        // The flag stays at 2, the value for a video not bought.
        assertEquals(2, bought("2"));
    }

    @Test
    public void aShortWalletIsRefusedAndTheBalanceStays() {
        // Another member, whose wallet is too small for this video; after the refusal the balance
        // must still read 5.00.
        ActPayment payment = buyWholeVideo(DetailSteps.open("13900000002", "2"));
        pay(payment, PaySteps.WALLET);
        toastIs("余额不足");
        assertFalse(payment.isFinishing());
        assertEquals("5.00", balance());
    }
}
