// Stand-in for AMap (not the real SDK): walking navigation along the straight line, see AMapNavi.
package com.amap.api.navi.model;

public class NaviInfo {
    private final String nextRoadName;
    private final int curStepRetainDistance;
    private final int pathRetainDistance;
    private final int iconType;

    public NaviInfo(String nextRoadName, int curStepRetainDistance, int pathRetainDistance, int iconType) {
        this.nextRoadName = nextRoadName;
        this.curStepRetainDistance = curStepRetainDistance;
        this.pathRetainDistance = pathRetainDistance;
        this.iconType = iconType;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getIconType() {
        return iconType;
    }
}
