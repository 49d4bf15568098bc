/*
 * Describes a transit line to be stored: its number, area and city codes, start and end stop
 * names, end coordinates, a time text and an ordered list of stations, each with a name, a
 * sequence number and coordinates. Both the outer class and StationInfoBean implement
 * Serializable, which lets the whole object, list included, go through Java serialization.
 * toString prints every field and, through the list's own toString, every station.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it and makes copies serialized earlier unreadable.
 */
public class RequestAddLineCollection implements Serializable {

    public String line_no;
    public String ad_code;
    public String end_stop;
    /**
     * Only the end point has coordinates at this level; the start is known by stop name alone,
     * with per-stop positions held in station_info.
     */
    public double end_lat;
    public double end_lng;
    public String city_code;
    public String start_stop;
    public String time_string;
    /**
     * Serialization succeeds only if the list implementation and every element are serializable,
     * which StationInfoBean implementing Serializable allows.
     */
    public List<StationInfoBean> station_info;

    @Override
    public String toString() {
        // For a line with two stations the output ends with station_info=[StationInfoBean{...},
        // StationInfoBean{...}]; a null list prints as station_info=null.
        return "RequestAddLineCollection{" +
                "line_no='" + line_no + '\'' +
                ", ad_code='" + ad_code + '\'' +
                ", end_stop='" + end_stop + '\'' +
                ", end_lat=" + end_lat +
                ", end_lng=" + end_lng +
                ", city_code='" + city_code + '\'' +
                ", start_stop='" + start_stop + '\'' +
                ", time_string='" + time_string + '\'' +
                ", station_info=" + station_info +
                '}';
    }

    public String getLine_no() {
        return line_no;
    }

    public String getAd_code() {
        return ad_code;
    }

    public String getEnd_stop() {
        return end_stop;
    }

    public double getEnd_lat() {
        return end_lat;
    }

    public double getEnd_lng() {
        return end_lng;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getStart_stop() {
        return start_stop;
    }

    public String getTime_string() {
        return time_string;
    }

    public List<StationInfoBean> getStation_info() {
        return station_info;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public void setEnd_stop(String end_stop) {
        this.end_stop = end_stop;
    }

    public void setEnd_lat(double end_lat) {
        this.end_lat = end_lat;
    }

    public void setEnd_lng(double end_lng) {
        this.end_lng = end_lng;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setStart_stop(String start_stop) {
        this.start_stop = start_stop;
    }

    public void setTime_string(String time_string) {
        this.time_string = time_string;
    }

    public void setStation_info(List<StationInfoBean> station_info) {
        this.station_info = station_info;
    }

    public static class StationInfoBean implements Serializable {

        public String station_name;
        /**
         * seq is stored as given and nothing here sorts the list by it, so list order is whatever
         * order the caller built.
         */
        public int seq;
        public double lat;
        public double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getSeq() {
            return seq;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        @Override
        public String toString() {
            return "StationInfoBean{" +
                    "station_name='" + station_name + '\'' +
                    ", seq=" + seq +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    '}';
        }
    }
}
