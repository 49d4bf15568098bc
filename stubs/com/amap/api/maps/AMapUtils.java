// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps;

import com.amap.api.StandInCity;
import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) StandInCity.meters(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
