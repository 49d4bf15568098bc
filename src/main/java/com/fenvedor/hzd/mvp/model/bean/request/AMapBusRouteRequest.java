/*
 * Collects the parameters of a transit route query: coordinates, place names, cities and their
 * codes, strategy, nightflag, date, time, address and extensions. It implements Android
 * Parcelable, so an instance can be passed between components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with the same types. CREATOR calls that
 * constructor when the platform rebuilds an object.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvedor.hzd.config.Constant;

/**
 * 公交路线规划请求参数实体类
 * https://restapi.amap.com/v3/direction/transit/integrated?parameters
 */


public class AMapBusRouteRequest implements Parcelable {
    /**
     * key : YOUR_AMAP_API_KEY
     * origin : 116.411668,39.932391
     * destination : 116.425962,39.920381
     * strategy : 0
     * nightflag : 0
     * date : 2018-12-25
     * time : 15:10
     * address : 北京市大兴区
     * city : 北京市
     * cityd : 北京市
     * extensions : all
     */

    public String key = Constant.AMAP_API_KEY;
    /**
     * Origin and destination each hold a coordinate pair as one comma-joined string, as in the
     * example above; no parsing or checking happens here.
     */
    public String origin;
    public String destination;
    public String startName;
    public String endName;
    public String city;
    public String cityd;
    public String startCityCode;
    public String endCityCode;
    /**
     * strategy and nightflag are ints that default to 0 when never set, and are parcelled with
     * writeInt.
     */
    public int strategy;
    public int nightflag;
    public String date;
    public String time;
    public String address;
    public String extensions;

    /**
     * Leaves key at the constant default and every other field null or 0, to be filled by the
     * setters.
     */
    public AMapBusRouteRequest() {
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityd() {
        return cityd;
    }

    public String getDate() {
        return date;
    }

    public String getDestination() {
        return destination;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public String getEndName() {
        return endName;
    }

    public String getExtensions() {
        return extensions;
    }

    public String getKey() {
        return key;
    }

    public int getNightflag() {
        return nightflag;
    }

    public String getOrigin() {
        return origin;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public String getStartName() {
        return startName;
    }

    public int getStrategy() {
        return strategy;
    }

    public String getTime() {
        return time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityd(String cityd) {
        this.cityd = cityd;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNightflag(int nightflag) {
        this.nightflag = nightflag;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public void setTime(String time) {
        this.time = time;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.startName);
        dest.writeString(this.endName);
        dest.writeString(this.city);
        dest.writeString(this.cityd);
        dest.writeString(this.startCityCode);
        dest.writeString(this.endCityCode);
        dest.writeInt(this.strategy);
        dest.writeInt(this.nightflag);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeString(this.extensions);
        dest.writeString(this.address);
    }

    /**
     * Rebuilds an instance by reading values in write order; the key read here replaces the
     * constant default, so a copy carries the key of the instance that was written.
     */
    public AMapBusRouteRequest(Parcel in) {
        this.key = in.readString();
        this.origin = in.readString();
        this.destination = in.readString();
        this.startName = in.readString();
        this.endName = in.readString();
        this.city = in.readString();
        this.cityd = in.readString();
        this.startCityCode = in.readString();
        this.endCityCode = in.readString();
        // The two ints sit between the strings, so readInt must come at exactly this point or all
        // later reads shift.
        this.strategy = in.readInt();
        this.nightflag = in.readInt();
        this.date = in.readString();
        this.time = in.readString();
        this.extensions = in.readString();
        this.address = in.readString();
    }

    /**
     * Required by Parcelable: the platform calls createFromParcel to rebuild a single request and
     * newArray to allocate typed arrays.
     */
    public static final Creator<AMapBusRouteRequest> CREATOR = new Creator<AMapBusRouteRequest>() {
        @Override
        public AMapBusRouteRequest createFromParcel(Parcel source) {
            return new AMapBusRouteRequest(source);
        }

        @Override
        public AMapBusRouteRequest[] newArray(int size) {
            return new AMapBusRouteRequest[size];
        }
    };
}
