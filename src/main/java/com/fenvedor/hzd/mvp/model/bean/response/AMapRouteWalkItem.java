package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交方案里的一段步行: 起终点 ("经度,纬度"), 距离 (米), 耗时 (秒) 与各步
 */
public class AMapRouteWalkItem implements Parcelable {

    @SerializedName("origin")
    public String origin;

    @SerializedName("destination")
    public String destination;

    @SerializedName("distance")
    public int distance;

    @SerializedName("duration")
    public int duration;

    @SerializedName("steps")
    public List<AMapRouteStep> steps = new ArrayList<>();

    public AMapRouteWalkItem() {
    }

    protected AMapRouteWalkItem(Parcel in) {
        origin = in.readString();
        destination = in.readString();
        distance = in.readInt();
        duration = in.readInt();
        steps = in.createTypedArrayList(AMapRouteStep.CREATOR);
    }

    public static final Creator<AMapRouteWalkItem> CREATOR = new Creator<AMapRouteWalkItem>() {
        @Override
        public AMapRouteWalkItem createFromParcel(Parcel in) {
            return new AMapRouteWalkItem(in);
        }

        @Override
        public AMapRouteWalkItem[] newArray(int size) {
            return new AMapRouteWalkItem[size];
        }
    };

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public List<AMapRouteStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeInt(distance);
        dest.writeInt(duration);
        dest.writeTypedList(steps);
    }
}
