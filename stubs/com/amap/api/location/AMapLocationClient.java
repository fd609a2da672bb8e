// Stand-in for the AMap location SDK (com.amap.api.location), which is not served.
// The location device: once started, the client answers its listener on the main looper and
// again every interval until stopLocation or onDestroy. The interval is the option's as it stood
// when handed to setLocationOption (2 s before any); later changes to the option need another
// setLocationOption. Each answer is a fix at the
// system properties amap.latitude / amap.longitude (29.3500 / 106.3300 when unset), or, after a
// test has called failWith, a failure carrying that error code and text.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static int sErrorCode;
    private static String sErrorInfo;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private long mInterval = new AMapLocationClientOption().getInterval();
    private boolean mStarted;

    private final Runnable mLocate = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation("lbs");
            if (sErrorCode != 0) {
                location.setError(sErrorCode, sErrorInfo);
            } else {
                location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "29.3500")));
                location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "106.3300")));
            }
            mHandler.postDelayed(this, mInterval);
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** Test hook: later results are failures with this code and text; code 0 gives fixes again. */
    public static void failWith(int errorCode, String errorInfo) {
        sErrorCode = errorCode;
        sErrorInfo = errorInfo;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mInterval = option.getInterval();
    }

    public void startLocation() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mLocate);
        }
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mLocate);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }
}
