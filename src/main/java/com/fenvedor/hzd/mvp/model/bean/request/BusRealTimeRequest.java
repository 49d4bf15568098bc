/*
 * Holds the parameters for a real-time bus query. It carries the same fields as
 * BusRealPostionRequest except lineType, and like that class it is a Serializable holder whose
 * setters store values unchecked.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import java.io.Serializable;

/**
 * 苏州实时公交 - 车辆位置和进站时间 转车实时
 * https://restapi.amap.com/v4/bus/realtime?
 */

public class BusRealTimeRequest implements Serializable {

    /**
     * cityCode : 0512
     * adCode : 320505
     * lineNo : 2
     * stationLast : 1194
     * stationLastLng : 103.753113
     * stationLastLat : 36.08112
     * seq : 1
     */

    public String cityCode;
    /**
     * cityCode and adCode are strings, so leading zeros such as the one in the example city code
     * are kept.
     */
    public String adCode;
    public String lineNo;
    public String stationLast;
    public String stationLastLng;
    public String stationLastLat;
    /**
     * seq defaults to 0; every other field is a String that stays null until its setter is called.
     */
    public int seq;


    /**
     * Only a no-argument constructor exists, so all fields are filled through setters or direct
     * public access.
     */
    public BusRealTimeRequest() {
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getLineNo() {
        return lineNo;
    }

    public int getSeq() {
        return seq;
    }

    public String getStationLast() {
        return stationLast;
    }

    public String getStationLastLat() {
        return stationLastLat;
    }

    public String getStationLastLng() {
        return stationLastLng;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStationLast(String stationLast) {
        this.stationLast = stationLast;
    }

    public void setStationLastLat(String stationLastLat) {
        this.stationLastLat = stationLastLat;
    }

    public void setStationLastLng(String stationLastLng) {
        this.stationLastLng = stationLastLng;
    }
}
