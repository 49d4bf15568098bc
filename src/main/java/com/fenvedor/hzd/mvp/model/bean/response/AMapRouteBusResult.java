/*
 * Holds the list of transit plans between an origin and a destination, with trip-wide figures such
 * as distance and taxi cost and the index of the plan to recommend. It is nested inside the route
 * response and passed between Android components as a Parcelable. Each AMapTransit in transits is
 * parceled through that class's own CREATOR. The write and read sides must keep the same nine
 * fields in the same order.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AMapRouteBusResult
 * @Description 公交方案列表
 */
public class AMapRouteBusResult implements Parcelable {

    public String origin;
    public String destination;
    public String destinationAddress;
    public int nightflag;
    public float taxi_cost;
    public int distance;
    public int missed;
    /**
     * Defaults to an empty list, so callers can iterate before any data is set. After unparceling
     * it holds whatever createTypedArrayList rebuilt, which is null if null was written.
     */
    public List<AMapTransit> transits = new ArrayList<>();
    /// 推荐选择的方案position，没有则为-1
    public int remindPosition = -1;

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public int getNightflag() {
        return nightflag;
    }

    public float getTaxi_cost() {
        return taxi_cost;
    }

    public int getDistance() {
        return distance;
    }

    public int getMissed() {
        return missed;
    }

    public List<AMapTransit> getTransits() {
        return transits;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setNightflag(int nightflag) {
        this.nightflag = nightflag;
    }

    public void setTaxi_cost(float taxi_cost) {
        this.taxi_cost = taxi_cost;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setMissed(int missed) {
        this.missed = missed;
    }

    public void setTransits(List<AMapTransit> transits) {
        this.transits = transits;
    }

    /**
     * Expected values are -1 or an index into transits. No range check happens here, so code that
     * indexes transits with it must test for -1 first.
     */
    public void setRemindPosition(int remindPosition) {
        this.remindPosition = remindPosition;
    }

    public int getRemindPosition() {
        return remindPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.destinationAddress);
        dest.writeInt(this.nightflag);
        dest.writeFloat(this.taxi_cost);
        dest.writeInt(this.distance);
        dest.writeInt(this.missed);
        // Each transit is written through its own writeToParcel, so the field order inside
        // AMapTransit must also stay in step with its Parcel constructor.
        dest.writeTypedList(this.transits);
        // Written after the list, so it must also be read after createTypedArrayList. Moving it on
        // one side only would misread the list length and every later value.
        dest.writeInt(this.remindPosition);
    }

    public AMapRouteBusResult() {
    }

    /**
     * Mirrors writeToParcel: three strings, int, float, two ints, the typed list, then the remind
     * index.
     */
    public AMapRouteBusResult(Parcel in) {
        this.origin = in.readString();
        this.destination = in.readString();
        this.destinationAddress = in.readString();
        this.nightflag = in.readInt();
        this.taxi_cost = in.readFloat();
        this.distance = in.readInt();
        this.missed = in.readInt();
        this.transits = in.createTypedArrayList(AMapTransit.CREATOR);
        this.remindPosition = in.readInt();
    }

    public static final Parcelable.Creator<AMapRouteBusResult> CREATOR = new Parcelable.Creator<AMapRouteBusResult>() {
        @Override
        public AMapRouteBusResult createFromParcel(Parcel source) {
            return new AMapRouteBusResult(source);
        }

        @Override
        public AMapRouteBusResult[] newArray(int size) {
            return new AMapRouteBusResult[size];
        }
    };
}
