/*
 * Holds the two ends of a route, each as a stop name plus latitude and longitude, together with
 * area and city codes, and can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the static CREATOR rebuilds an
 * instance from a Parcel.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestAddRouteCollection implements Parcelable {
    public String ad_code;
    public String city_code;
    public double start_lat;
    public double start_lng;
    public String start_stop;
    public double end_lat;
    public double end_lng;
    public String end_stop;

    public String getAdCode() {
        return ad_code;
    }

    public String getCityCode() {
        return city_code;
    }

    public double getEndLat() {
        return end_lat;
    }

    public double getEndLng() {
        return end_lng;
    }

    public String getEndStop() {
        return end_stop;
    }

    public double getStartLat() {
        return start_lat;
    }

    public double getStartLng() {
        return start_lng;
    }

    public String getStartStop() {
        return start_stop;
    }

    public void setAdCode(String ad_code) {
        this.ad_code = ad_code;
    }

    public void setCityCode(String city_code) {
        this.city_code = city_code;
    }

    public void setEndLat(double end_lat) {
        this.end_lat = end_lat;
    }

    public void setEndLng(double end_lng) {
        this.end_lng = end_lng;
    }

    public void setEndStop(String end_stop) {
        this.end_stop = end_stop;
    }

    public void setStartLat(double start_lat) {
        this.start_lat = start_lat;
    }

    public void setStartLng(double start_lng) {
        this.start_lng = start_lng;
    }

    public void setStartStop(String start_stop) {
        this.start_stop = start_stop;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this empty
     * one is what lets callers create an instance and fill it with setters.
     */
    public RequestAddRouteCollection() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: two strings, two doubles, a string, two doubles,
        // then a string. Changing it without changing the reader makes values land in the wrong
        // fields.
        dest.writeString(ad_code);
        dest.writeString(city_code);
        dest.writeDouble(start_lat);
        dest.writeDouble(start_lng);
        dest.writeString(start_stop);
        dest.writeDouble(end_lat);
        dest.writeDouble(end_lng);
        dest.writeString(end_stop);
    }

    public RequestAddRouteCollection(Parcel in) {
        this.ad_code = in.readString();
        this.city_code = in.readString();
        this.start_lat = in.readDouble();
        this.start_lng = in.readDouble();
        this.start_stop = in.readString();
        this.end_lat = in.readDouble();
        this.end_lng = in.readDouble();
        this.end_stop = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and so named.
     */
    public static final Creator<RequestAddRouteCollection> CREATOR = new Creator<RequestAddRouteCollection>() {
        @Override
        public RequestAddRouteCollection createFromParcel(Parcel source) {
            return new RequestAddRouteCollection(source);
        }

        @Override
        public RequestAddRouteCollection[] newArray(int size) {
            return new RequestAddRouteCollection[size];
        }
    };
}
