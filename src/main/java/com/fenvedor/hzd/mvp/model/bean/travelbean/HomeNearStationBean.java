/*
 * Describes one nearby station, typed as bus or subway, with its distance, start and end
 * coordinates, and city and area codes. Instances compare by distance, so sorting a list of them
 * puts the smallest distance first. It implements Serializable, and toString builds a one-line
 * text dump of most fields.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

import java.io.Serializable;

public class HomeNearStationBean extends TravelBaseBean implements Comparable<HomeNearStationBean>, Serializable {
    /**
     * Codes for the type field. They are static and not final, so a reassignment is visible to all
     * readers.
     */
    public static int TYPE_BUS = 1;
    public static int TYPE_SUBWAY = 2;
    /**
     * Fixed Chinese text labels for bus stops and subway stations respectively.
     */
    public static final String homeNearStationSearchBus = "公交车站";
    public static final String homeNearStationSearchSubway = "地铁站";

    public int type;//公交或地铁
    public String stationName;//站点名称
    public String throughBus;//途经线路
    public String stationId;//站点id
    public String adress;//站点地址
    public Double startLat;//起点纬度
    public Double startLng;//起点经度
    public Double endLat;//终点纬度
    public Double endLng;//终点经度

    public String getAdCode() {
        return adCode;
    }

    public String getAdress() {
        return adress;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * An int and the only key compareTo uses; this class does not state its unit.
     */
    public int distance;//距离
    public String cityCode;//城市编码
    public String adCode;//地区编码

    /**
     * Leaves coordinates null, and distance and type at 0, which matches neither TYPE_BUS nor
     * TYPE_SUBWAY.
     */
    public HomeNearStationBean() {
    }

    public int getDistance() {
        return distance;
    }

    public Double getEndLat() {
        return endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public Double getStartLat() {
        return startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getThroughBus() {
        return throughBus;
    }

    public int getType() {
        return type;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndLat(Double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
    }

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setThroughBus(String throughBus) {
        this.throughBus = throughBus;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints every field except adress, under the label HomeNearStationData; null Double
     * coordinates print as null.
     */
    @Override
    public String toString() {
        return "HomeNearStationData{" +
                "type=" + type +
                ", stationName='" + stationName + '\'' +
                ", throughBus='" + throughBus + '\'' +
                ", startLat=" + startLat +
                ", startLng=" + startLng +
                ", endLat=" + endLat +
                ", endLng=" + endLng +
                ", stationId='" + stationId + '\'' +
                ", distance=" + distance +
                ", cityCode='" + cityCode + '\'' +
                ", adCode='" + adCode + '\'' +
                '}';
    }

    /**
     * Argument order differs from field order: latitude comes before longitude at each end, and
     * distance comes before adress. Values are stored unchecked.
     */
    public HomeNearStationBean(int type, String stationName, String throughBus, Double startLat, Double startLng, Double endLat, Double endLng, String stationId, int distance, String adress, String cityCode, String adCode) {
        this.type = type;
        this.stationName = stationName;
        this.throughBus = throughBus;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.stationId = stationId;
        this.distance = distance;
        this.adress = adress;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }


    /**
     * Returns the difference of the two distances. With this at 300 and the other at 120 the
     * result is 180, a positive value, so the 120 station sorts first; equal distances give 0 and
     * count as equal. Passing null throws NullPointerException from getDistance.
     */
    @Override
    public int compareTo(HomeNearStationBean homeNearStationBean) {
        return this.distance - homeNearStationBean.getDistance();//升序排列
    }
}
