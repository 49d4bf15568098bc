/*
 * Collects the details of one bus line as public fields behind plain getters and setters, together
 * with per-use state such as the chosen direction, station sequence and positions. Route data uses
 * AMap search types: stations as a BusStationItem list and geometry as LatLonPoint lists. Unlike
 * the other beans in this package, it does not implement Serializable. toString joins every field
 * into one string; no other method computes anything, and no setter validates or copies its
 * argument.
 */
package com.fenvedor.hzd.mvp.model.bean;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusLineSearchBean {

    /**
     * A constant indicating a forward direction.
     */
    public static final int FORWARD_DIRECTION = 1;

    /**
     * A constant indicating a backward direction.
     */
    public static final int BACKWARD_DIRECTION = 2;

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this bean, and null is accepted.
     */
    public List<BusStationItem> busStations;
    /**
     * basicPrice and totalPrice are floats, so a price such as 0.1 is stored approximately; each
     * reads 0.0 until set.
     */
    public float basicPrice;
    /**
     * Stored as given and may be null or empty, since nothing here derives it from the stations.
     */
    public List<LatLonPoint>bounds;
    public String busCompany;
    public String busLineId;
    public String busLineName;
    public String busLineType;
    public String cityCode;
    /**
     * An ordered point list held by reference like the other lists; this class does not enforce
     * any link between it and busStations.
     */
    public List<LatLonPoint> directionsCoordinates;
    /**
     * Float that reads 0.0 until set; no unit conversion happens here.
     */
    public float distance;
    /**
     * First and last times are kept as raw Strings with no parsing or format check, so comparing
     * them requires the caller to parse them.
     */
    public String firstBusTime;
    public String lastBusTime;
    public String originatingStation;//始发站
    public String terminalStation;//终点站
    public float totalPrice;
    public String adCode;

    /**
     * Reads 0 until setStationSeq is called, and it is never checked against the size of
     * busStations.
     */
    public int stationSeq;
    /**
     * A plain int: setDirection accepts any value, and an unset bean reads 0, which matches
     * neither FORWARD_DIRECTION (1) nor BACKWARD_DIRECTION (2).
     */
    public int direction;

    /**
     * Station names and coordinates are set independently, so a name and its coordinates can
     * disagree; the latitude and longitude text must be parsed by the reader.
     */
    public String lastStationName;

    public String lastStationLat;
    public String lastStationLng;
    public String startStationName;
    public String startStationLat;
    public String startStationLng;

    /**
     * Defaults to 0, which is also a valid list index, so an unset value cannot be told apart from
     * position zero.
     */
    public int currentPosition;

    /**
     * Kept separate from startStationName and lastStationName; no method here keeps them in step.
     */
    public String waitStationName;


    public String getAdCode() {
        return adCode;
    }

    public float getBasicPrice() {
        return basicPrice;
    }

    public List<LatLonPoint> getBounds() {
        return bounds;
    }

    public String getBusCompany() {
        return busCompany;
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

    public List<BusStationItem> getBusStations() {
        return busStations;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDirection() {
        return direction;
    }

    public List<LatLonPoint> getDirectionsCoordinates() {
        return directionsCoordinates;
    }

    public float getDistance() {
        return distance;
    }

    public String getFirstBusTime() {
        return firstBusTime;
    }

    public String getLastBusTime() {
        return lastBusTime;
    }

    public String getLastStationLat() {
        return lastStationLat;
    }

    public String getLastStationLng() {
        return lastStationLng;
    }

    public String getLastStationName() {
        return lastStationName;
    }

    public String getOriginatingStation() {
        return originatingStation;
    }

    public String getStartStationLat() {
        return startStationLat;
    }

    public String getStartStationLng() {
        return startStationLng;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public int getStationSeq() {
        return stationSeq;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public String getWaitStationName() {
        return waitStationName;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBasicPrice(float basicPrice) {
        this.basicPrice = basicPrice;
    }

    public void setBounds(List<LatLonPoint> bounds) {
        this.bounds = bounds;
    }

    public void setBusCompany(String busCompany) {
        this.busCompany = busCompany;
    }

    public void setBusLineId(String busLineId) {
        this.busLineId = busLineId;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public void setBusLineType(String busLineType) {
        this.busLineType = busLineType;
    }

    public void setBusStations(List<BusStationItem> busStations) {
        this.busStations = busStations;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDirectionsCoordinates(List<LatLonPoint> directionsCoordinates) {
        this.directionsCoordinates = directionsCoordinates;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setFirstBusTime(String firstBusTime) {
        this.firstBusTime = firstBusTime;
    }

    public void setLastBusTime(String lastBusTime) {
        this.lastBusTime = lastBusTime;
    }

    public void setLastStationLat(String lastStationLat) {
        this.lastStationLat = lastStationLat;
    }

    public void setLastStationLng(String lastStationLng) {
        this.lastStationLng = lastStationLng;
    }

    public void setLastStationName(String lastStationName) {
        this.lastStationName = lastStationName;
    }

    public void setOriginatingStation(String originatingStation) {
        this.originatingStation = originatingStation;
    }

    public void setStartStationLat(String startStationLat) {
        this.startStationLat = startStationLat;
    }

    public void setStartStationLng(String startStationLng) {
        this.startStationLng = startStationLng;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setStationSeq(int stationSeq) {
        this.stationSeq = stationSeq;
    }

    public void setTerminalStation(String terminalStation) {
        this.terminalStation = terminalStation;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setWaitStationName(String waitStationName) {
        this.waitStationName = waitStationName;
    }

    /**
     * Concatenates the fields in declaration order. String fields are wrapped in single quotes,
     * while numbers and lists are not, and null fields print as null. Lists use their own
     * toString, so a long station list produces a long string.
     */
    @Override
    public String toString() {
        return "BusLineSearchBean{" +
                "busStations=" + busStations +
                ", basicPrice=" + basicPrice +
                ", bounds=" + bounds +
                ", busCompany='" + busCompany + '\'' +
                ", busLineId='" + busLineId + '\'' +
                ", busLineName='" + busLineName + '\'' +
                ", busLineType='" + busLineType + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", directionsCoordinates=" + directionsCoordinates +
                ", distance=" + distance +
                ", firstBusTime='" + firstBusTime + '\'' +
                ", lastBusTime='" + lastBusTime + '\'' +
                ", originatingStation='" + originatingStation + '\'' +
                ", terminalStation='" + terminalStation + '\'' +
                ", totalPrice=" + totalPrice +
                ", adCode='" + adCode + '\'' +
                ", stationSeq=" + stationSeq +
                ", direction=" + direction +
                ", lastStationName='" + lastStationName + '\'' +
                ", lastStationLat='" + lastStationLat + '\'' +
                ", lastStationLng='" + lastStationLng + '\'' +
                ", startStationName='" + startStationName + '\'' +
                ", startStationLat='" + startStationLat + '\'' +
                ", startStationLng='" + startStationLng + '\'' +
                ", currentPosition=" + currentPosition +
                ", waitStationName='" + waitStationName + '\'' +
                '}';
    }
}
