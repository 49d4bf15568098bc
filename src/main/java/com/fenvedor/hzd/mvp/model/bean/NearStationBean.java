package com.fenvedor.hzd.mvp.model.bean;

import java.util.ArrayList;
import java.util.List;

public class NearStationBean implements Comparable<NearStationBean> {
    private String stationId;
    private String stationName;
    private String type;
    private String cityCode;
    private String adCode;
    private String adress;
    private int postion;
    private int distance;
    private boolean open;
    private double startLat;
    private double startLng;
    private double endLat;
    private double endLng;
    private ArrayList<String> throughBus;
    private List<LineBean> lineList;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public ArrayList<String> getThroughBus() {
        return throughBus;
    }

    public void setThroughBus(ArrayList<String> throughBus) {
        this.throughBus = throughBus;
    }

    public List<LineBean> getLineList() {
        return lineList;
    }

    public void setLineList(List<LineBean> lineList) {
        this.lineList = lineList;
    }

    /**
     * 按距离由近到远
     */
    @Override
    public int compareTo(NearStationBean other) {
        return Integer.compare(distance, other.distance);
    }
}
