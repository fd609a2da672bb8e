/*
 * Checks launch routing: the first Screens.launch() shows the ActMainlogistics guide, whose enter
 * image leads to ActLogin. A second launch in the same test goes straight to ActLogin, so whatever
 * the first pass records has to last within the test.
 */
package com.velvitor.android.dentistpi.activities.comWelcome;

import android.app.Activity;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void firstLaunchShowsTheGuideThenLaterLaunchesGoToLogin() {
        Activity guide = Screens.launch();
        assertEquals(ActMainlogistics.class, guide.getClass());
        Screens.click(guide, R.id.guidance_enter_iv);
        assertEquals(ActLogin.class, Screens.next(guide).getClass());

        assertEquals(ActLogin.class, Screens.launch().getClass());
    }
}
