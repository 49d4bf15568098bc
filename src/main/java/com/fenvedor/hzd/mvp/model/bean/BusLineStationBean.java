/*
 * Pairs one station name with an AMap LatLng point as public fields with plain accessors; because
 * the class is Serializable, Java serialization of it also writes pointLatLng.
 */
package com.fenvedor.hzd.mvp.model.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class BusLineStationBean implements Serializable {

    public LatLng pointLatLng;
    public String stationName;

    public LatLng getPointLatLng() {
        return pointLatLng;
    }

    public String getStationName() {
        return stationName;
    }

    public void setPointLatLng(LatLng pointLatLng) {
        this.pointLatLng = pointLatLng;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
