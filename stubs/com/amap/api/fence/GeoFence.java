// Stand-in for AMap (not the real SDK): geofences checked against the stand-in location's fixes.
package com.amap.api.fence;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoFence implements Parcelable {
    public static final int STATUS_IN = 1;
    public static final int STATUS_OUT = 2;
    public static final int STATUS_STAYED = 3;

    String fenceId;
    String customId;
    double latitude;
    double longitude;
    float radius;
    int status;

    public GeoFence() {
    }

    public String getCustomId() {
        return customId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fenceId);
        dest.writeString(customId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(radius);
        dest.writeInt(status);
    }

    public static final Creator<GeoFence> CREATOR = new Creator<GeoFence>() {
        @Override
        public GeoFence createFromParcel(Parcel in) {
            GeoFence fence = new GeoFence();
            fence.fenceId = in.readString();
            fence.customId = in.readString();
            fence.latitude = in.readDouble();
            fence.longitude = in.readDouble();
            fence.radius = in.readFloat();
            fence.status = in.readInt();
            return fence;
        }

        @Override
        public GeoFence[] newArray(int size) {
            return new GeoFence[size];
        }
    };
}
