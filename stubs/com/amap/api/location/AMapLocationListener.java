// Stand-in for the AMap location SDK (com.amap.api.location), which is not served.
// Told each location result of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
