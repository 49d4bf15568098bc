/*
 * Holds the state of one bus line as seen from a chosen station: line and station identity, the
 * end station, city codes, arrival status, boarding and alighting reminder flags and a position.
 * Every field is public and also wrapped by a plain getter and setter, so callers may use either
 * route and both see the same value. The class is Serializable, so an instance can be passed
 * whole, for example as an Intent extra, with all its fields written together.
 */
package com.fenvedor.hzd.mvp.model.bean;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class LineDetailBean implements Serializable {

    public boolean isShow;                               //是否显示两条线路
    public String firstBusInfo;                          //第一条线路的信息
    public String secondBusInfo;                         //第二条线路的信息

    public String lineId;
    public String lineName;
    /**
     * currentStationId, currentStationName and seq are set independently; nothing here keeps them
     * consistent with each other or with lineId.
     */
    public String currentStationId;

    public String currentStationName;
    public String endStationName;
    /**
     * The end station's coordinates are kept as two text fields, unlike currentLatLonPoint, so a
     * caller must parse them before building a point.
     */
    public String endStationLat;

    public String endStationLng;
    public String cityCode;
    public String adCode;

    /**
     * Holds a plain int status; ARRIVED (1) and ARRIVE_SOON (2) below are the only status numbers
     * named in this class, and any other value, including the default 0, is left for callers to
     * interpret.
     */
    public int arriveStatus;
    /**
     * The two reminder flags are independent; setting one does not change the other, and both
     * start false.
     */
    public boolean getOnNotify;
    public boolean getOffNotify;

    public int seq;
    /**
     * The field name starts with a capital letter; getType and setType read and write it.
     */
    public int Type;

    public boolean haveRealTimeBus;
    public boolean isShortStation;
    public LatLonPoint currentLatLonPoint;

    /**
     * Status numbers for arriveStatus, held as statics shared by every instance rather than per
     * object.
     */
    public static int ARRIVED = 1;
    public static int ARRIVE_SOON = 2;

    public String getAdCode() {
        return adCode;
    }

    public int getArriveStatus() {
        return arriveStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    public LatLonPoint getCurrentLatLonPoint() {
        return currentLatLonPoint;
    }

    public String getCurrentStationId() {
        return currentStationId;
    }

    public String getCurrentStationName() {
        return currentStationName;
    }

    public String getEndStationLat() {
        return endStationLat;
    }

    public String getEndStationLng() {
        return endStationLng;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public String getFirstBusInfo() {
        return firstBusInfo;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getSecondBusInfo() {
        return secondBusInfo;
    }

    public int getSeq() {
        return seq;
    }

    /**
     * Named getShortStation rather than isShortStation, since the field already has that name;
     * both give the same flag.
     */
    public boolean getShortStation() {
        return isShortStation;
    }

    public int getType() {
        return Type;
    }

    public boolean isGetOffNotify() {
        return getOffNotify;
    }

    public boolean isGetOnNotify() {
        return getOnNotify;
    }

    public boolean isHaveRealTimeBus() {
        return haveRealTimeBus;
    }

    /**
     * The method and the field share the name isShow; Java keeps them apart, so obj.isShow and
     * obj.isShow() give the same value.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setArriveStatus(int arriveStatus) {
        this.arriveStatus = arriveStatus;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCurrentLatLonPoint(LatLonPoint currentLatLonPoint) {
        this.currentLatLonPoint = currentLatLonPoint;
    }

    public void setCurrentStationId(String currentStationId) {
        this.currentStationId = currentStationId;
    }

    public void setCurrentStationName(String currentStationName) {
        this.currentStationName = currentStationName;
    }

    public void setEndStationLat(String endStationLat) {
        this.endStationLat = endStationLat;
    }

    public void setEndStationLng(String endStationLng) {
        this.endStationLng = endStationLng;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setFirstBusInfo(String firstBusInfo) {
        this.firstBusInfo = firstBusInfo;
    }

    public void setGetOffNotify(boolean getOffNotify) {
        this.getOffNotify = getOffNotify;
    }

    public void setGetOnNotify(boolean getOnNotify) {
        this.getOnNotify = getOnNotify;
    }

    public void setHaveRealTimeBus(boolean haveRealTimeBus) {
        this.haveRealTimeBus = haveRealTimeBus;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSecondBusInfo(String secondBusInfo) {
        this.secondBusInfo = secondBusInfo;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShortStation(boolean shortStation) {
        isShortStation = shortStation;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(int type) {
        Type = type;
    }
}
