/*
 * Checks the 我的 tab of ActHome for a seeded logged-in member and for a logged-out app. It covers
 * the shown nickname, wallet, score and kongqiangbin figures, and which screen a tap on each row
 * starts. Rows are tested by clicking them on the home activity and reading the short class name
 * of the next started activity. The started-activity queue is drained before each click, so only
 * that tap's own start is seen.
 */
package com.velvitor.android.dentistpi.fragments.comHomeMine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab: the member's figures, and the screen each row opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Switches to the 我的 tab by clicking its frame and returns the same home activity, so the call
     * can wrap the one that produced it.
     */
    private static Activity mineTab(Activity home) {
        Screens.click(home, R.id.act_home_index5_frame);
        return home;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, so it is only used on the figure
     * fields.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The class of the screen a tap on the row starts. */
    private String opens(Activity home, int row) {
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // With earlier starts drained by the loop above, the next started activity after this
        // click belongs to this row; null means the tap started nothing.
        Screens.click(home, row);
        Intent started = shadowOf(app).getNextStartedActivity();
        // getShortClassName gives the name relative to the app package, which is why every
        // expected value starts with a dot.
        return started == null ? null : started.getComponent().getShortClassName();
    }

    @Test
    public void theOverviewShowsTheSeededMembersFiguresAndEachRowOpensItsScreen() {
        // Login lands on home, and the 我的 tab is shown before any figure is read.
        Activity home = mineTab(Screens.next(login("13900000001", "123456")));
        // Each figure comes in its own answer.
        Screens.until(() -> text(home, R.id.frag_mine_purse).equals("128.50元") && text(home, R.id.frag_mine_nick_name).equals("王医生")
                && text(home, R.id.frag_mine_score).equals("120") && text(home, R.id.frag_mine_kongqiangbin).equals("30"));

        // LinkedHashMap keeps insertion order, so rows are tapped in the order listed, and the
        // first row that breaks stops the test.
        Map<Integer, String> rows = new LinkedHashMap<>();
        rows.put(R.id.frag_mine_head, ".activities.comGoodsDetail.comPersonalPage.ActPersonalPage");
        rows.put(R.id.frag_mine_ziliao_layout, ".activities.comPersonalInfo.ActPersonalInfo");
        // The profile row and the real-name row both lead to ActPersonalInfo.
        rows.put(R.id.frag_mine_real_name_layout, ".activities.comPersonalInfo.ActPersonalInfo");
        rows.put(R.id.frag_mine_change_pw_layout, ".activities.comResetPassword.ActChangePassword");
        rows.put(R.id.frag_mine_miove_layout, ".activities.comPersonalVideos.ActPersonalVideos");
        rows.put(R.id.frag_mine_select_layout, ".activities.comPersonalSelectVideos.ActPersonalSelectVideos");
        rows.put(R.id.frag_mine_comment_layout, ".activities.comGoodsComment.ActPersonalGoodsCommentList");
        rows.put(R.id.frag_mine_question_layout, ".activities.comQandA.ActPersonalQandA");
        rows.put(R.id.frag_mine_read_layout, ".activities.comRead.ActRead");
        rows.put(R.id.frag_mine_purse_layout, ".activities.comWallt.ActPersonWallet");
        rows.put(R.id.frag_mine_kongqiangbin_layout, ".activities.MyMoney.ActMoney");
        rows.put(R.id.frag_mine_score_layout, ".activities.comIntegral.ActPersonIntergral");
        rows.put(R.id.frag_mine_invited_layout, ".activities.comInvitedGift.ActInvitedGift");
        rows.put(R.id.frag_mine_feed_back_layout, ".activities.comSuggestFeedBack.ActSuggestFeedBack");
        rows.put(R.id.frag_mine_more_layout, ".activities.comMoreSettings.ActMoreSettings");
        for (Map.Entry<Integer, String> row : rows.entrySet()) {
            // The row's resource entry name is the assertion message, so a failing row is named in
            // the report.
            assertEquals(app.getResources().getResourceEntryName(row.getKey()), row.getValue(), opens(home, row.getKey()));
        }
    }

    @Test
    public void loggedOutTheOverviewShowsPlaceholdersAndLoginRowsOpenLogin() {
        // ActHome is built directly with no login, so the tab shows its logged-out placeholders.
        Activity home = mineTab(Robolectric.buildActivity(ActHome.class).setup().get());
        assertEquals("点击登录", text(home, R.id.frag_mine_nick_name));
        assertEquals("0.0元", text(home, R.id.frag_mine_purse));
        assertEquals("0", text(home, R.id.frag_mine_score));
        // When logged out, the wallet row starts ActLogin instead of its own screen.
        assertEquals(".activities.comLogin.ActLogin", opens(home, R.id.frag_mine_purse_layout));
    }
}
