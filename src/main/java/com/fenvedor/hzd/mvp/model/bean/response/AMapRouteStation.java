package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 公交方案里的一个站点: 名称, id 和坐标 ("经度,纬度")
 */
public class AMapRouteStation implements Parcelable {

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;

    @SerializedName("location")
    public String location;

    public AMapRouteStation() {
    }

    protected AMapRouteStation(Parcel in) {
        name = in.readString();
        id = in.readString();
        location = in.readString();
    }

    public static final Creator<AMapRouteStation> CREATOR = new Creator<AMapRouteStation>() {
        @Override
        public AMapRouteStation createFromParcel(Parcel in) {
            return new AMapRouteStation(in);
        }

        @Override
        public AMapRouteStation[] newArray(int size) {
            return new AMapRouteStation[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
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
        dest.writeString(id);
        dest.writeString(location);
    }
}
