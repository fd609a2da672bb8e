/*
 * Helpers that fill the login screen's fields and submit it; other tests reuse fill on any screen
 * whose inputs sit in TextInputLayouts.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.robolectric.Robolectric;

/** Steps on the login screen that several tests take. */
public final class LoginTestSteps {
    private LoginTestSteps() {
    }

    /**
     * Sets the text of the EditText inside the TextInputLayout with this id; an id that names
     * another kind of view throws ClassCastException.
     */
    public static void fill(Activity screen, int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    /**
     * Builds and sets up a fresh login activity, fills both fields and taps login. It returns that
     * activity so callers can ask which screen it started next.
     */
    public static Activity login(String phone, String password) {
        Activity login = Robolectric.buildActivity(ActLogin.class).setup().get();
        fill(login, R.id.act_login_username_layout, phone);
        fill(login, R.id.act_login_pw_layout, password);
        Screens.click(login, R.id.act_login_login_btn);
        return login;
    }
}
