package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 地铁站的入口: 名称与坐标 ("经度,纬度")
 */
public class AMapEntrance implements Parcelable {

    @SerializedName("name")
    public String name;

    @SerializedName("location")
    public String location;

    public AMapEntrance() {
    }

    protected AMapEntrance(Parcel in) {
        name = in.readString();
        location = in.readString();
    }

    public static final Creator<AMapEntrance> CREATOR = new Creator<AMapEntrance>() {
        @Override
        public AMapEntrance createFromParcel(Parcel in) {
            return new AMapEntrance(in);
        }

        @Override
        public AMapEntrance[] newArray(int size) {
            return new AMapEntrance[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(location);
    }
}
