package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 一段步行里的一步: 提示, 道路, 距离 (米), 耗时 (秒), 坐标串 ("经度,纬度;...") 与动作
 */
public class AMapRouteStep implements Parcelable {

    @SerializedName("instruction")
    public String instruction;

    @SerializedName("road")
    public String road;

    @SerializedName("distance")
    public int distance;

    @SerializedName("duration")
    public int duration;

    @SerializedName("polyline")
    public String polyline;

    @SerializedName("action")
    public String action;

    @SerializedName("assistant_action")
    public String assistant_action;

    public AMapRouteStep() {
    }

    protected AMapRouteStep(Parcel in) {
        instruction = in.readString();
        road = in.readString();
        distance = in.readInt();
        duration = in.readInt();
        polyline = in.readString();
        action = in.readString();
        assistant_action = in.readString();
    }

    public static final Creator<AMapRouteStep> CREATOR = new Creator<AMapRouteStep>() {
        @Override
        public AMapRouteStep createFromParcel(Parcel in) {
            return new AMapRouteStep(in);
        }

        @Override
        public AMapRouteStep[] newArray(int size) {
            return new AMapRouteStep[size];
        }
    };

    public String getInstruction() {
        return instruction;
    }

    public String getRoad() {
        return road;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getPolyline() {
        return polyline;
    }

    public String getAction() {
        return action;
    }

    public String getAssistantAction() {
        return assistant_action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeString(road);
        dest.writeInt(distance);
        dest.writeInt(duration);
        dest.writeString(polyline);
        dest.writeString(action);
        dest.writeString(assistant_action);
    }
}
