/*
 * Holds one station row: an int type, a name, and distance and coordinates kept as strings, all
 * set together by the constructor. It does not extend TravelBaseBean.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class HomeAlwaysOtherBean {
    /**
     * No type constants are declared in this class, so it gives no fixed meaning to any value.
     */
    public int type;
    //站点名字
    public String stationName;
    //距离
    public String distance;
    //站点纬度
    public String lag;
    //站点经度
    public String lng;

    /**
     * Arguments run type, name, distance, then lag before lng; swapping the two coordinate strings
     * still compiles because both are String.
     */
    public HomeAlwaysOtherBean(int type, String stationName, String distance, String lag, String lng) {
        this.type = type;
        this.stationName = stationName;
        this.distance = distance;
        this.lag = lag;
        this.lng = lng;
    }

    public String getDistance() {
        return distance;
    }

    public String getLag() {
        return lag;
    }

    public String getLng() {
        return lng;
    }

    public String getStationName() {
        return stationName;
    }

    public int getType() {
        return type;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLag(String lag) {
        this.lag = lag;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
