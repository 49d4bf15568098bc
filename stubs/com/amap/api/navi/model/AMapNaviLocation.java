// Stand-in for AMap (not the real SDK): walking navigation along the straight line, see AMapNavi.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final boolean matchNaviPath;

    public AMapNaviLocation(NaviLatLng coord, boolean matchNaviPath) {
        this.coord = coord;
        this.matchNaviPath = matchNaviPath;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public boolean isMatchNaviPath() {
        return matchNaviPath;
    }
}
