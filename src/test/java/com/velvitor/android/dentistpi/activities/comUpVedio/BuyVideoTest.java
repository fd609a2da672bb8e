/*
 * Buys episodes of video 2 as a logged-in member. From the video's detail screen, the pay button
 * opens ActChangeji, where tapping an episode row toggles it in or out of the shown total. The
 * test checks that choosing no episodes starts no app screen, and that two chosen episodes open
 * ActPayment with their summed price in two decimals and a non-empty order number.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.content.Intent;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.row;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyVideoTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void choosingEpisodesMakesAnOrderOfTheirPriceAndOpensPaymentAndNoneMakesNoOrder() {
        ActGoodsDetail detail = DetailSteps.open("13900000003", "2");
        Screens.click(detail, R.id.act_goods_detail_pay);
        ActChangeji choose = (ActChangeji) Screens.next(detail);
        // 29.9 is the first price shown once the episodes load; the two taps on row 1 below bring
        // it to 0.0.
        Screens.until(() -> text(choose, R.id.price).equals("￥29.9"));

        row(choose, R.id.related_recyclerview, 4, 1).performClick();
        row(choose, R.id.related_recyclerview, 4, 1).performClick();
        assertEquals("￥0.0", text(choose, R.id.price));
        Screens.click(choose, R.id.act_goods_detail_pay);
        Screens.until(() -> true);
        // Each intent started after paying with nothing chosen must lack a component, so it is a
        // system request and not one of the app's screens.
        for (Intent started; (started = shadowOf(choose).getNextStartedActivity()) != null; ) {
            assertNull("no screen opens, only the system's permission request", started.getComponent());
        }

        row(choose, R.id.related_recyclerview, 4, 1).performClick();
        row(choose, R.id.related_recyclerview, 4, 3).performClick();
        // Rows 1 and 3 together give 21.9.
        assertEquals("￥21.9", text(choose, R.id.price));
        Screens.click(choose, R.id.act_goods_detail_pay);

        ActPayment payment = (ActPayment) Screens.next(choose);
        Intent order = payment.getIntent();
        // The payment intent carries the shown 21.9 as "21.90", with two decimals.
        assertEquals("21.90", order.getStringExtra("pay_goods_price"));
        assertEquals("视频购买", order.getStringExtra("pay_goods_name"));
        assertFalse(order.getStringExtra("pay_goods_no").isEmpty());
    }
}
