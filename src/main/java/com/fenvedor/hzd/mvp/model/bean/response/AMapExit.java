package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 地铁站的出口: 名称与坐标 ("经度,纬度")
 */
public class AMapExit implements Parcelable {

    @SerializedName("name")
    public String name;

    @SerializedName("location")
    public String location;

    public AMapExit() {
    }

    protected AMapExit(Parcel in) {
        name = in.readString();
        location = in.readString();
    }

    public static final Creator<AMapExit> CREATOR = new Creator<AMapExit>() {
        @Override
        public AMapExit createFromParcel(Parcel in) {
            return new AMapExit(in);
        }

        @Override
        public AMapExit[] newArray(int size) {
            return new AMapExit[size];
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
