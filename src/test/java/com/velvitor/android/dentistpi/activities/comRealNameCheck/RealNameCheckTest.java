/*
 * Drives real-name verification for a user with a filled profile: the check screen is opened from
 * a profile row, both ID photos are uploaded and the application is sent, after which the commit
 * button reads as under review. The first test then reads the stored application back through the
 * app's API and the login config. The second uses the backend's Profile part to reject and later
 * approve the application, checking the button's label at each stage, since that label is what
 * reports the state.
 */
package com.velvitor.android.dentistpi.activities.comRealNameCheck;

import android.app.Activity;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.responses.ResponseGetRealnameInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Profile;

import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.api;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.applyForRealName;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.dialogTexts;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.fillProfile;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.pickPhoto;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.profile;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RealNameCheckTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opens the real-name screen from the loaded profile through this row. */
    private static Activity check(int row) {
        Activity info = profile();
        Screens.click(info, row);
        // The row must lead to ActRealNameCheck; asserting it here stops the test before any step
        // runs on a wrong screen.
        Activity check = Screens.next(info);
        assertEquals(ActRealNameCheck.class, check.getClass());
        return check;
    }

    private static String button(Activity check) {
        return ((TextView) check.findViewById(R.id.act_check_real_name_commit)).getText().toString();
    }

    /** Uploads the front with the camera and the back from the gallery, then sends the application. */
    private static void send(Activity check) throws Exception {
        Screens.click(check, R.id.act_check_real_name_id_front);
        pickPhoto(check, true);
        Screens.click(check, R.id.act_check_real_name_id_back);
        // Each pick follows the click on its side, so each photo is attached to the side just
        // opened.
        pickPhoto(check, false);
        Screens.click(check, R.id.act_check_real_name_commit);
        // Upload and submit finish asynchronously, so the test waits for the confirmation dialog
        // before pressing it.
        Screens.until(() -> dialogTexts().contains("资料已提交，请耐心等待"));
        press("好的");
        assertEquals("审核中", button(check));
    }

    private static ResponseGetRealnameInfo.ResultEntity.RowsEntity application() {
        // Queries the real-name record with the stored login credentials, blocks for the single
        // reply and takes its first row.
        return api().certificationMemberInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(), "1").toBlocking().single().getResult().getRows().get(0);
    }

    @Test
    public void theApplicationIsSentWithBothPhotosAndThenUnderReview() throws Exception {
        loggedIn(backend, "13800000071", "secret1");
        fillProfile();
        Activity check = check(R.id.act_info_next);
        assertTrue(Screens.describe(check).contains("王医生"));
        assertEquals("提交审核", button(check));
        send(check);

        ResponseGetRealnameInfo.ResultEntity.RowsEntity sent = application();
        assertEquals("王医生", sent.getMuceRealName());
        // The licence field holds the front and back image values joined by a comma.
        assertEquals(sent.getMuceIdcardFront() + "," + sent.getMuceIdcardBack(), sent.getMuceLicence());
        // Sending also sets the login config's real-name flag to "1".
        assertEquals("1", TempLoginConfig.sf_getIsReal());
    }

    @Test
    public void aRejectedApplicationIsSentAgainAndThenVerified() throws Exception {
        loggedIn(backend, "13800000072", "secret1");
        fillProfile();
        // An application must exist before staff can review it, so one is sent through the helper
        // first.
        applyForRealName();
        Profile staff = backend.server.part(Profile.class);
        // false rejects the application, so the screen opens with the failed label.
        staff.review(TempLoginConfig.sf_getSueid(), false);

        Activity check = check(R.id.act_personal_info_real_name_layout);
        assertEquals("认证失败，提交审核", button(check));
        // After a rejection the first press only resets the button to the plain submit label; the
        // photos are then sent again by send.
        Screens.click(check, R.id.act_check_real_name_commit);
        assertEquals("提交审核", button(check));
        send(check);

        staff.review(TempLoginConfig.sf_getSueid(), true);
        // Approving and opening a new check screen shows the verified label.
        assertEquals("已认证", button(check(R.id.act_personal_info_real_name_layout)));
    }
}
