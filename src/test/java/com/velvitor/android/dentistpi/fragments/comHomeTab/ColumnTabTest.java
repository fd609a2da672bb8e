/*
 * Robolectric tests of the column tab (FragZhuanLanTab) of the home screen, run against the
 * backend that BackendRule provides. Each test reaches the tab's view through the ColumnSteps
 * helpers and finds a column's row by its name. It then checks the row's texts and its subscribe
 * icon, and the intent that a tap on the row's image or icon starts. The paid-column test pays
 * from the wallet twice: first with too little balance, then after WalletHook gives the member
 * money. It then checks that the detail screen finishes and that the tab's icon switches. Each
 * started() call is read right after the tap it belongs to.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ActZhuanLanDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.WalletHook;

import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.columnTab;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.detail;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.fragment;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.icon;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.returnTo;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.row;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.started;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ColumnTabTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test has its own BackendRule;
     * the paid test also passes its server field to WalletHook.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Checks both row states: a column the member already subscribes to shows the cancel icon and
     * 免费, and a paid one shows the subscribe icon and its price. Tapping the paid row's image
     * starts ActZhuanLanDetail with the asserted column id and read flag extras.
     */
    @Test
    public void theTabListsColumnsAndTheImageOpensOne() {
        View tab = fragment(columnTab("13900000002").get(), FragZhuanLanTab.class);

        View subscribed = row(tab, "种植进阶课堂");
        assertEquals("种植进阶课堂 更新至2集 播放 530次 赞 75 评论 2次 免费", texts(subscribed));
        assertEquals(R.mipmap.cancle_dingyue, icon(subscribed, R.id.is_dingyue));
        View paid = row(tab, "根管治疗专栏");
        assertEquals("根管治疗专栏 更新至1集 播放 410次 赞 61 评论 1次 ￥29.90", texts(paid));
        assertEquals(R.mipmap.dingyue, icon(paid, R.id.is_dingyue));

        paid.findViewById(R.id.scolImg).performClick();
        Intent detail = started();
        assertEquals(ActZhuanLanDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("scolId"));
        assertEquals("3", detail.getStringExtra("ActRead_flag"));
    }

    /**
     * A free column needs no payment: the icon switches as soon as it is tapped, before the 订阅成功
     * toast appears. The detail screen opened afterwards shows the same subscribed icon.
     */
    @Test
    public void aFreeColumnIsSubscribedFromItsIcon() {
        View tab = fragment(columnTab("13900000003").get(), FragZhuanLanTab.class);
        View row = row(tab, "修复美学");

        row.findViewById(R.id.is_dingyue).performClick();
        assertEquals(R.mipmap.cancle_dingyue, icon(row, R.id.is_dingyue));
        Screens.until(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));

        row.findViewById(R.id.scolImg).performClick();
        View detail = detail(started(), "修复美学").get().getWindow().getDecorView();
        assertEquals(R.mipmap.cancle_dingyue, icon(detail, R.id.scolIsSubscribe));
    }

    /**
     * The first payment fails with 余额不足, so the column stays unsubscribed and its detail screen
     * still shows the subscribe icon. After WalletHook gives 30, the same payment started from the
     * detail screen succeeds and ActPayment finishes. The detail screen finishes along with it.
     */
    @Test
    public void aPaidColumnIsSubscribedOnlyOnceItsOrderIsPaid() {
        ActivityController<ActHome> home = columnTab("13900000002");
        View tab = fragment(home.get(), FragZhuanLanTab.class);
        row(tab, "根管治疗专栏").findViewById(R.id.is_dingyue).performClick();
        Intent order = started();
        assertEquals(ActPayment.class.getName(), order.getComponent().getClassName());
        assertEquals("29.90", order.getStringExtra("pay_goods_price"));
        assertEquals(4, order.getIntExtra("pay_goods_type", 0));
        payFromWallet(Screens.open(order));
        Screens.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        returnTo(home);
        row(tab, "根管治疗专栏").findViewById(R.id.scolImg).performClick();
        ActivityController<ActZhuanLanDetail> detail = detail(started(), "根管治疗专栏");
        assertEquals(R.mipmap.act_zhuanlan_detail_dingyue_icon, icon(detail.get().getWindow().getDecorView(), R.id.scolIsSubscribe));

        Screens.click(detail.get(), R.id.scolIsSubscribe);
        Activity payment = Screens.open(started());
        WalletHook.give(backend.server, "10002", "30");
        payFromWallet(payment);
        // Waits for the payment screen to close itself, which it does only after a successful
        // payment.
        Screens.until(payment::isFinishing);
        returnTo(detail);
        assertTrue(detail.get().isFinishing());
        returnTo(home);
        // Polled with Screens.until rather than checked once, so the test passes as soon as the
        // tab shows the new icon.
        Screens.until(() -> icon(row(tab, "根管治疗专栏"), R.id.is_dingyue) == R.mipmap.cancle_dingyue);
    }

    /**
     * A home screen built without any login: both the tab's subscribe icon and the detail screen's
     * subscribe button start ActLogin instead of subscribing.
     */
    @Test
    public void subscribingLoggedOutGoesToLogin() {
        Activity home = Robolectric.buildActivity(ActHome.class).setup().get();
        // Switches the home screen to the tab that holds FragZhuanLanTab.
        Screens.click(home, R.id.act_home_index2_frame);
        View row = row(fragment(home, FragZhuanLanTab.class), "修复美学");

        row.findViewById(R.id.is_dingyue).performClick();
        assertEquals(ActLogin.class.getName(), started().getComponent().getClassName());
        row.findViewById(R.id.scolImg).performClick();
        Activity detail = detail(started(), "修复美学").get();
        Screens.click(detail, R.id.scolIsSubscribe);
        assertEquals(ActLogin.class.getName(), started().getComponent().getClassName());
    }

    /** Picks 余额支付 (the third payment type) and pays. */
    private static void payFromWallet(Activity payment) {
        // Waits until the list holds all 4 payment types. It then clicks position 2 (0-based) with
        // item id 2 and a null view, which only runs the list's item listener.
        ListView types = payment.findViewById(R.id.act_payment_lv);
        Screens.until(() -> types.getCount() == 4);
        types.performItemClick(null, 2, 2);
        Screens.click(payment, R.id.act_payment_btn_commit);
    }
}
