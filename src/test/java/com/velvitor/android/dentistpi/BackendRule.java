package com.velvitor.android.dentistpi;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.velvitor.android.dentistpi.broadcastreciver.SimpleActivityLifecycle;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import backend.StandInBackend;
import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.RongIM;
import rx.plugins.RxJavaHooks;

/**
 * Starts the stand-in backend in-process on a free loopback port and points the app at it through
 * its one setting, dentistpi.backend.
 */
public class BackendRule extends ExternalResource {
    public StandInBackend server;

    /** The screens and pages this test opened; their timers stop when it ends. */
    private final List<Object> opened = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        resetStatics();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new SimpleActivityLifecycle() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                opened.add(activity);
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(FragmentManager fm, Fragment page, Bundle savedInstanceState) {
                                    opened.add(page);
                                }
                            }, true);
                }
            }
        });
        server = new StandInBackend(0);
        server.start();
        System.setProperty("dentistpi.backend", "http://127.0.0.1:" + server.port());
    }

    /**
     * The stand-ins' test hooks and records, and ButterKnife's click debounce, live in static fields
     * that outlive a test in the one test JVM; each test starts without them. (A click posts the
     * debounce's re-enabling to the main looper, which a test may end before running.) The app's
     * background work is counted, so that Screens.until waits for its requests to answer.
     */
    private static void resetStatics() {
        UMShareAPI.setTestIdentity(null);
        AMapLocationClient.failWith(0, null);
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        IjkVideoView.failNextVid(null);
        ReflectionHelpers.setStaticField(ShareAction.class, "sLastShared", null);
        ReflectionHelpers.setStaticField(PayTask.class, "sNextPaid", false);
        ReflectionHelpers.setStaticField(RongIM.class, "sInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        RxJavaHooks.setOnScheduleAction(Screens::counted);
    }

    /** An account registered as the app registers one, for tests that start from a known user. */
    public void register(String phone, String password) throws Exception {
        get("/app/public/system/registerCode.do?phone=" + phone);
        get("/app/public/system/appUserRegister.do?userName=" + phone + "&password=" + password
                + "&code=" + server.lastCode(phone));
    }

    private void get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.getInputStream().close();
        c.disconnect();
    }

    /**
     * A test ends with no work of its screens left to reach a later test through the one main
     * looper: the screens' timers (the video page's preview ticks, the home page's countdown) are
     * cancelled, and the requests still on their way answer before the backend stops.
     */
    @Override
    protected void after() {
        for (Object screen : opened) {
            stopTimers(screen);
        }
        Screens.finishBackground();
        System.clearProperty("dentistpi.backend");
        server.stop();
    }

    private static void stopTimers(Object screen) {
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == Timer.class) {
                    Timer timer = ReflectionHelpers.getField(screen, field.getName());
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        }
    }
}
