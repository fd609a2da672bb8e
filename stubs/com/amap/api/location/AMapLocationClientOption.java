// Stand-in for the AMap location SDK (com.amap.api.location), which is not served.
// How a client locates; the stand-in client only uses the interval between results.
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mNeedAddress = true;
    private long mInterval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        mLocationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    long getInterval() {
        return mInterval;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }
}
