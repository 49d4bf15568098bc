/*
 * Carries the position report for one vehicle: coordinates, distances, times, and the how_station,
 * how_num and how_time values. Most values are kept as strings. It is Serializable so it can be
 * stored or passed as a whole, and its toString prints every field on one line.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import java.io.Serializable;

public class BusPositionBean implements Serializable {

    /**
     * Coordinates are kept as text, so callers must parse them before doing arithmetic and must
     * handle null or malformed values.
     */
    public String lng;
    public String lat;
    public String bus_distance;
    public String distance;
    public String gps_time;
    public String redis_time;
    /**
     * Declared as Object so any value shape can be held. Callers must check its runtime type
     * before using it.
     */
    public Object relative_position;
    /**
     * The only primitive field, so it defaults to 0 rather than null when never set.
     */
    public int seq;
    public String how_station;
    public String how_num;
    public String how_time;

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBus_distance() {
        return bus_distance;
    }

    public void setBus_distance(String bus_distance) {
        this.bus_distance = bus_distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getGps_time() {
        return gps_time;
    }

    public void setGps_time(String gps_time) {
        this.gps_time = gps_time;
    }

    public String getRedis_time() {
        return redis_time;
    }

    public void setRedis_time(String redis_time) {
        this.redis_time = redis_time;
    }

    public Object getRelative_position() {
        return relative_position;
    }

    public void setRelative_position(Object relative_position) {
        this.relative_position = relative_position;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getHow_station() {
        return how_station;
    }

    public void setHow_station(String how_station) {
        this.how_station = how_station;
    }

    public String getHow_num() {
        return how_num;
    }

    public void setHow_num(String how_num) {
        this.how_num = how_num;
    }

    public String getHow_time() {
        return how_time;
    }

    public void setHow_time(String how_time) {
        this.how_time = how_time;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but seq and relative_position are not. A null
        // string therefore prints as lng='null', while a null object prints as bare null.
        return "BusPositionBean{" +
                "lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", bus_distance='" + bus_distance + '\'' +
                ", distance='" + distance + '\'' +
                ", gps_time='" + gps_time + '\'' +
                ", redis_time='" + redis_time + '\'' +
                ", relative_position=" + relative_position +
                ", seq=" + seq +
                ", how_station='" + how_station + '\'' +
                ", how_num='" + how_num + '\'' +
                ", how_time='" + how_time + '\'' +
                '}';
    }
}
