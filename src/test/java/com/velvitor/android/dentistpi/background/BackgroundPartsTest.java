/*
 * Exercises the app's screenless parts: the location service started from home, the usage-log
 * broadcast receiver, the usage log sent on termination, a tapped push notification and the WeChat
 * entry activity. Most tests first register and log in a fresh member through loggedIn, then read
 * what reached the backend through backend.server. Location fixes are fed in through the
 * amap.latitude and amap.longitude system properties. The test clears these in a finally block so
 * later tests start without them.
 */
package com.velvitor.android.dentistpi.background;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.services.SvcsLocCommit;
import com.velvitor.android.dentistpi.wxapi.WXEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static com.velvitor.android.dentistpi.activities.comLogin.LoginTestSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parts that run without a screen: location reporting, usage logs, push taps, WeChat's entry. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers the phone with a fixed password before logging in, so each test uses its own
     * member; the login is expected to land on ActHome.
     */
    private void loggedIn(String phone) throws Exception {
        backend.register(phone, "pw1234");
        assertEquals(ActHome.class, Screens.next(login(phone, "pw1234")).getClass());
    }

    @Test
    public void homeStartsTheLocationServiceWhichSendsEachFix() throws Exception {
        System.setProperty("amap.latitude", "31.23");
        System.setProperty("amap.longitude", "121.47");
        try {
            loggedIn("13800000021");
            Intent service;
            // Home may start several services, so started services are drained until SvcsLocCommit
            // turns up. If the queue runs empty first, getComponent on null ends the test with an
            // exception.
            do {
                service = shadowOf(app).getNextStartedService();
            } while (!service.getComponent().getClassName().equals(SvcsLocCommit.class.getName()));
            // Robolectric does not run started services by itself, so the service is built from
            // the captured intent and created here.
            Robolectric.buildService(SvcsLocCommit.class, service).create();

            // museLat stays JSON null on the member until the first fix has been sent.
            Screens.until(() -> !backend.server.member("13800000021").get("museLat").isJsonNull());
            JsonObject member = backend.server.member("13800000021");
            assertEquals(31.23, member.get("museLat").getAsDouble(), 1e-9);
            assertEquals(121.47, member.get("museLng").getAsDouble(), 1e-9);

            // The next fix is sent five minutes on, and not before.
            System.setProperty("amap.latitude", "31.24");
            // After four minutes of looper time, the new latitude must not have been sent yet.
            // Screens.until with an always-true condition serves as one settle step before the old
            // 31.23 is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
            Screens.until(() -> true);
            assertEquals(31.23, backend.server.member("13800000021").get("museLat").getAsDouble(), 1e-9);
            // One more minute brings the total to five, after which the 31.24 fix has to arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Screens.until(() -> backend.server.member("13800000021").get("museLat").getAsDouble() == 31.24);
        } finally {
            System.clearProperty("amap.latitude");
            System.clearProperty("amap.longitude");
        }
    }

    @Test
    public void theUsageLogReceiverSendsTheLogWhenTheAppIsInFront() throws Exception {
        loggedIn("13800000022");
        // The app's own process is registered as the foreground process so that the receiver's
        // in-front check passes.
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(front));

        // The receiver is addressed by class name in an explicit broadcast.
        app.sendBroadcast(new Intent().setClassName(app, "com.velvitor.android.dentistpi.broadcastreciver.MyService"));

        Screens.until(() -> backend.server.appLogs().size() == 1);
        // The single log entry has to carry the logged-in member's id as TempLoginConfig holds it.
        assertEquals(TempLoginConfig.sf_getSueid(), backend.server.appLogs().get(0).get("museId").getAsString());
    }

    @Test
    public void theAppSendsItsUsageLogWhenItTerminates() throws Exception {
        loggedIn("13800000023");
        // onTerminate is invoked directly on the application object.
        app.onTerminate();
        Screens.until(() -> backend.server.appLogs().size() == 1);
        assertEquals(TempLoginConfig.sf_getSueid(), backend.server.appLogs().get(0).get("museId").getAsString());
    }

    @Test
    public void aTappedNotificationOpensHome() {
        // Runs without any login, so home must open from a notification tap even when logged out.
        JPushInterface.notificationOpened(app);
        Screens.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ActHome.class.getName(), opened.getComponent().getClassName());
        // The start comes from outside an activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // for that, so the flag bit must be set.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void weChatsEntryScreenOpensAndCloses() {
        // The WeChat entry screen finishes during setup, so isFinishing is already true once it is
        // created.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
