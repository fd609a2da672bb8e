/*
 * Checks the points screen against a history the test writes to the backend: twelve changes for
 * one member. The screen must show the total and the newest exchange at once, and the sign-up
 * reward only after scrolling to the end. It must hold all twelve rows and open the rules page
 * from the toolbar. list finds the RecyclerView inside the refresh layout, since the looked-up id
 * names the wrapper.
 */
package com.velvitor.android.dentistpi.activities.comIntegral;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Money;
import backend.StandInBackend;

import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.open;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.showing;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Depth-first search: returns the view if it is a RecyclerView, else the first one found among
     * its children in order. It returns null when none exists; a view that is not a ViewGroup runs
     * the loop zero times.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void myPointsShowTheScoreAndTheFlowPageByPageAndTheRules() throws Exception {
        StandInBackend.Member m = loggedIn(backend, "13800000021");
        Money money = backend.server.part(Money.class);
        money.pointsChange(m, 20, "注册奖励");
        // Worked total: 20 + 10 × 1 − 5 = 25, the score the screen must show; 1 + 10 + 1 = 12
        // entries, the row count checked below.
        for (int i = 0; i < 10; i++) {
            money.pointsChange(m, 1, "观看视频");
        }
        money.pointsChange(m, -5, "兑换口腔币");

        Activity points = open(ActPersonIntergral.class);
        shows(points, "消费积分:兑换口腔币");
        Screens.until(() -> ((TextView) points.findViewById(R.id.act_person_integral_integral)).getText().toString().equals("25"));
        shows(points, "-5");
        RecyclerView rows = list(points.findViewById(R.id.act_integral_TempRefreshRecyclerView));
        // The item count is read again on each pass, so the scroll follows any rows added in the
        // meantime. The loop stops once the oldest entry is on screen.
        Screens.until(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return showing(points, "获得积分:注册奖励");
        });
        // All twelve changes must be listed, with none missing and none repeated by the loading.
        assertEquals(12, rows.getAdapter().getItemCount());
        shows(points, "+20");

        Screens.click(points, R.id.toolbar_menu_text);
        Activity rules = Screens.next(points);
        assertEquals(ActWeb.class, rules.getClass());
        // The rules open in ActWeb's WebView; the loaded URL must point at the port this test's
        // backend listens on and ask for type 3.
        assertEquals("http://127.0.0.1:" + backend.server.port() + "/app/public/user/getSpreadRule.do?type=3",
                shadowOf((WebView) rules.findViewById(R.id.act_web)).getLastLoadedUrl());
    }
}
