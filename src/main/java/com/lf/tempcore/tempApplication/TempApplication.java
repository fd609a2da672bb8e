package com.lf.tempcore.tempApplication;

import android.app.Application;
import android.os.SystemClock;

import com.lf.tempcore.tempConfig.CountDownConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Base application: the instance, the image options, and the online-time timer (seconds since
 * start, running from onCreate until stopTimer).
 */
public class TempApplication extends Application {

    private static TempApplication instance;

    protected static DisplayImageOptions defaultOptions;

    private final CountDownConfig mCountDownConfig = new CountDownConfig();
    private boolean mTimerRunning;
    private long mTimerStart;

    public static TempApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mTimerStart = SystemClock.elapsedRealtime();
        mTimerRunning = true;
    }

    /**
     * The online-time counter, in seconds; current while the timer runs.
     */
    public CountDownConfig getmCountDownConfig() {
        if (mTimerRunning) {
            mCountDownConfig.setCountDown((SystemClock.elapsedRealtime() - mTimerStart) / 1000);
        }
        return mCountDownConfig;
    }

    public void stopTimer() {
        getmCountDownConfig();
        mTimerRunning = false;
    }
}
