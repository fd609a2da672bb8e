/*
 * Resets a forgotten password from the login screen, using the SMS code the backend sends. It then
 * logs in twice to prove that the old password is refused and the new one reaches the home screen.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import android.app.Activity;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.fill;
import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.login;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        backend.register("13800000002", "oldpass");
        Activity login = Robolectric.buildActivity(ActLogin.class).setup().get();
        Screens.click(login, R.id.act_login_forget_pw_btn);
        Activity reset = Screens.next(login);
        assertEquals(ActResetPassword.class, reset.getClass());

        fill(reset, R.id.act_login_phone_layout, "13800000002");
        // Registering already left a code for this phone. The code held here lets the wait below
        // tell when the reset request has produced a new one; reading lastCode straight after the
        // click could still return the old code.
        String registerCode = backend.server.lastCode("13800000002");
        Screens.click(reset, R.id.act_forget_pw_get_code);
        Screens.until(() -> !registerCode.equals(backend.server.lastCode("13800000002")));
        fill(reset, R.id.act_login_code_layout, backend.server.lastCode("13800000002"));
        fill(reset, R.id.act_login_pw_layout, "newpass");
        Screens.click(reset, R.id.act_login_commit_btn);
        // A successful reset returns to the login screen.
        assertEquals(ActLogin.class, Screens.next(reset).getClass());

        login("13800000002", "oldpass");
        // The old password brings the wrong-phone-or-password toast and opens no screen.
        Screens.until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ActHome.class, Screens.next(login("13800000002", "newpass")).getClass());
    }
}
