/*
 * Checks that a member whose real name has been approved can change the bound phone. The member
 * logs in, fills the profile and applies, and the backend approves the application. The info
 * screen then opens the modify screen, which asks for a code sent to the new phone; the test reads
 * that code from the backend and submits. Afterwards the info screen must show the new number, and
 * the backend must hold the member under that number only.
 */
package com.velvitor.android.dentistpi.activities.comModifyPhone;

import android.app.Activity;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Profile;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.fill;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.applyForRealName;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.back;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.dialogTexts;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.fillProfile;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aVerifiedMemberChangesTheBoundPhone() throws Exception {
        loggedIn(backend, "13800000081", "secret1");
        // Filling the profile and applying come first; the approval below can only act on an
        // application that has been made.
        fillProfile();
        applyForRealName();
        // The approval is made on the backend by member id before the info screen is opened, so
        // the screen loads the approved state.
        backend.server.part(Profile.class).review(TempLoginConfig.sf_getSueid(), true);
        Activity info = profile();

        Screens.click(info, R.id.act_personal_info_phone_layout);
        Activity modify = Screens.next(info);
        assertEquals(ActModifyPhone.class, modify.getClass());
        fill(modify, R.id.act_login_phone_layout, "13900000081");
        Screens.click(modify, R.id.act_forget_pw_get_code);
        Screens.until(() -> dialogTexts().contains("验证码已发送，请注意查收"));
        // The code is taken from what the backend last sent to the new number, so no message has
        // to be received.
        fill(modify, R.id.act_login_code_layout, backend.server.lastCode("13900000081"));
        Screens.click(modify, R.id.act_login_commit_btn);
        // The modify screen finishing shows that the change was accepted; back then returns
        // control to the info screen.
        Screens.until(modify::isFinishing);
        back(modify, info);

        TextView phone = (TextView) info.findViewById(R.id.act_personal_info_phone);
        // contentEquals compares with the CharSequence the TextView holds; the number is awaited
        // because the info screen updates it after returning.
        Screens.until(() -> "13900000081".contentEquals(phone.getText()));
        assertNotNull(backend.server.member("13900000081"));
        // The old number must no longer find a member, so the change moved the account rather than
        // copying it.
        assertNull(backend.server.member("13800000081"));
    }
}
