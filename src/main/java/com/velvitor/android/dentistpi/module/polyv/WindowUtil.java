/*
 * Finds the Activity behind a context and uses it to hide the action bar, status bar or navigation
 * keys. Each method returns quietly when no Activity is found.
 */
package com.velvitor.android.dentistpi.module.polyv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

/**
 * Full-screen helpers for the player page.
 */
public class WindowUtil {

    /** The activity behind a (possibly wrapped) context, or null. */
    public static Activity scanForActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // Unwraps ContextWrapper layers, such as a themed wrapper, one base context at a time
        // until it reaches an Activity.
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        // A context that is neither an Activity nor a wrapper, such as the application context,
        // ends the search.
        return null;
    }

    public static void hideSupportActionBar(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        // Only an AppCompatActivity has a support action bar to hide.
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        if (statusBar) {
            // The status bar stays hidden until someone clears FLAG_FULLSCREEN; this class never
            // clears it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Hides the navigation keys; they come back for a while on a swipe from the edge. */
    public static void hideNavKey(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        // setSystemUiVisibility replaces the whole flag set, so flags set earlier on the decor
        // view are dropped.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
