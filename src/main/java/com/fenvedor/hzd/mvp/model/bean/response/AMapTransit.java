/*
 * Holds one transit plan: cost, duration, distances, night flag, the ordered list of AMapSegment
 * steps, and flags marking it as the fastest, least-walking or fewest-transfer option. A list of
 * these sits in AMapRouteBusResult and is parceled with it. Each plan parcels its segments as a
 * typed list and its DataBean real-time data through Java serialization.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AMapTransit
 * @Description 公交方案
 */
public class AMapTransit implements Parcelable, Comparable<AMapTransit> {

    public float cost;
    public long duration;
    public int nightflag;
    public int walking_distance;
    public float distance;
    public int transferCount;
    public int missed;
    /**
     * These flags only have plain setters and nothing in this class computes them, so whoever
     * builds the plan list decides which plan gets each mark.
     */
    public boolean isShortestTime = false;
    public boolean isShortestWalk = false;
    public boolean isShortestTransfer = false;
    /**
     * The ordered steps of the plan. Each AMapSegment also serves as a list item through its type
     * code.
     */
    public List<AMapSegment> segments = new ArrayList<>();
    /**
     * Copied through the Parcel as a Serializable, so DataBean and the objects it holds go through
     * Java serialization rather than the Parcelable path.
     */
    public DataBean realTimeData;

    public float getCost() {
        return cost;
    }

    public long getDuration() {
        return duration;
    }

    public int getNightflag() {
        return nightflag;
    }

    public int getWalkingDistance() {
        return walking_distance;
    }

    public float getDistance() {
        return distance;
    }

    public int getMissed() {
        return missed;
    }

    public List<AMapSegment> getSegments() {
        return segments;
    }

    /**
     * 是否是时间最短的
     * @return 是否是时间最短的
     */
    public boolean isShortestTime() {
        return isShortestTime;
    }

    /**
     * 是否是步行距离最短的
     * @return 步行最短的返回true，否则返回false
     */
    public boolean isShortestWalk() {
        return isShortestWalk;
    }

    /**
     * 是否是换乘次数最少的
     * @return 是返回true，否则false
     */
    public boolean isShortestTransfer() { return isShortestTransfer; }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNightflag(int nightflag) {
        this.nightflag = nightflag;
    }

    public void setWalkingDistance(int walking_distance) {
        this.walking_distance = walking_distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public void setMissed(int missed) {
        this.missed = missed;
    }

    public void setSegments(List<AMapSegment> segments) {
        this.segments = segments;
    }

    public void setShortestTime(boolean shortestTime) {
        isShortestTime = shortestTime;
    }

    public void setShortestWalk(boolean shortestWalk) {
        isShortestWalk = shortestWalk;
    }

    public void setShortestTransfer(boolean shortestTransfer) { isShortestTransfer = shortestTransfer; }

    public void setRealTimeData(DataBean realTimeData) {
        this.realTimeData = realTimeData;
    }

    public DataBean getRealTimeData() {
        return realTimeData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.cost);
        dest.writeLong(this.duration);
        dest.writeInt(this.nightflag);
        dest.writeInt(this.walking_distance);
        dest.writeFloat(this.distance);
        dest.writeInt(this.missed);
        dest.writeByte(this.isShortestTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShortestWalk ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.segments);
        // writeSerializable accepts null and readSerializable returns null for it, so a plan
        // without real-time data round-trips with null.
        dest.writeSerializable(this.realTimeData);
    }

    public AMapTransit() {
    }

    /**
     * Reads cost, duration, night flag, walking distance, distance, missed, the two shortest
     * flags, segments and real-time data in the same order writeToParcel writes them. A field
     * added to one side must be added to the other at the same position.
     */
    public AMapTransit(Parcel in) {
        this.cost = in.readFloat();
        this.duration = in.readLong();
        this.nightflag = in.readInt();
        this.walking_distance = in.readInt();
        this.distance = in.readFloat();
        this.missed = in.readInt();
        this.isShortestTime = in.readByte() != 0;
        this.isShortestWalk = in.readByte() != 0;
        this.segments = in.createTypedArrayList(AMapSegment.CREATOR);
        // The cast is needed because readSerializable returns Serializable. It succeeds because
        // only a DataBean or null is written at this position.
        this.realTimeData = (DataBean) in.readSerializable();
    }

    public static final Parcelable.Creator<AMapTransit> CREATOR = new Parcelable.Creator<AMapTransit>() {
        @Override
        public AMapTransit createFromParcel(Parcel source) {
            return new AMapTransit(source);
        }

        @Override
        public AMapTransit[] newArray(int size) {
            return new AMapTransit[size];
        }
    };


    @Override
    public int compareTo(AMapTransit another) {
        return 0;
    }
}
