// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;

import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    private BusStationItem departureBusStation;
    private BusStationItem arrivalBusStation;
    private List<BusStationItem> passStations;
    private float distance;
    private float duration;

    RouteBusLineItem() {
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }

    public List<BusStationItem> getPassStations() {
        return passStations;
    }

    public int getPassStationNum() {
        return passStations.size();
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    void set(BusStationItem departure, BusStationItem arrival, List<BusStationItem> pass, float distance, float duration) {
        departureBusStation = departure;
        arrivalBusStation = arrival;
        passStations = pass;
        this.distance = distance;
        this.duration = duration;
    }
}
