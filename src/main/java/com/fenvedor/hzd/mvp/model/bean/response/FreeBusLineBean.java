package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 站点附近可用乘车券的公交线路: 线路名, 开往的终点站 (name) 和终点站坐标
 */
public class FreeBusLineBean implements Parcelable {

    @SerializedName("line_name")
    public String lineName;

    @SerializedName("end_stop")
    public String name;

    @SerializedName("lat")
    public double lat;

    @SerializedName("lng")
    public double lng;

    public FreeBusLineBean() {
    }

    protected FreeBusLineBean(Parcel in) {
        lineName = in.readString();
        name = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<FreeBusLineBean> CREATOR = new Creator<FreeBusLineBean>() {
        @Override
        public FreeBusLineBean createFromParcel(Parcel in) {
            return new FreeBusLineBean(in);
        }

        @Override
        public FreeBusLineBean[] newArray(int size) {
            return new FreeBusLineBean[size];
        }
    };

    public String getLineName() {
        return lineName;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lineName);
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}
