/*
 * Checks the more-settings screen: logging out, the service number, updates, sharing and clearing
 * the cache. Most tests open the screen through ProfileSteps.open and answer its dialogs by button
 * text with press. download is shared with HomeUpdateTest. It takes the download-service intent
 * the app started, runs that service as Android would and returns the saved file's text, so both
 * tests can compare it with the published version.
 */
package com.velvitor.android.dentistpi.activities.comMoreSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempService.TempDownloadService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import backend.Profile;

import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.dialogTexts;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.freshFileProvider;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.open;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.press;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void logOutEndsTheLoginAndSendsTheUsageLog() throws Exception {
        loggedIn(backend, "13800000021", "secret1");
        // Kept before logging out, for the checks that follow the logout.
        String museId = TempLoginConfig.sf_getSueid();
        Activity settings = open(ActMoreSettings.class);
        Screens.click(settings, R.id.act_login_logout_btn);
        assertTrue(dialogTexts().contains("请确认退出？"));
        press("确认");

        // Logging out must start the login screen and clear the stored login state.
        assertEquals(ActLogin.class, Screens.next(settings).getClass());
        assertFalse(TempLoginConfig.sf_getLoginState());
        Profile profile = backend.server.part(Profile.class);
        // The usage log reaches the backend after the logout, so its arrival is awaited; exactly
        // one log must come, and it must carry the member's id.
        Screens.until(() -> profile.appLogs().size() == 1);
        assertEquals(museId, profile.appLogs().get(0).get("museId").getAsString());
        // The backend must now refuse this id and password together with the key the app holds.
        assertFalse(backend.server.authorized(museId, "secret1", TempLoginConfig.sf_getOnLineKey()));
    }

    @Test
    public void theServiceNumberIsShownAndDialled() {
        Activity settings = open(ActMoreSettings.class);
        // The number is awaited before the tap, because the tap's intent is built from the number
        // shown.
        Screens.until(() -> Screens.describe(settings).contains("400-800-1234"));
        Screens.click(settings, R.id.act_more_settings_service_num);
        // getNextStartedActivity takes the intent the tap started without running a dialer; the
        // intent must be ACTION_DIAL with a tel: URI, which needs no call permission.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void anUpdateIsOfferedAndDownloaded() throws Exception {
        // Published with the same arguments as HomeUpdateTest's optional update, while the screen
        // must report the app as 1.0.0.
        backend.server.part(Profile.class).publish("2", "1.1.0", "1");
        Activity settings = open(ActMoreSettings.class);
        assertTrue(Screens.describe(settings).contains("当前版本V1.0.0"));
        Screens.click(settings, R.id.act_more_settings_update_layout);
        Screens.until(() -> dialogTexts().contains("版本更新信息"));
        // Accepting the dialog starts the download service that download then runs.
        press("是");

        assertEquals("stand-in update package 1.1.0", download());
    }

    @Test
    public void noUpdateIsOfferedWhenTheAppIsCurrent() {
        // With no version published, the check must answer that the app is already current.
        Activity settings = open(ActMoreSettings.class);
        Screens.click(settings, R.id.act_more_settings_update_layout);
        Screens.until(() -> dialogTexts().contains("亲，当前版本是最新了！"));
    }

    @Test
    public void theAppIsSharedWithItsDownloadPage() {
        Activity settings = open(ActMoreSettings.class);
        Screens.click(settings, R.id.act_more_settings_share_layout);
        // The first item of the share dialog is tapped. Even though the toast reports a failure,
        // the last share recorded must name WeChat and the download page.
        shadowOf((AlertDialog) showing().get(0)).clickOnItem(0);
        Screens.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        ShareAction shared = ShareAction.getLastShared();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertEquals("http://portal.example:8088/portal/appDownload.do", shared.getMedia().getUrl());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // A one-byte file in the cache folder gives the clearing something to delete.
        File cached = new File(TempSdCardConfig.SDCARD_CACHE_PATH, "voice_1.mp3");
        Files.write(cached.toPath(), new byte[]{1});
        Activity settings = open(ActMoreSettings.class);
        Screens.click(settings, R.id.act_more_settings_clear_cache_layout);
        // Confirming runs the clearing; both the success toast and the file's removal must follow.
        press("确定");
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    /** Runs the download the app started, as Android would; returns the file it saved. */
    public static String download() throws Exception {
        freshFileProvider();
        Intent start;
        // Takes started services in order and skips the others until it reaches the download
        // service. getNextStartedService returns null once none are left, so a missing download
        // ends in an exception on getComponent.
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(TempDownloadService.class.getName()));
        // The app must ask for the APK folder as the save path.
        assertEquals(TempSdCardConfig.SDCARD_CACHE_PATH_APKPATH, start.getStringExtra("savePath"));
        // Runs the service with the recorded intent, passing flags 0 and start id 1 to
        // startCommand.
        Robolectric.buildIntentService(TempDownloadService.class, start).create().startCommand(0, 1);
        File apk = new File(TempSdCardConfig.SDCARD_CACHE_PATH_APKPATH, "update.apk");
        // The file is awaited as update.apk in that folder, and its bytes are read as UTF-8 for
        // comparison with the published package text.
        Screens.until(apk::isFile);
        return new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8);
    }
}
