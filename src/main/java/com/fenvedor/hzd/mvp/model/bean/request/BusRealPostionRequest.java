/*
 * Holds the query parameters for a real-time bus vehicle position lookup: city and area codes,
 * line number and type, a stationLast value with its longitude and latitude, and a sequence
 * number. It is Serializable and has only getters and setters, which store values without any
 * checking.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import java.io.Serializable;

/**
 * 苏州实时公交 - 车辆位置查询请求参数实体类
 * https://restapi.amap.com/v4/bus/realpostion?parameters
 */

public class BusRealPostionRequest implements Serializable {

    /**
     * cityCode : 0512
     * adCode : 320505
     * lineNo : 2
     * lineType : 1
     * stationLast : 1194
     * stationLastLng : 103.753113
     * stationLastLat : 36.08112
     * seq : 1
     */

    public String cityCode;
    public String adCode;
    public String lineNo;
    /**
     * lineType is the one field this request has beyond BusRealTimeRequest.
     */
    public String lineType;
    /**
     * The coordinates are kept as strings, so whatever text the caller sets is passed on unchanged
     * and never parsed as a number.
     */
    public String stationLast;
    public String stationLastLng;
    public String stationLastLat;
    /**
     * seq is the only numeric field and is 0 until set.
     */
    public int seq;

    public BusRealPostionRequest() {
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

    public String getLineType() {
        return lineType;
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

    public void setLineType(String lineType) {
        this.lineType = lineType;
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
