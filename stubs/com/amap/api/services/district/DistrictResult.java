// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.district;

import java.util.ArrayList;

public class DistrictResult {
    private final ArrayList<DistrictItem> district;

    DistrictResult(ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
