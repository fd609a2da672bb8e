/*
 * Drives sign-up end to end under Robolectric against the backend that BackendRule serves, then
 * checks what the app shows next and what the backend stored. The static register helper walks the
 * launcher, login and register screens in order, each reached through Screens.next from the one
 * before. It fills the form with the SMS code taken from the backend and returns whatever screen
 * follows the commit, so other tests can reuse it to create and log in an account.
 */
package com.velvitor.android.dentistpi.activities.comRegister;

import android.app.Activity;
import android.view.View;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comBinding.ActBindingMobilePhone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** From the launcher through 注册 with the SMS code the backend sent; returns the screen that follows. */
    public static Activity register(BackendRule backend, String phone, String password) {
        Activity guide = Screens.launch();
        Screens.click(guide, R.id.guidance_enter_iv);
        Activity login = Screens.next(guide);
        Screens.click(login, R.id.act_login_register_btn);
        Activity register = Screens.next(login);
        fill(register, R.id.act_login_phone_layout, phone);
        Screens.click(register, R.id.act_forget_pw_get_code);
        // The SMS code is read from the backend only after the app shows its code-sent dialog, so
        // the code request has reached the server before lastCode is asked for this phone.
        Screens.until(() -> "验证码已发送，请注意查收".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        fill(register, R.id.act_login_code_layout, backend.server.lastCode(phone));
        fill(register, R.id.act_login_pw_layout, password);
        fill(register, R.id.act_login_pw_again_layout, password);
        Screens.click(register, R.id.act_login_commit_btn);
        return Screens.next(register);
    }

    @Test
    public void aNewAccountIsLoggedInAndSentToCompleteItsProfile() {
        Activity binding = register(backend, "13800000002", "secret2");

        assertEquals(ActBindingMobilePhone.class, binding.getClass());
        // The binding screen must arrive with the "type" extra set to "2" and with its phone row
        // gone, since the phone was already entered during sign-up.
        assertEquals("2", binding.getIntent().getStringExtra("type"));
        assertEquals(View.GONE, binding.findViewById(R.id.ly_phone).getVisibility());
        assertEquals("13800000002", backend.server.member("13800000002").get("musePhone").getAsString());
        // The session values the app saved in TempLoginConfig must be ones the backend accepts,
        // which shows that registering also logged the member in.
        assertTrue(backend.server.authorized(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()));
    }
}
