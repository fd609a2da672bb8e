/*
 * Drives the nearby page of the IM screen under Robolectric against a BackendRule backend. The
 * first test registers and logs in a member, then opens the fourth home tab and takes page 2 of
 * the IM screen. It then checks which member heads the list before and after the location fix
 * changes, and that tapping that member opens their personal page. The second test checks the
 * toast shown when the location fix fails.
 */
package com.velvitor.android.dentistpi.fragments.comIMNearby;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.ActIM.ImSteps;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragIMNearByTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void membersNearestTheFixComeFirstAndATapOpensTheirPage() throws Exception {
        backend.register("13800000001", "secret1");
        Activity im = ImSteps.openIm("13800000001", "secret1");
        Screens.click(im, R.id.act_home_index4_frame);
        View nearby = ImSteps.page(im, 2);
        // Waits until the first load shows 陈医生 before reading the rows, so the asserts below do
        // not run against a list that is still empty.
        ImSteps.until(() -> ImSteps.texts(nearby).contains("陈医生"));
        List<String> rows = ImSteps.texts(nearby);
        assertEquals("陈医生", rows.get(1));
        // rows.toString() is the failure message, so a wrong order prints the whole list of texts.
        assertTrue(rows.toString(), rows.indexOf("50米以内") < rows.indexOf("刘护士"));

        // The next fix, five minutes on and not before, is where 刘护士 is.
        System.setProperty("amap.latitude", "29.3560");
        System.setProperty("amap.longitude", "106.3380");
        // Four minutes of main-looper time is still short of the next fix, so the list must keep
        // 陈医生 in the first place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        ImSteps.until(() -> true);
        assertEquals("陈医生", ImSteps.texts(nearby).get(1));
        // The fifth minute reaches the next fix, after which the member at the new coordinates
        // must move up to index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ImSteps.until(() -> "刘护士".equals(ImSteps.texts(nearby).get(1)));
        assertTrue(ImSteps.texts(nearby).contains("50米以内"));

        // The first row of the list view belongs to 刘护士 after the steps above, so the personal
        // page must open with that member's id 10005 in tem_key_id.
        ImSteps.rows(nearby.findViewById(R.id.frag_im_nearby_lv)).getChildAt(0).performClick();
        Activity page = Screens.next(im);
        assertEquals(ActPersonalPage.class, page.getClass());
        assertEquals("10005", page.getIntent().getStringExtra("tem_key_id"));
    }

    @Test
    public void aFailedFixSaysWhy() throws Exception {
        // The failure is set before the IM screen opens, so the first fix already fails; the toast
        // joins the error code and its text.
        AMapLocationClient.failWith(12, "缺少定位权限");
        backend.register("13800000001", "secret1");
        ImSteps.openIm("13800000001", "secret1");
        ImSteps.until(() -> ShadowToast.showedToast("定位失败,12: 缺少定位权限"));
    }
}
