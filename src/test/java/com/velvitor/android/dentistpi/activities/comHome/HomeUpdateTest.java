/*
 * Checks the update offer that appears on the home screen after login. Each test first publishes a
 * newer version in the backend's Profile part, then logs in and waits for the dialog. The optional
 * update shows a put-off button and, once accepted, downloads the package through
 * MoreSettingsTest.download. The forced update has no such button and stays open when back is
 * pressed.
 */
package com.velvitor.android.dentistpi.activities.comHome;

import android.app.Dialog;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Profile;

import static com.velvitor.android.dentistpi.activities.comMoreSettings.MoreSettingsTest.download;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.dialogTexts;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.press;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theHomeScreenOffersANewerVersionAndDownloadsIt() throws Exception {
        // Only publish's last argument differs between the two tests: "1" gives a dialog that
        // offers to put the update off, and "0" gives one that does not.
        backend.server.part(Profile.class).publish("2", "1.1.0", "1");
        loggedIn(backend, "13800000031", "secret1");
        Screens.until(() -> dialogTexts().contains("发现新版本"));
        assertTrue(dialogTexts().contains("以后再说"));
        press("立即更新");
        // download runs the download service the app started and returns the saved file's text,
        // which must name the published version.
        assertEquals("stand-in update package 1.1.0", download());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        backend.server.part(Profile.class).publish("2", "1.1.0", "0");
        loggedIn(backend, "13800000032", "secret1");
        Screens.until(() -> dialogTexts().contains("发现新版本"));
        assertFalse(dialogTexts().contains("以后再说"));
        Dialog update = showing().get(0);
        // Pressing back on the dialog itself must leave it showing.
        update.onBackPressed();
        assertTrue(update.isShowing());
    }
}
