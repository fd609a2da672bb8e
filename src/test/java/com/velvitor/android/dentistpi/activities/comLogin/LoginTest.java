/*
 * Registers an account on the backend, logs in through the login screen and checks the whole
 * outcome. The home screen must start and the success toast must show. TempLoginConfig must keep
 * the phone and the push alias flag, and the backend must accept the stored id, password and
 * online key. Later launches must go straight home.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

import android.app.Activity;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void loginKeepsTheAccountAndLaterLaunchesGoHome() throws Exception {
        backend.register("13800000001", "secret1");
        Activity login = login("13800000001", "secret1");

        assertEquals(ActHome.class, Screens.next(login).getClass());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", TempLoginConfig.sf_getUserPhone());
        assertTrue("the JPush alias was set", TempLoginConfig.getJpshAlias());
        // The backend must accept the stored id, password and online key together, which shows
        // that the app kept the key the login returned.
        assertTrue(backend.server.authorized(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()));

        // The first launch's result is not checked; the second must also land on ActHome, so the
        // kept login lasts across more than one launch.
        Screens.launch();
        assertEquals(ActHome.class, Screens.launch().getClass());
    }
}
