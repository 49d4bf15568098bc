// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.busline;

import com.amap.api.StandInCity;
import com.amap.api.services.core.LatLonPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusLineItem {
    private String busLineId = "";
    private String busLineName = "";
    private String busLineType = "";
    private String cityCode = "";
    private String busCompany = "";
    private String originatingStation = "";
    private String terminalStation = "";
    private float basicPrice;
    private float totalPrice;
    private Date firstBusTime;
    private Date lastBusTime;
    private final List<BusStationItem> busStations = new ArrayList<>();
    private final List<LatLonPoint> directionsCoordinates = new ArrayList<>();
    private final List<LatLonPoint> bounds = new ArrayList<>();

    public BusLineItem() {
    }

    /** One direction of a line of the stand-in city. */
    public static BusLineItem of(StandInCity.Run run) {
        return new BusLineItem().fill(run);
    }

    /** Takes the values of one direction of a line of the stand-in city. */
    public BusLineItem fill(StandInCity.Run run) {
        StandInCity city = StandInCity.get();
        BusLineItem item = this;
        item.busLineId = run.id();
        item.busLineName = run.name();
        item.busLineType = run.line.type;
        item.cityCode = city.cityCode;
        item.busCompany = run.line.company;
        item.originatingStation = run.stations.get(0).name;
        item.terminalStation = run.stations.get(run.stations.size() - 1).name;
        item.basicPrice = run.line.price;
        item.totalPrice = run.line.price;
        try {
            item.firstBusTime = new SimpleDateFormat("HH:mm").parse(run.line.first);
            item.lastBusTime = new SimpleDateFormat("HH:mm").parse(run.line.last);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        double south = 90, west = 180, north = -90, east = -180;
        for (StandInCity.Place p : run.stations) {
            LatLonPoint point = new LatLonPoint(p.lat, p.lng);
            item.busStations.add(new BusStationItem(p.id, p.name, point));
            item.directionsCoordinates.add(point);
            south = Math.min(south, p.lat);
            north = Math.max(north, p.lat);
            west = Math.min(west, p.lng);
            east = Math.max(east, p.lng);
        }
        item.bounds.add(new LatLonPoint(south, west));
        item.bounds.add(new LatLonPoint(north, east));
        return item;
    }

    public String getBusLineId() {
        return busLineId;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public String getBusLineType() {
        return busLineType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getBusCompany() {
        return busCompany;
    }

    public String getOriginatingStation() {
        return originatingStation;
    }

    public float getBasicPrice() {
        return basicPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public Date getFirstBusTime() {
        return firstBusTime;
    }

    public Date getLastBusTime() {
        return lastBusTime;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    public List<LatLonPoint> getDirectionsCoordinates() {
        return directionsCoordinates;
    }

    public List<LatLonPoint> getBounds() {
        return bounds;
    }
}
