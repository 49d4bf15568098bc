/*
 * Carries the real-time bus state of one line at a station: the line number, the line type, an
 * arrive flag and a list of bus positions. The class implements Serializable, so a Java-serialized
 * instance also serializes each BusPositionBean in bus_position, and that type must be
 * serializable for the write to succeed.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class RecentlyStationRealBusBean   implements Serializable {
    public String line_no;
    /**
     * Typed as Object, so any JSON value, including null, can land here, and callers must check
     * its runtime type before using it.
     */
    public Object line_station_id;
    public String line_type;
    public boolean arrive;

    public List<BusPositionBean> bus_position;

    public List<BusPositionBean> getBus_position() {
        return bus_position;
    }

    public boolean isArrive() {
        return arrive;
    }

    public String getLine_no() {
        return line_no;
    }

    public Object getLine_station_id() {
        return line_station_id;
    }

    public String getLine_type() {
        return line_type;
    }


    public void setArrive(boolean arrive) {
        this.arrive = arrive;
    }

    public void setBus_position(List<BusPositionBean> bus_position) {
        this.bus_position = bus_position;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public void setLine_station_id(Object line_station_id) {
        this.line_station_id = line_station_id;
    }

    public void setLine_type(String line_type) {
        this.line_type = line_type;
    }


    /**
     * Lists every field for logging; bus_position is printed through the list's own toString.
     */
    @Override
    public String toString() {
        return "RecentlyStationRealBusBean{" +
                "line_no='" + line_no + '\'' +
                ", line_station_id=" + line_station_id +
                ", line_type='" + line_type + '\'' +
                ", arrive=" + arrive +
                ", bus_position=" + bus_position +
                '}';
    }




}
