package com.fenvedor.hzd.mvp.model.bean.response;

/**
 * 乘车券线路列表的一行: 上车站, 线路, 规划出的路线 (步行距离、耗时) 和实时公交
 */
public class CouponBusLineInfo {

    public FreeBusLineBean freeBusLineBean;
    public double startLat;
    public double startLng;
    public String startName;
    public long duration;
    public int walkingDistance;
    public int type;
    public DataBean realTimeData;
    public AMapRouteBusResult mapRouteBusResult;

    public FreeBusLineBean getFreeBusLineBean() {
        return freeBusLineBean;
    }

    public void setFreeBusLineBean(FreeBusLineBean freeBusLineBean) {
        this.freeBusLineBean = freeBusLineBean;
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

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWalkingDistance() {
        return walkingDistance;
    }

    public void setWalkingDistance(int walkingDistance) {
        this.walkingDistance = walkingDistance;
    }

    public int getType() {
        return type;
    }

    public DataBean getRealTimeData() {
        return realTimeData;
    }

    public void setRealTimeData(DataBean realTimeData) {
        this.realTimeData = realTimeData;
    }

    public AMapRouteBusResult getMapRouteBusResult() {
        return mapRouteBusResult;
    }

    public void setMapRouteBusResult(AMapRouteBusResult mapRouteBusResult) {
        this.mapRouteBusResult = mapRouteBusResult;
    }
}
