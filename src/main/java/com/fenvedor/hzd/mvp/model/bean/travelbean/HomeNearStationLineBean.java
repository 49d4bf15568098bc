/*
 * Describes one transit line at a station: its end station names, id and name, distance, stop
 * count, minutes, first and last times, direction, the coordinates of both ends, and a bus's
 * coordinates. It has no explicit constructor, so instances start empty and are filled through
 * setters or direct field assignment.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class HomeNearStationLineBean extends TravelBaseBean {
    public String endStationName;//终点站
    public String startStationName;
    /**
     * type is a String here, unlike the int type codes of the other station beans.
     */
    public String type;//线路类型----公交车，地铁，快速路，机场巴士
    public String lineType;
    public String lineId;//线路id
    /**
     * howDistance, howStops and howTime start at 0, so a zero may mean unset rather than a real
     * value.
     */
    public int howDistance;
    public int howStops;//多少站
    public int howTime;//多少分钟
    public String firstTime;//首班车
    public String cityCode;//城市编码
    public String endTime;//末班车
    public String orientation;//行驶方向如：开往XXX
    /**
     * Line ends use Double coordinates that stay null until set, while the bus position below uses
     * strings.
     */
    public Double startLat;
    public Double startLng;
    public Double endLat;
    public Double endLng;
    /**
     * An int for which this class declares no codes.
     */
    public int rightType;
    /**
     * Primitive, so it reads false until set. haveRunBus is boxed and reads null, so check it
     * against null before unboxing.
     */
    public boolean busArrive;
    public String busLat;
    public String busLng;
    /**
     * Has no getter or setter in this class and is reached only as a public field.
     */
    public String busType;
    public Boolean haveRunBus;
    public String lineName;

    public String getBusLat() {
        return busLat;
    }

    public String getBusLng() {
        return busLng;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Double getEndLat() {
        return endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFirstTime() {
        return firstTime;
    }

    /**
     * Returns the boxed value as it is, so the result may be null.
     */
    public Boolean getHaveRunBus() {
        return haveRunBus;
    }

    public int getHowDistance() {
        return howDistance;
    }

    public int getHowStops() {
        return howStops;
    }

    public int getHowTime() {
        return howTime;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineType() {
        return lineType;
    }

    public String getOrientation() {
        return orientation;
    }

    public int getRightType() {
        return rightType;
    }

    public Double getStartLat() {
        return startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public String getStartStationName() {
        return startStationName;
    }

    /**
     * Returns the String type, not one of the int codes used in HomeNearStationBean.
     */
    public String getType() {
        return type;
    }

    /**
     * Named with "is" because the field is a primitive boolean, following bean accessor naming.
     */
    public boolean isBusArrive() {
        return busArrive;
    }

    public void setBusArrive(boolean busArrive) {
        this.busArrive = busArrive;
    }

    public void setBusLat(String busLat) {
        this.busLat = busLat;
    }

    public void setBusLng(String busLng) {
        this.busLng = busLng;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEndLat(Double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setHaveRunBus(Boolean haveRunBus) {
        this.haveRunBus = haveRunBus;
    }

    public void setHowDistance(int howDistance) {
        this.howDistance = howDistance;
    }

    public void setHowStops(int howStops) {
        this.howStops = howStops;
    }

    public void setHowTime(int howTime) {
        this.howTime = howTime;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setRightType(int rightType) {
        this.rightType = rightType;
    }

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
