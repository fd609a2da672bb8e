/*
 * Changes the password of a logged-in member through ActChangePassword. It then checks the success
 * toast, the password the app stores locally, and that the backend accepts the new password with
 * the current session.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import android.app.Activity;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.fill;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void changePasswordReplacesTheOldOne() throws Exception {
        loggedIn(backend, "13800000051", "oldpass");
        Activity change = open(ActChangePassword.class);
        // The screen reuses the login layout ids: the phone field takes the old password, the code
        // field takes the new one, and the password field takes its repeat.
        fill(change, R.id.act_login_phone_layout, "oldpass");
        fill(change, R.id.act_login_code_layout, "newpass");
        fill(change, R.id.act_login_pw_layout, "newpass");
        Screens.click(change, R.id.act_login_commit_btn);
        // The screen finishing marks the backend's answer, so the stored password is read only
        // after the change was saved.
        Screens.until(change::isFinishing);

        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", TempLoginConfig.sf_getPassWord());
        assertTrue(backend.server.authorized(TempLoginConfig.sf_getSueid(), "newpass", TempLoginConfig.sf_getOnLineKey()));
    }
}
