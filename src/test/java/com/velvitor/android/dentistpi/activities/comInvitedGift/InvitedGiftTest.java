/*
 * Checks the invite screen for a member with two recorded invitations. The screen must show 20 and
 * 2. It must open a share sheet whose first item shares a link carrying the member's id, and it
 * must open the rules page from the toolbar. The invite button is pressed repeatedly until a
 * dialog appears, and the latest dialog is then used as the sheet.
 */
package com.velvitor.android.dentistpi.activities.comInvitedGift;

import android.app.Activity;
import android.app.AlertDialog;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.umeng.socialize.ShareAction;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Money;
import backend.StandInBackend;

import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.open;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvitedGiftTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void invitingShowsTheInvitationsAndTheirRewardAndSharesTheMembersLink() throws Exception {
        StandInBackend.Member m = loggedIn(backend, "13800000023");
        // Two calls, so the invitation count the screen shows must be 2.
        backend.server.part(Money.class).invited(m);
        backend.server.part(Money.class).invited(m);

        Activity invite = open(ActInvitedGift.class);
        shows(invite, "20");
        shows(invite, "2");
        // Tapped until the bound phone's answer is in: before it, the screen refuses to invite.
        Screens.until(() -> {
            Screens.click(invite, R.id.immediately_invite);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the first share target; ShareAction.getLastShared then holds what was shared.
        shadowOf(sheet).clickOnItem(0);
        assertEquals("口腔派", ShareAction.getLastShared().getMedia().getTitle());
        // The link ends with the logged-in member's id, read from TempLoginConfig where the app
        // stores it.
        assertEquals("http://www.clinic-portal.example:8088/app/public/user/spread.do?museId=" + TempLoginConfig.sf_getSueid(),
                ShareAction.getLastShared().getMedia().getUrl());

        Screens.click(invite, R.id.toolbar_menu_tv);
        // The rules page receives its address in the url extra, with type=1 here where the points
        // rules use type=3.
        assertTrue(Screens.next(invite).getIntent().getStringExtra("url").endsWith("/app/public/user/getSpreadRule.do?type=1"));
    }
}
