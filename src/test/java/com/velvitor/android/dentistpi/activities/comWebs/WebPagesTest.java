/*
 * Checks that the settings info row and the register screen's agreement link each start a web
 * screen with the right title and page, and that two static screens open with their titles. For
 * the two web screens, the test takes the URL the shadow WebView last loaded and fetches it with a
 * plain URL stream, then checks the body for the page heading.
 */
package com.velvitor.android.dentistpi.activities.comWebs;

import android.app.Activity;
import android.webkit.WebView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comActActivityRules.ActActivityRules;
import com.velvitor.android.dentistpi.activities.comCommunication.ActCommunication;
import com.velvitor.android.dentistpi.activities.comMoreSettings.ActMoreSettings;
import com.velvitor.android.dentistpi.activities.comRegister.ActRegister;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The page the screen's WebView loaded, fetched as the WebView would. */
    private static String page(Activity web) throws Exception {
        String url = shadowOf((WebView) web.findViewById(R.id.act_web)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            // The bytes are decoded as UTF-8 so the Chinese heading can be compared with the
            // literal in the test.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void webScreensLoadTheirPagesAndTheStaticScreensOpen() throws Exception {
        Activity settings = open(ActMoreSettings.class);
        Screens.click(settings, R.id.act_more_settings_info_layout);
        Activity values = Screens.next(settings);
        // The info row opens ActWebs, while the agreement link below opens ActWeb, so each class
        // assert tells the two screens apart.
        assertEquals(ActWebs.class, values.getClass());
        assertTrue(Screens.describe(values).contains("口腔派价值观"));
        assertTrue(page(values).contains("<h3>口腔派价值观</h3>"));

        Activity register = open(ActRegister.class);
        Screens.click(register, R.id.re_web);
        Activity agreement = Screens.next(register);
        assertEquals(ActWeb.class, agreement.getClass());
        assertTrue(Screens.describe(agreement).contains("用户注册协议"));
        assertTrue(page(agreement).contains("<h3>口腔派用户协议</h3>"));

        // These two screens are only opened and described; no click or page load is checked for
        // them.
        assertTrue(Screens.describe(open(ActActivityRules.class)).contains("活动规则"));
        assertTrue(Screens.describe(open(ActCommunication.class)).contains("即时通讯"));
    }
}
