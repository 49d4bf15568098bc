// Stand-in for AMap (not the real SDK): location comes from a setting, see com.amap.api.StandInCity.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
