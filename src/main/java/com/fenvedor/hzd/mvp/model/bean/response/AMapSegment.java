/*
 * Describes one step of a transit plan: the start point, a walk, a bus or subway ride, a transfer
 * station, or the end point. It also holds whichever optional parts apply, such as a bus item,
 * walk item, entrance, exit, or transfer station. The type field is both the step kind and,
 * through getItemType, the view type of a multi-type list adapter, so each SEGMENT_*_TYPE value
 * selects a layout. Segments are parceled inside AMapTransit's segment list, and each nested
 * object is written with writeParcelable.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @ClassName AMapSegment
 * @Description 路段可以理解为中转位置，换车或下车均为一个新路段
 */
public class AMapSegment implements Parcelable, MultiItemEntity {

    /**
     * Values 1 to 6 are returned by getItemType, so they double as list item types and must stay
     * distinct from one another.
     */
    public static final int SEGMENT_START_TYPE = 1;   // 起始点
    public static final int SEGMENT_WALK_TYPE  = 2;   // 步行
    public static final int SEGMENT_BUS_TYPE   = 3;   // 公交
    public static final int SEGMENT_SUBWAY_TYPE= 4;   // 地铁
    public static final int SEGMENT_END_TYPE   = 5;   // 终点
    public static final int SEGMENT_TRANSFER_TYPE = 6;   // 中转站

    /**
     * The default of 0 matches none of the SEGMENT_*_TYPE codes, so a segment whose type was never
     * set reports item type 0, outside 1 to 6.
     */
    public int type;
    public String startName; // 起始地名字
    public String endName;   // 终点名字

    // 是否是起始站或终点站
    // 0: 中间站; 1:起始站; 2:终点站
    public static final int TRANSFER_STATION_NONE  = 0;
    public static final int TRANSFER_STATION_START = 1;
    public static final int TRANSFER_STATION_END   = 2;

    // 起始站/终点站标记
    // 0: 中间站; 1:起始站; 2:终点站
    public int transferFlag = 0;

    public AMapRouteStation transferStation; // 换乘站

    /**
     * For a given segment only some of these nested parts are filled. Unfilled ones stay null, and
     * they survive a parcel round trip as null because writeParcelable writes a null marker.
     */
    public AMapRouteBusItem bus; // bus item

    public AMapRouteWalkItem walking; // walk item

    public AMapEntrance entrance; // 入口

    public AMapExit exit;  // 出口

    public String destinationAddress;  // 终点外围信息
    // 是否是距离最短的
    public boolean shortestDistance = false;

    /**
     * Set by the caller rather than computed here. It is parceled with the segment, so it keeps
     * its value after a round trip.
     */
    public float toCurrentLocationDistance; // 与当前位置的距离

    public String getStartName() {
        return startName;
    }

    public String getEndName() {
        return endName;
    }

    public int getType() {
        return type;
    }

    public int getTransferFlag() {
        return transferFlag;
    }

    public AMapRouteStation getTransferStation() {
        return transferStation;
    }

    public AMapRouteBusItem getBus() {
        return bus;
    }

    public AMapRouteWalkItem getWalking() {
        return walking;
    }

    public AMapEntrance getEntrance() {
        return entrance;
    }

    public AMapExit getExit() {
        return exit;
    }

    public boolean isShortestDistance() {
        return shortestDistance;
    }

    public float getToCurrentLocationDistance() {
        return toCurrentLocationDistance;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTransferFlag(int transferFlag) {
        this.transferFlag = transferFlag;
    }

    public void setTransferStation(AMapRouteStation transferStation) {
        this.transferStation = transferStation;
    }

    public void setBus(AMapRouteBusItem bus) {
        this.bus = bus;
    }

    public void setWalking(AMapRouteWalkItem walking) {
        this.walking = walking;
    }

    public void setEntrance(AMapEntrance entrance) {
        this.entrance = entrance;
    }

    public void setExit(AMapExit exit) {
        this.exit = exit;
    }

    public void setShortestDistance(boolean shortestDistance) {
        this.shortestDistance = shortestDistance;
    }

    public void setToCurrentLocationDistance(float toCurrentLocationDistance) {
        this.toCurrentLocationDistance = toCurrentLocationDistance;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    @Override
    public int getItemType() {
        // Delegates to getType, so the adapter's item type always equals the segment kind stored
        // in type.
        return getType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.startName);
        dest.writeString(this.endName);
        dest.writeInt(this.transferFlag);
        dest.writeParcelable(this.transferStation, flags);
        // The write order here differs from the field declaration order: the shortest flag and
        // distance come before bus. The Parcel constructor follows this write order, not the
        // declaration order, and the two must change together.
        dest.writeByte(this.shortestDistance ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.toCurrentLocationDistance);
        dest.writeParcelable(this.bus, flags);
        dest.writeParcelable(this.walking, flags);
        dest.writeParcelable(this.entrance, flags);
        dest.writeParcelable(this.exit, flags);
        dest.writeString(this.destinationAddress);
    }

    public AMapSegment() {
    }

    /**
     * Reads type, the two names, flag, transfer station, shortest flag, distance, then bus, walk,
     * entrance, exit and address, matching writeToParcel step for step. Each nested object is
     * resolved with its own class's loader.
     */
    public AMapSegment(Parcel in) {
        this.type = in.readInt();
        this.startName = in.readString();
        this.endName = in.readString();
        this.transferFlag = in.readInt();
        this.transferStation = in.readParcelable(AMapRouteStation.class.getClassLoader());
        this.shortestDistance = in.readByte() != 0;
        this.toCurrentLocationDistance = in.readFloat();
        this.bus = in.readParcelable(AMapRouteBusItem.class.getClassLoader());
        this.walking = in.readParcelable(AMapRouteWalkItem.class.getClassLoader());
        this.entrance = in.readParcelable(AMapEntrance.class.getClassLoader());
        this.exit = in.readParcelable(AMapExit.class.getClassLoader());
        this.destinationAddress = in.readString();
    }

    public static final Parcelable.Creator<AMapSegment> CREATOR = new Parcelable.Creator<AMapSegment>() {
        @Override
        public AMapSegment createFromParcel(Parcel source) {
            return new AMapSegment(source);
        }

        @Override
        public AMapSegment[] newArray(int size) {
            return new AMapSegment[size];
        }
    };
}
