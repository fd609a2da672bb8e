/*
 * Tests ActIM, the hub whose ViewPager holds four pages that the bottom frames switch between. The
 * first test checks that each frame moves the pager and shows that page's toolbar title, and that
 * the last frame's label turns the theme color. The second test starts a one-to-one chat from the
 * contacts page and a group chat from the groups screen. It then returns to the hub and checks
 * that the chat page lists both, newest first, and that tapping a row reopens that chat.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActIMTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theBottomFramesShowTheHubsFourPages() throws Exception {
        backend.register("13800000001", "secret1");
        Activity im = ImSteps.openIm("13800000001", "secret1");
        ViewPager pager = (ViewPager) im.findViewById(R.id.act_home_index_vp);
        assertEquals(0, pager.getCurrentItem());
        // A freshly registered member has no conversations, so the chat page shows its empty text.
        assertTrue(ImSteps.texts(ImSteps.page(im, 0)).contains("暂无会话"));

        // Frames and titles are matched by index: frame i must move the pager to page i + 1, and
        // that page's toolbar title must be titles[i].
        int[] frames = {R.id.act_home_index2_frame, R.id.act_home_index4_frame, R.id.act_home_index5_frame};
        String[] titles = {"通讯录", "附 近", "朋 友 圈"};
        for (int i = 0; i < 3; i++) {
            Screens.click(im, frames[i]);
            assertEquals(i + 1, pager.getCurrentItem());
            assertEquals(titles[i], ((TextView) ImSteps.page(im, i + 1).findViewById(R.id.toolbar_title)).getText().toString());
        }
        // The last frame clicked in the loop is index5, so its label is expected in the theme
        // color.
        assertEquals(im.getResources().getColor(R.color.app_theme_color_39b9aa),
                ((TextView) im.findViewById(R.id.act_home_index5_text)).getCurrentTextColor());
        Screens.click(im, R.id.act_home_index1_frame);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theChatListShowsTheChatsStartedNewestFirstAndATapReopensOne() throws Exception {
        ImSteps.befriend(backend, "13900000003", "123456", "13900000001", "13900000002");
        Screens.next(LoginTestSteps.login("13900000003", "123456"));
        ImSteps.createGroup(backend, "10001");
        // The hub is built through a controller instead of Screens.open, so that it can later be
        // paused and resumed.
        ActivityController<ActIM> hub = Robolectric.buildActivity(ActIM.class).setup();
        Activity im = hub.get();
        Screens.click(im, R.id.act_home_index2_frame);
        ListView contacts = (ListView) ((PullToRefreshLayout) ImSteps.page(im, 1).findViewById(R.id.listview_layout)).getPullableView();
        ImSteps.until(() -> ImSteps.texts(contacts).contains("李医生"));
        // Taps row 1 of the contacts. Screens.next takes the chat intent this starts, so it is
        // consumed before the groups screen is opened.
        contacts.performItemClick(contacts.getChildAt(1), 1, 0);
        Screens.next(im);
        Screens.click(im, R.id.re_chatroom);
        Activity groups = Screens.next(im);
        ListView groupList = (ListView) ((PullToRefreshLayout) groups.findViewById(R.id.listview_layout)).getPullableView();
        ImSteps.until(() -> ImSteps.texts(groupList).contains("张同学、王医生"));
        groupList.performItemClick(groupList.getChildAt(0), 0, 0);
        Screens.next(groups);

        // Puts the hub through pause and resume, as coming back from the chats would, before its
        // chat page is checked.
        hub.pause().resume();
        Screens.click(im, R.id.act_home_index1_frame);
        View chats = ImSteps.page(im, 0);
        ImSteps.until(() -> !ImSteps.texts(chats).contains("暂无会话"));
        // The group chat, started last, is expected first. Row 1 is the earlier one-to-one chat,
        // and tapping it must reopen that chat's screen.
        assertEquals(Arrays.asList("张同学、王医生", "李医生"), ImSteps.texts(chats));
        ListView list = (ListView) ((ViewGroup) chats).getChildAt(0);
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertTrue(Screens.describe(Screens.next(im)).contains("李医生"));
    }
}
