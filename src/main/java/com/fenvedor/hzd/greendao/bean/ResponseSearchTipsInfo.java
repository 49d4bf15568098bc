/*
 * Describes one search suggestion entry, parsed from JSON by Gson, passed between Android
 * components as a Parcelable, and shown in a multi-type list through MultiItemEntity. getItemType
 * returns dataType, so the ITEM_TYPE constants are the dataType values that pick the row layout.
 * Each entry can nest more entries of its own type in poiDataList. writeToParcel writes that list
 * recursively with writeTypedList, and both read paths rebuild it with createTypedArrayList and
 * CREATOR. writeToParcel, readFromParcel and the Parcel constructor must list the fifteen values
 * in one order.
 */
package com.fenvedor.hzd.greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResponseSearchTipsInfo implements Parcelable, MultiItemEntity {

    /**
     * Values of dataType as returned by getItemType: group and store rows are 1 and 0, and the two
     * map rows are negative.
     */
    public final static int ITEM_TYPE_GROUP = 1;
    public final static int ITEM_TYPE_STORE = 0;
    public final static int ITEM_TYPE_MAP_POI = -2;
    public final static int ITEM_TYPE_MAP_TIPS = -1;

    /**
     * Gson fills each annotated field from the JSON key named in its SerializedName. When a key is
     * missing, numeric fields stay 0 and strings stay null.
     */
    @SerializedName("address")
    public String address;
    @SerializedName("avgPrice")
    public int avgPrice;
    @SerializedName("bookType")
    public int bookType;
    @SerializedName("commentAvgScore")
    public String commentAvgScore;
    @SerializedName("couponType")
    public int couponType;
    @SerializedName("dataType")
    public int dataType;
    @SerializedName("distance")
    public int distance;
    @SerializedName("groupName")
    public String groupName;
    @SerializedName("groupNum")
    public int groupNum;
    /**
     * Coordinates are parsed as doubles and parcelled with writeDouble, so no precision is lost in
     * transit.
     */
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;
    @SerializedName("siteName")
    public String siteName;
    @SerializedName("storeName")
    public String storeName;
    @SerializedName("storeNo")
    public String storeNo;

    /**
     * Starts as an empty list, so callers can iterate without a null check when the JSON omits it.
     * An explicit JSON null or setPoiDataList(null) still leaves it null.
     */
    public List<ResponseSearchTipsInfo> poiDataList = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(int avgPrice) {
        this.avgPrice = avgPrice;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public String getCommentAvgScore() {
        return commentAvgScore;
    }

    public void setCommentAvgScore(String commentAvgScore) {
        this.commentAvgScore = commentAvgScore;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show up in this object.
     */
    public List<ResponseSearchTipsInfo> getPoiDataList() {
        return poiDataList;
    }

    /**
     * Replaces the list reference. Null is accepted, and writeTypedList then records it as a null
     * list.
     */
    public void setPoiDataList(List<ResponseSearchTipsInfo> poiDataList) {
        this.poiDataList = poiDataList;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public ResponseSearchTipsInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order with the nested list last. Each nested entry writes
     * its own fields and its own nested list, so deeply nested data makes the parcel grow
     * recursively.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.address);
        parcel.writeInt(this.avgPrice);
        parcel.writeInt(this.bookType);
        parcel.writeString(this.commentAvgScore);
        parcel.writeInt(this.couponType);
        parcel.writeInt(this.dataType);
        parcel.writeInt(this.distance);
        parcel.writeString(this.groupName);
        parcel.writeInt(this.groupNum);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lng);
        parcel.writeString(this.siteName);
        parcel.writeString(this.storeName);
        parcel.writeString(this.storeNo);
        parcel.writeTypedList(this.poiDataList);
    }

    /**
     * Reads back in the write order and builds a fresh poiDataList, dropping the previous list
     * object. A list written as null comes back null.
     */
    public void readFromParcel(Parcel parcel) {
        this.address = parcel.readString();
        this.avgPrice = parcel.readInt();
        this.bookType = parcel.readInt();
        this.commentAvgScore = parcel.readString();
        this.couponType = parcel.readInt();
        this.dataType = parcel.readInt();
        this.distance = parcel.readInt();
        this.groupName = parcel.readString();
        this.groupNum = parcel.readInt();
        this.lat = parcel.readDouble();
        this.lng = parcel.readDouble();
        this.siteName = parcel.readString();
        this.storeName = parcel.readString();
        this.storeNo = parcel.readString();
        this.poiDataList = parcel.createTypedArrayList(ResponseSearchTipsInfo.CREATOR);
    }

    /**
     * Used by CREATOR and identical to readFromParcel, so both must be kept in step with
     * writeToParcel.
     */
    public ResponseSearchTipsInfo(Parcel in) {
        this.address = in.readString();
        this.avgPrice = in.readInt();
        this.bookType = in.readInt();
        this.commentAvgScore = in.readString();
        this.couponType = in.readInt();
        this.dataType = in.readInt();
        this.distance = in.readInt();
        this.groupName = in.readString();
        this.groupNum = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.siteName = in.readString();
        this.storeName = in.readString();
        this.storeNo = in.readString();
        this.poiDataList = in.createTypedArrayList(ResponseSearchTipsInfo.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances, and the nested list reuses it for
     * every child entry.
     */
    public static final Creator<ResponseSearchTipsInfo> CREATOR = new Creator<ResponseSearchTipsInfo>() {
        @Override
        public ResponseSearchTipsInfo createFromParcel(Parcel source) {
            return new ResponseSearchTipsInfo(source);
        }

        @Override
        public ResponseSearchTipsInfo[] newArray(int size) {
            return new ResponseSearchTipsInfo[size];
        }
    };

    /**
     * The adapter's view type is simply dataType, so a server value outside the four ITEM_TYPE
     * constants passes through unchanged.
     */
    @Override
    public int getItemType() {
        return dataType;
    }
}
