/*
 * Robolectric tests of the IM contacts page on a tall screen. They cover the friend list sorted
 * under pinyin letter headers and filtered by the search box, a tap that starts a private Rong
 * chat, the no-friends toasts, and a group chat built through the toolbar's pick mode. contacts()
 * opens the page and waits for the friend list. list() reaches the ListView inside the
 * PullToRefreshLayout, and lastChat() reads the newest conversation that RongIM reports as
 * started.
 */
package com.velvitor.android.dentistpi.fragments.comIMContactList;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.ActIM.ImSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tall screen, so the whole list shows. */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class FragIMContactTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The contacts page, once its list shows the friend 王医生. */
    private View contacts(Activity im) {
        Screens.click(im, R.id.act_home_index2_frame);
        View contacts = ImSteps.page(im, 1);
        ImSteps.until(() -> ImSteps.texts(list(contacts)).contains("王医生"));
        return contacts;
    }

    /**
     * Rows and item clicks belong to the ListView inside the pull layout, so the tests read and
     * click that view rather than the layout itself.
     */
    private static ListView list(View contacts) {
        return (ListView) ((PullToRefreshLayout) contacts.findViewById(R.id.listview_layout)).getPullableView();
    }

    private static Conversation lastChat() {
        List<Conversation> chats = RongIM.getInstance().getStartedConversations();
        // Fails with an index error when no chat has started; it is used only after a tap that
        // opens one.
        return chats.get(chats.size() - 1);
    }

    @Test
    public void friendsAreSortedAndFilteredByPinyinAndATapStartsAPrivateChat() throws Exception {
        ImSteps.befriend(backend, "13900000003", "123456", "13900000001", "13900000002");
        Activity im = ImSteps.openIm("13900000003", "123456");
        View contacts = contacts(im);
        List<String> rows = ImSteps.texts(list(contacts));
        // 王医生 (10001) comes first from the backend; pinyin puts 李医生 first.
        assertEquals(Arrays.asList("L", "李医生", "W", "王医生"), rows.subList(rows.indexOf("L"), rows.size()));

        ((EditText) contacts.findViewById(R.id.search)).setText("wang");
        // The filter runs on pinyin, so typing wang drops 李医生 and keeps 王医生.
        ImSteps.until(() -> !ImSteps.texts(list(contacts)).contains("李医生"));
        assertTrue(ImSteps.texts(list(contacts)).contains("王医生"));
        // A refresh that answers while the filter is on shows the filtered list that a tap reads.
        pull(contacts.findViewById(R.id.listview_layout), true);
        ImSteps.until(() -> ImSteps.texts(contacts).contains("刷新成功"));
        assertFalse(ImSteps.texts(list(contacts)).contains("李医生"));
        ListView list = list(contacts);
        // Clicks position 1 of the filtered list, the row that the assertions below expect to be
        // 王医生.
        list.performItemClick(list.getChildAt(1), 1, 0);

        assertTrue(Screens.describe(Screens.next(im)).contains("王医生"));
        assertEquals(Conversation.ConversationType.PRIVATE, lastChat().getConversationType());
        assertEquals("10001", lastChat().getTargetId());
    }

    @Test
    public void withNoFriendsThereIsNobodyToPick() {
        // Without befriend the member has no friends; the first load's 暂无好友 toast is awaited
        // before the page is opened.
        Activity im = ImSteps.openIm("13900000003", "123456");
        ImSteps.until(() -> ShadowToast.showedToast("暂无好友"));
        Screens.click(im, R.id.act_home_index2_frame);
        Screens.click(im, R.id.toolbar_search);
        // Both of the page's loads answer "暂无好友", the second possibly after the tap.
        assertTrue(ShadowToast.showedToast("您还没有添加好友"));
    }

    /**
     * toolbar_search turns the page into pick mode titled 发起群聊, and toolbar_ok with nothing picked
     * turns it back to 通讯录. Picking position 1 and confirming starts a group chat named after the
     * member and the picked friend. The member is set as RongIM's current user.
     */
    @Test
    public void pickedFriendsBecomeAGroupChatWithTheMemberAsItsCurrentUser() throws Exception {
        ImSteps.befriend(backend, "13900000003", "123456", "13900000001", "13900000002");
        Activity im = ImSteps.openIm("13900000003", "123456");
        View contacts = contacts(im);
        TextView title = (TextView) contacts.findViewById(R.id.toolbar_title);
        Screens.click(im, R.id.toolbar_search);
        assertEquals("发起群聊", title.getText().toString());
        Screens.click(im, R.id.toolbar_ok);
        assertEquals("通讯录", title.getText().toString());

        Screens.click(im, R.id.toolbar_search);
        ListView list = list(contacts);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Screens.click(im, R.id.toolbar_ok);

        assertTrue(Screens.describe(Screens.next(im)).contains("张同学、李医生"));
        assertEquals(Conversation.ConversationType.GROUP, lastChat().getConversationType());
        assertEquals("张同学、李医生", RongIM.getInstance().getGroupInfo(lastChat().getTargetId()).getName());
        assertEquals("10003", RongIM.getInstance().getCurrentUserInfo().getUserId());
        assertEquals("张同学", RongIM.getInstance().getCurrentUserInfo().getName());

        // The contact_me_item row opens a chat with the member's own id as its target.
        contacts.findViewById(R.id.contact_me_item).performClick();
        assertEquals("10003", lastChat().getTargetId());
    }
}
