/*
 * Describes a station by its name, coordinates and list of free bus lines. Gson fills it from
 * JSON, and it moves between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle name, latitude, longitude, then the list, in that same order, because a
 * Parcel is read back by position.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费线路信息
 */

public class ResponseFreeLine implements Parcelable {

    @SerializedName("station_name")
    public String stationName;

    @SerializedName("lat")
    public double lat;

    @SerializedName("lng")
    public double lng;

    /**
     * Starts as an empty list, so an object built by hand, or by Gson from JSON with no free_lines
     * key, returns an empty list rather than null.
     */
    @SerializedName("free_lines")
    public List<FreeBusLineBean> freeBusLineBeanList = new ArrayList<>();

    public List<FreeBusLineBean> getFreeBusLineBeanList() {
        return freeBusLineBeanList;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getStationName() {
        return stationName;
    }

    public void setFreeBusLineBeanList(List<FreeBusLineBean> freeBusLineBeanList) {
        this.freeBusLineBeanList = freeBusLineBeanList;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationName);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // Each element is written by FreeBusLineBean's own writeToParcel. A null list is written
        // as a null marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.freeBusLineBeanList);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this one is
     * written out and gives Gson and plain callers a way to build instances.
     */
    public ResponseFreeLine() {
    }

    public ResponseFreeLine(Parcel in) {
        this.stationName = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.freeBusLineBeanList = in.createTypedArrayList(FreeBusLineBean.CREATOR);
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<ResponseFreeLine> CREATOR = new Parcelable.Creator<ResponseFreeLine>() {
        @Override
        public ResponseFreeLine createFromParcel(Parcel source) {
            return new ResponseFreeLine(source);
        }

        @Override
        public ResponseFreeLine[] newArray(int size) {
            return new ResponseFreeLine[size];
        }
    };
}
