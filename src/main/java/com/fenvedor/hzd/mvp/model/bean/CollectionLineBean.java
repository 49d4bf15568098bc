package com.fenvedor.hzd.mvp.model.bean;

/**
 * A collected line (type 1) or route (type 3), read from the collection's JSON content; a line
 * also carries the live state of its nearest waiting station when the server has one.
 */
public class CollectionLineBean {
    private String collection_id;
    private String line_no;
    private String ad_code;
    private String city_code;
    private String start_stop;
    private double start_lat;
    private double start_lng;
    private String end_stop;
    private double end_lat;
    private double end_lng;
    private String time_string;
    private String has_real_time;
    private RecentlyOneStationRealBus recently_one_station_real_bus;

    public String getCollection_id() {
        return collection_id;
    }

    public String getLine_no() {
        return line_no;
    }

    public String getAd_code() {
        return ad_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getStart_stop() {
        return start_stop;
    }

    public double getStart_lat() {
        return start_lat;
    }

    public double getStart_lng() {
        return start_lng;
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

    public String getTime_string() {
        return time_string;
    }

    public String getHas_real_time() {
        return has_real_time;
    }

    public RecentlyOneStationRealBus getRecently_one_station_real_bus() {
        return recently_one_station_real_bus;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public static class RecentlyOneStationRealBus {
        private String station_name;
        private int seq;
        private String how_station;
        private String how_time;
        private String bus_distance;

        public String getStation_name() {
            return station_name;
        }

        public int getSeq() {
            return seq;
        }

        public String getHow_station() {
            return how_station;
        }

        public String getHow_time() {
            return how_time;
        }

        public String getBus_distance() {
            return bus_distance;
        }
    }
}
