// Stand-in for AMap (not the real SDK): walking navigation along the straight line, see AMapNavi.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

}
