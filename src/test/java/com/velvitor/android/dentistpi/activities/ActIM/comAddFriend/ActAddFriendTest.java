/*
 * Tests ActAddFriend, where a nickname typed into the box and sent with the keyboard's search key
 * asks the backend to follow that member. One test opens the screen from ActIM's toolbar and
 * checks the notice dialog's text after a follow. The other opens it directly and checks three
 * refusals: the first two are asserted at once, while the unknown name's toast waits for the
 * backend's answer.
 */
package com.velvitor.android.dentistpi.activities.ActIM.comAddFriend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.ActIM.ImSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActAddFriendTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Types the nickname and presses the keyboard's search key. */
    private static void search(Activity add, String nickName) {
        // onEditorAction with IME_ACTION_SEARCH runs the box's editor action, as pressing the
        // keyboard's search key would, so no button click is involved.
        EditText box = (EditText) add.findViewById(R.id.act_add_friend_et);
        box.setText(nickName);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aNicknameTypedFromTheContactsToolbarIsFollowed() throws Exception {
        backend.register("13800000001", "secret1");
        Activity im = ImSteps.openIm("13800000001", "secret1");
        Screens.click(im, R.id.toolbar_add);
        Activity add = Screens.next(im);

        search(add, "王医生");
        // The follow is answered by the backend, so the test waits for the AlertDialog to appear
        // instead of reading it at once.
        ImSteps.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("已关注王医生，对方关注你后即成为好友",
                ((TextView) notice.findViewById(R.id.pop_notice_text)).getText().toString());
    }

    @Test
    public void anEmptyOwnOrUnknownNicknameIsRefused() throws Exception {
        backend.register("13800000001", "secret1");
        ImSteps.openIm("13800000001", "secret1");
        Activity add = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ActAddFriend.class));

        search(add, "");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // The logged-in member's own phone is refused before the name is looked up.
        search(add, "13800000001");
        assertEquals("不能添加自己", ShadowToast.getTextOfLatestToast());
        search(add, "无此人");
        ImSteps.until(() -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
