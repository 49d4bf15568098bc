/*
 * Holds real-time information for one line: its number, its type, a has_real_time marker kept as a
 * string, and the nearest-station bus data. It is Serializable so that AMapTransit can pass it
 * through a Parcel with writeSerializable.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import java.io.Serializable;

public class DataBean implements Serializable{

    public String line_no;
    public String has_real_time;
    public String line_type;
    /**
     * When this field is non-null, serializing a DataBean also serializes this object, so its
     * class must implement Serializable or writing fails with NotSerializableException.
     */
    public RecentlyStationRealBusBean recently_station_real_bus;

    public String getLine_no() {
        return line_no;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public String getHas_real_time() {
        return has_real_time;
    }

    public void setHas_real_time(String has_real_time) {
        this.has_real_time = has_real_time;
    }

    public String getLine_type() {
        return line_type;
    }

    public void setLine_type(String line_type) {
        this.line_type = line_type;
    }

    public RecentlyStationRealBusBean getRecently_station_real_bus() {
        return recently_station_real_bus;
    }

    public void setRecently_station_real_bus(RecentlyStationRealBusBean recently_station_real_bus) {
        this.recently_station_real_bus = recently_station_real_bus;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "line_no='" + line_no + '\'' +
                ", has_real_time='" + has_real_time + '\'' +
                ", line_type='" + line_type + '\'' +
                ", recently_station_real_bus=" + recently_station_real_bus +
                '}';
    }
}
