// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusStep {
    private final List<RouteBusLineItem> busLines = new ArrayList<>();

    BusStep(RouteBusLineItem busLine) {
        if (busLine != null) {
            busLines.add(busLine);
        }
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
