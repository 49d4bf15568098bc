/*
 * Holds the begin and end time of a coupon draw as two long values. Gson parses them from JSON,
 * and the object moves between Android components as a Parcelable. Writes and reads both go begin
 * time, then end time.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 抽奖优惠券时间
 *
 */

public class ResponseLotteryCouponsTime implements Parcelable {

    @SerializedName("begin_time")
    public long beginTime;

    @SerializedName("end_time")
    public long endTime;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.beginTime);
        dest.writeLong(this.endTime);
    }

    /**
     * Reads the same two longs as the Parcel constructor but overwrites this existing instance. It
     * must read begin, then end, to match writeToParcel, or the two values swap.
     */
    public void readFromParcel(Parcel source) {
        this.beginTime = source.readLong();
        this.endTime = source.readLong();
    }

    public ResponseLotteryCouponsTime() {
    }

    public ResponseLotteryCouponsTime(Parcel in) {
        this.beginTime = in.readLong();
        this.endTime = in.readLong();
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<ResponseLotteryCouponsTime> CREATOR = new Parcelable.Creator<ResponseLotteryCouponsTime>() {
        @Override
        public ResponseLotteryCouponsTime createFromParcel(Parcel source) {
            return new ResponseLotteryCouponsTime(source);
        }

        @Override
        public ResponseLotteryCouponsTime[] newArray(int size) {
            return new ResponseLotteryCouponsTime[size];
        }
    };
}
