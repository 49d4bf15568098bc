package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交方案里乘坐的一条线路: 上下车站, 途经站, 线路坐标串 ("经度,纬度;..."), 距离 (米), 耗时 (秒), 首末班时间
 */
public class AMapRouteBusLine implements Parcelable {

    @SerializedName("departure_stop")
    public AMapRouteStation departure_stop;

    @SerializedName("arrival_stop")
    public AMapRouteStation arrival_stop;

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("polyline")
    public String polyline;

    @SerializedName("distance")
    public long distance;

    @SerializedName("duration")
    public long duration;

    @SerializedName("via_num")
    public int via_num;

    @SerializedName("via_stops")
    public List<AMapRouteStation> via_stops = new ArrayList<>();

    @SerializedName("start_time")
    public String startTime;

    @SerializedName("end_time")
    public String endTime;

    @SerializedName("bus_company")
    public String busCompany;

    public AMapRouteBusLine() {
    }

    protected AMapRouteBusLine(Parcel in) {
        departure_stop = in.readParcelable(AMapRouteStation.class.getClassLoader());
        arrival_stop = in.readParcelable(AMapRouteStation.class.getClassLoader());
        name = in.readString();
        id = in.readString();
        type = in.readString();
        polyline = in.readString();
        distance = in.readLong();
        duration = in.readLong();
        via_num = in.readInt();
        via_stops = in.createTypedArrayList(AMapRouteStation.CREATOR);
        startTime = in.readString();
        endTime = in.readString();
        busCompany = in.readString();
    }

    public static final Creator<AMapRouteBusLine> CREATOR = new Creator<AMapRouteBusLine>() {
        @Override
        public AMapRouteBusLine createFromParcel(Parcel in) {
            return new AMapRouteBusLine(in);
        }

        @Override
        public AMapRouteBusLine[] newArray(int size) {
            return new AMapRouteBusLine[size];
        }
    };

    public AMapRouteStation getDeparture_stop() {
        return departure_stop;
    }

    public AMapRouteStation getArrival_stop() {
        return arrival_stop;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPolyline() {
        return polyline;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public int getVia_num() {
        return via_num;
    }

    public List<AMapRouteStation> getVia_stops() {
        return via_stops;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getBusCompany() {
        return busCompany;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(departure_stop, flags);
        dest.writeParcelable(arrival_stop, flags);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(polyline);
        dest.writeLong(distance);
        dest.writeLong(duration);
        dest.writeInt(via_num);
        dest.writeTypedList(via_stops);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(busCompany);
    }
}
