package com.lf.tempcore.tempApplication;

import android.app.Application;
import android.os.SystemClock;

import com.lf.tempcore.tempConfig.CountDownConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import java.util.HashMap;
import java.util.Map;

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
    private final Map<String, Object> mExtras = new HashMap<>();

    public static TempApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TempSdCardConfig.init(this);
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

    /**
     * An object handed from one screen to the next, in memory.
     */
    public void putExtralsObj(String key, Object value) {
        mExtras.put(key, value);
    }

    public Object getExtralObj(String key) {
        return mExtras.get(key);
    }

    public void stopTimer() {
        getmCountDownConfig();
        mTimerRunning = false;
    }
}
