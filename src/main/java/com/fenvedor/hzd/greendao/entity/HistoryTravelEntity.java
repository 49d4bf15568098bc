package com.fenvedor.hzd.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 出行规划历史: 起终点名称与坐标
 */
@Entity
public class HistoryTravelEntity {
    @Id(autoincrement = true)
    private Long id;
    private String startName;
    private String endName;
    private double startLat;
    private double startLng;
    private String startCityCode;
    private double endLat;
    private double endLng;
    private String endCityCode;
    private String address;
    private long time;

    public HistoryTravelEntity(Long id, String startName, String endName, double startLat, double startLng, String startCityCode, double endLat, double endLng, String endCityCode, String address, long time) {
        this.id = id;
        this.startName = startName;
        this.endName = endName;
        this.startLat = startLat;
        this.startLng = startLng;
        this.startCityCode = startCityCode;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endCityCode = endCityCode;
        this.address = address;
        this.time = time;
    }

    public HistoryTravelEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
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

    public String getStartCityCode() {
        return startCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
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

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
