// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which is not served.
// A source of locations for a map's my-location layer; the app implements it and nothing here
// calls it, as there is no map view.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
