// Stand-in for AMap (not the real SDK): geofences checked against the stand-in location's fixes.
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
