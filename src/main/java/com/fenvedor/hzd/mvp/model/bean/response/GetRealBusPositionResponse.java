package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Where every bus of a line's direction is: the station (seq, from 1) it is at (status "2") or
 * heading for (status "1"), and its coordinates.
 */
public class GetRealBusPositionResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("seq")
        private int seq;
        @SerializedName("status")
        private String status;
        @SerializedName("lat")
        private double lat;
        @SerializedName("lng")
        private double lng;

        public int getSeq() {
            return seq;
        }

        public String getStatus() {
            return status;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
