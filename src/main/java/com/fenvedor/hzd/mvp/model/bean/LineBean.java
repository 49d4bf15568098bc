package com.fenvedor.hzd.mvp.model.bean;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.mvp.model.bean.response.RecentlyStationRealBusBean;

import java.util.List;

public class LineBean {
    private String lineId;
    private String line_no;
    private String type;
    private String line_type;
    private String has_real_time;
    private String cityCode;
    private String adCode;
    private String startStationName;
    private String startStationLat;
    private String startStationLng;
    private String endStationName;
    private String endStationLat;
    private String endStationLng;
    private String waitStationName;
    private String waitStationLat;
    private String waitStationLng;
    private String orientation;
    private int direction;
    private int seq;
    private int currentPosition;
    private String firstTime;
    private String endTime;
    private float price;
    private float basePrice;
    private float totalPrice;
    private long mockLastTime;
    private List<LatLonPoint> bounds;
    private List<LatLonPoint> directionsCoordinates;
    private List<BusStationItem> busStations;
    private RecentlyStationRealBusBean recently_station_real_bus;

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLine_type() {
        return line_type;
    }

    public void setLine_type(String line_type) {
        this.line_type = line_type;
    }

    public String getHas_real_time() {
        return has_real_time;
    }

    public void setHas_real_time(String has_real_time) {
        this.has_real_time = has_real_time;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public String getStartStationLat() {
        return startStationLat;
    }

    public void setStartStationLat(String startStationLat) {
        this.startStationLat = startStationLat;
    }

    public String getStartStationLng() {
        return startStationLng;
    }

    public void setStartStationLng(String startStationLng) {
        this.startStationLng = startStationLng;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public String getEndStationLat() {
        return endStationLat;
    }

    public void setEndStationLat(String endStationLat) {
        this.endStationLat = endStationLat;
    }

    public String getEndStationLng() {
        return endStationLng;
    }

    public void setEndStationLng(String endStationLng) {
        this.endStationLng = endStationLng;
    }

    public String getWaitStationName() {
        return waitStationName;
    }

    public void setWaitStationName(String waitStationName) {
        this.waitStationName = waitStationName;
    }

    public String getWaitStationLat() {
        return waitStationLat;
    }

    public void setWaitStationLat(String waitStationLat) {
        this.waitStationLat = waitStationLat;
    }

    public String getWaitStationLng() {
        return waitStationLng;
    }

    public void setWaitStationLng(String waitStationLng) {
        this.waitStationLng = waitStationLng;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getMockLastTime() {
        return mockLastTime;
    }

    public void setMockLastTime(long mockLastTime) {
        this.mockLastTime = mockLastTime;
    }

    public List<LatLonPoint> getBounds() {
        return bounds;
    }

    public void setBounds(List<LatLonPoint> bounds) {
        this.bounds = bounds;
    }

    public List<LatLonPoint> getDirectionsCoordinates() {
        return directionsCoordinates;
    }

    public void setDirectionsCoordinates(List<LatLonPoint> directionsCoordinates) {
        this.directionsCoordinates = directionsCoordinates;
    }

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    public void setBusStations(List<BusStationItem> busStations) {
        this.busStations = busStations;
    }

    public RecentlyStationRealBusBean getRecently_station_real_bus() {
        return recently_station_real_bus;
    }

    public void setRecently_station_real_bus(RecentlyStationRealBusBean recently_station_real_bus) {
        this.recently_station_real_bus = recently_station_real_bus;
    }
}
