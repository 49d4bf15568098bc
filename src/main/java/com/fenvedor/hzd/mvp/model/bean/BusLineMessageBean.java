/*
 * Holds one bus-line record as plain fields with matching getters and setters, and implements
 * Serializable so an instance can be written with Java serialization. No method validates or
 * converts anything: each getter returns the field as stored, and each setter overwrites it. Every
 * field is also public, so code can read or assign fields directly without the accessors.
 */
package com.fenvedor.hzd.mvp.model.bean;

import java.io.Serializable;

public class BusLineMessageBean implements Serializable {

    public String TAG;
    public String adCode;
    public String cityCode;
    public String lineNo;
    public String lineType;
    /**
     * Defaults to 0 until set, and nothing here checks its range.
     */
    public int seq;
    public String stationLast;
    /**
     * Latitude and longitude are kept as Strings, so a caller needing numbers must parse them,
     * e.g. Double.parseDouble(getStationLastLat()), which throws on null or non-numeric text.
     */
    public String stationLastLat;
    public String stationLastLng;
    public int eventBusCode;

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getEventBusCode() {
        return eventBusCode;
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

    public String getTAG() {
        return TAG;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEventBusCode(int eventBusCode) {
        this.eventBusCode = eventBusCode;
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

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}
