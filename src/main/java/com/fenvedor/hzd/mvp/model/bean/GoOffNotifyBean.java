/*
 * Holds a station id and name, coordinates, a notify flag and a type code as public fields with
 * plain accessors; nothing is validated.
 */
package com.fenvedor.hzd.mvp.model.bean;

public class GoOffNotifyBean {

    /**
     * Lat and Lng are boxed Doubles, so they start as null, and unboxing an unset value into a
     * double throws NullPointerException.
     */
    public Double Lat;
    public Double Lng;
    /**
     * Defaults to false until setNotify(true) is called.
     */
    public boolean notify;
    public String stationId;
    public String stationName;
    /**
     * Any int is accepted, and an unset value reads 0.
     */
    public int type;

    public Double getLat() {
        return Lat;
    }

    public Double getLng() {
        return Lng;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public int getType() {
        return type;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setLat(Double lat) {
        Lat = lat;
    }

    public void setLng(Double lng) {
        Lng = lng;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
