/*
 * Static shortcuts to android.util.Log at error, info and debug level. Single-argument calls use
 * the default tag "Debug".
 */
package com.lf.tempcore.tempModule.tempDebuger;

import android.util.Log;

/**
 * Log wrapper.
 */
public class Debug {

    private static final String TAG = "Debug";

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        // String.valueOf turns a null tag or message into "null" before logging.
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }
}
