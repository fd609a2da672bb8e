/*
 * Tests ActGroups, the list of the member's chat groups that opens from the contacts page of
 * ActIM. The groups are created at the backend after login, so the list loads them. Tapping a row
 * should start a RongIM group conversation, and the toolbar's edit mode lets rows be selected and
 * then dismissed through a confirming AlertDialog. A second test checks that edit does nothing
 * when the list never loaded.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActGroupsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void myGroupsOpenAsGroupChatsAndSelectedOnesAreDismissed() throws Exception {
        // Friends must exist before the groups are made. createGroup reads the logged-in member's
        // credentials from TempLoginConfig, so it can only run after openIm has logged in.
        ImSteps.befriend(backend, "13900000003", "123456", "13900000001", "13900000002");
        Activity im = ImSteps.openIm("13900000003", "123456");
        ImSteps.createGroup(backend, "10001");
        ImSteps.createGroup(backend, "10002");
        Screens.click(im, R.id.act_home_index2_frame);
        // The contacts page shows its group-chat row only after the looper and layout have run, so
        // the test waits for that row before clicking it.
        ImSteps.until(() -> im.findViewById(R.id.re_chatroom) != null);
        Screens.click(im, R.id.re_chatroom);
        Activity groups = Screens.next(im);
        ListView list = (ListView) ((PullToRefreshLayout) groups.findViewById(R.id.listview_layout)).getPullableView();
        ImSteps.until(() -> ImSteps.texts(list).contains("张同学、李医生"));

        // Tapping the first row must open a screen showing one group's names and start a GROUP
        // conversation with target "1". The last started conversation is read because earlier
        // steps may already have started others.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(Screens.describe(Screens.next(groups)).contains("张同学、王医生"));
        List<Conversation> chats = RongIM.getInstance().getStartedConversations();
        assertEquals(Conversation.ConversationType.GROUP, chats.get(chats.size() - 1).getConversationType());
        assertEquals("1", chats.get(chats.size() - 1).getTargetId());

        // The first toolbar press enters edit mode, a row is selected, and a second press of the
        // same button asks to dismiss it; the dismissal only happens once the AlertDialog's
        // positive button is pressed.
        Screens.click(groups, R.id.toolbar_ok);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Screens.click(groups, R.id.toolbar_ok);
        ImSteps.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ImSteps.until(() -> !ImSteps.texts(list).contains("张同学、李医生"));
        assertTrue(ImSteps.texts(list).contains("张同学、王医生"));
    }

    @Test
    public void editIsIgnoredWhileTheListHasNotLoaded() throws Exception {
        Screens.next(LoginTestSteps.login("13900000003", "123456"));
        // The server stops after login, so ActGroups' load fails, and Screens.until(() -> true)
        // only waits for that failed request to finish. The button keeping its original text shows
        // the press did not switch into edit mode.
        backend.server.stop();
        Activity groups = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ActGroups.class));
        Screens.until(() -> true);

        Screens.click(groups, R.id.toolbar_ok);
        assertEquals("编辑", ((TextView) groups.findViewById(R.id.toolbar_ok)).getText().toString());
    }
}
