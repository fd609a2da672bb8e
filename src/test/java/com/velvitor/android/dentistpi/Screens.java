package com.velvitor.android.dentistpi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velvitor.android.dentistpi.activities.comWelcome.ActWelcomePage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action0;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would under Robolectric: launches the launcher activity, lets the
 * main looper run (answers from the backend come back on it), and opens each activity that the
 * current one starts.
 */
public final class Screens {
    private Screens() {
    }

    /** Launches the splash and lets its delay pass; returns the screen it opens. */
    public static Activity launch() {
        return afterSplash(splash());
    }

    public static Activity splash() {
        return Robolectric.buildActivity(ActWelcomePage.class).setup().get();
    }

    public static Activity afterSplash(Activity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return next(splash);
    }

    /**
     * Runs the main looper until the app starts another activity, for at most a few seconds, and
     * returns it set up, or null when none was started.
     */
    public static Activity next(Activity from) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component (the permission request) are the system's, not the app's screens.
            if (intent != null && intent.getComponent() != null) {
                return open(intent);
            }
            sleep();
        }
        return null;
    }

    /** The app's background work (its requests, on rx's io threads) scheduled and not yet done. */
    private static final AtomicInteger BACKGROUND = new AtomicInteger();

    /** Counts each piece of background work the app schedules until it has run (BackendRule installs it). */
    public static Action0 counted(final Action0 work) {
        BACKGROUND.incrementAndGet();
        return () -> {
            try {
                work.call();
            } finally {
                BACKGROUND.decrementAndGet();
            }
        };
    }

    /**
     * Runs the main looper, waiting for answers from other threads, until the condition holds and
     * every request the screens sent has answered and been shown, so that no answer still on its
     * way can change what the test goes on to see.
     */
    public static void until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Work done before the looper runs has posted its answer, which the looper then shows.
            boolean answered = BACKGROUND.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && BACKGROUND.get() == 0 && done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep();
        }
    }

    /**
     * Waits until the background work the app has scheduled has run, and the timer threads that
     * BackendRule cancelled have ended, so that nothing they post reaches a later test.
     */
    static void finishBackground() {
        long end = System.currentTimeMillis() + 20000;
        while (BACKGROUND.get() > 0 || timersAlive()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("background work still running");
            }
            sleep();
        }
    }

    private static boolean timersAlive() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // An unnamed java.util.Timer's thread; the stand-in backend's own timer has a name.
            if (thread.getClass().getName().equals("java.util.TimerThread") && thread.getName().startsWith("Timer-")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view and lets the click's work run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The activity's class and the texts shown on it, in layout order. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getName() + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            texts.add(((TextInputLayout) view).getHint().toString());
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence shown = tv.getText().length() > 0 || !(tv instanceof EditText) ? tv.getText() : tv.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
