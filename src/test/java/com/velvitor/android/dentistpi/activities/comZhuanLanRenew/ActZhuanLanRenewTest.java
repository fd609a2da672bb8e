/*
 * Checks the column updates list. After login, the first update shows an unread mark, and tapping
 * it starts ActGoodsDetail with its id. Once the backend reports that message as read, returning
 * to the screen hides the mark on that row while the other update keeps its own. The read state is
 * checked directly through the app's TempAction remote API, using the logged-in credentials held
 * in TempLoginConfig.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanRenew;

import android.content.Intent;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.returnTo;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.row;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActZhuanLanRenewTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anUpdateOpensItsVideoAndLosesItsUnreadMark() {
        // Logging in first matters: the backend query further down reads its user id, password and
        // online key from TempLoginConfig.
        Screens.next(LoginTestSteps.login("13900000002", "123456"));
        // setup() runs the activity through create, start and resume, so the list starts loading
        // straight away.
        ActivityController<ActZhuanLanRenew> updates = Robolectric.buildActivity(ActZhuanLanRenew.class).setup();
        View root = updates.get().getWindow().getDecorView();
        View first = row(root, "种植体植入基本流程");
        // smesIsread is the row's unread marker; VISIBLE means the update has not been read yet.
        assertEquals(View.VISIBLE, first.findViewById(R.id.smesIsread).getVisibility());

        first.performClick();
        Intent video = started();
        assertEquals(ActGoodsDetail.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra("tem_key_id"));
        // Back once the tap's read mark is in at the backend (the app shows nothing of it).
        Screens.until(() -> TempRemoteApiFactory.createRemoteApi(TempAction.class).findSpecialMessage(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()).toBlocking().single().getResult().getList()
                .stream().anyMatch(m -> m.getSmesMgooId().equals("1") && m.getSmesIsread().equals("1")));
        // returnTo cycles pause, stop, restart, start and resume and then idles the main looper,
        // so anything the screen does on coming back runs here.
        returnTo(updates);
        Screens.until(() -> row(root, "种植体植入基本流程").findViewById(R.id.smesIsread).getVisibility() == View.GONE);
        // The second update was never tapped, so its mark has to stay visible.
        assertEquals(View.VISIBLE, row(root, "骨增量技术详解").findViewById(R.id.smesIsread).getVisibility());
    }
}
