/*
 * Tests ActMoney, the coin screen. After loggedIn sets up a member, two coin changes are recorded
 * at the backend, and the screen must show the balance and both entries with their signs. Its buy
 * and swap rows only toast that they are not open, and the toolbar's menu text opens a screen
 * whose url extra ends with the rule path.
 */
package com.velvitor.android.dentistpi.activities.MyMoney;

import android.app.Activity;
import android.content.Intent;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void myCoinsShowTheBalanceAndTheFlowWhileBuyingAndSwappingAreNotOpen() throws Exception {
        StandInBackend.Member m = loggedIn(backend, "13800000022");
        // On a fresh member, the balance of 15 checked below comes from 20 - 5.
        backend.server.coinChange(m, 20, "推荐好友奖励");
        backend.server.coinChange(m, -5, "购买视频");

        // As the 我的 tab's row opens it, with the points it shows.
        Activity coins = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ActMoney.class).putExtra("jifen", "0"));
        shows(coins, "购买视频");
        shows(coins, "15");
        shows(coins, "+20个");
        shows(coins, "-5个");

        Screens.click(coins, R.id.act_personal_videos_push_layout);
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
        // Clears the toast record so that the next assertion can only pass on a toast from the
        // second click.
        ShadowToast.reset();
        Screens.click(coins, R.id.act_personal_videos_buy_layout);
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());

        Screens.click(coins, R.id.toolbar_menu_text);
        assertTrue(Screens.next(coins).getIntent().getStringExtra("url").endsWith("/app/public/user/getSpreadRule.do?type=2"));
    }
}
