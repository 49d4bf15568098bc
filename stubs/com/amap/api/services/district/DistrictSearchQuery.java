// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    String keywords = "";

    public void setKeywords(String keywords) {
        this.keywords = keywords == null ? "" : keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
    }
}
