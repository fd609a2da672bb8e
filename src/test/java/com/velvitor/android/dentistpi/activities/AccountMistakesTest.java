/*
 * Checks the messages a person sees after account mistakes, in two stages. First come input errors
 * that the login and register screens catch on their own, where the backend must never see a
 * request. Then come refusals the backend sends back, which only reach the screen once the main
 * looper runs. BackendRule gives each test its own server through backend.server, and the helpers
 * build screens directly with Robolectric instead of starting from the splash.
 */
package com.velvitor.android.dentistpi.activities;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps;
import com.velvitor.android.dentistpi.activities.comRegister.ActRegister;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The messages a person sees on a mistake: the screens' own checks, then the backend's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountMistakesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Builds a new ActRegister, fills the four fields through their TextInputLayouts and presses
     * commit. Screens.click idles the looper, so any toast from the screen's own checks is already
     * shown on return, while a backend answer may still be on its way.
     */
    private static Activity registerForm(String phone, String code, String pw, String again) {
        Activity register = Robolectric.buildActivity(ActRegister.class).setup().get();
        fill(register, R.id.act_login_phone_layout, phone);
        fill(register, R.id.act_login_code_layout, code);
        fill(register, R.id.act_login_pw_layout, pw);
        fill(register, R.id.act_login_pw_again_layout, again);
        Screens.click(register, R.id.act_login_commit_btn);
        return register;
    }

    private static String text(Activity screen, int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getEditText().getText().toString();
    }

    /**
     * Polls through Screens.until instead of asserting at once, because a backend refusal becomes
     * a toast only after the background request finishes and the looper shows its answer.
     */
    private static void toastIs(String message) {
        Screens.until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theScreensCatchAnEmptyPasswordAndMismatchedPasswords() {
        LoginTestSteps.login("13800000003", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // The two passwords differ, so the form stops before sending anything; the null member
        // lookup afterwards confirms the phone never got registered.
        registerForm("13800000003", "123456", "secret3", "secret4");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertNull("nothing was sent", backend.server.member("13800000003"));
    }

    @Test
    public void theBackendsRefusalsAreShown() throws Exception {
        // The backend refuses this code, so registration fails, and the screen is expected to
        // clear the code field.
        Activity register = registerForm("13800000004", "000000", "secret4", "secret4");
        toastIs("验证码错误");
        assertEquals("the code is cleared", "", text(register, R.id.act_login_code_layout));

        // Registers the phone directly at the backend so it exists. The later login can then fail
        // only on the password, and the code request hits the already-registered refusal.
        backend.register("13800000004", "secret4");
        Activity login = LoginTestSteps.login("13800000004", "wrong");
        toastIs("手机号或密码错误");
        assertEquals("the password is cleared", "", text(login, R.id.act_login_pw_layout));

        Activity again = Robolectric.buildActivity(ActRegister.class).setup().get();
        fill(again, R.id.act_login_phone_layout, "13800000004");
        Screens.click(again, R.id.act_forget_pw_get_code);
        toastIs("该手机号已注册");
    }
}
