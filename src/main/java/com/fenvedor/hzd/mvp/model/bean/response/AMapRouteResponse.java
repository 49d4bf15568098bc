/*
 * Wraps one route query reply: status fields, an info message, a count, and the bus route result.
 * It is Parcelable so it can be handed between Android components. The route is nested with
 * writeParcelable, which records the object's class name before its fields.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName AMapRouteResponse
 * @Description 返回的结果
 */
public class AMapRouteResponse implements Parcelable {

    public int status;
    public String info;
    public int infocode;
    public int count;
    public AMapRouteBusResult route;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public int getInfocode() {
        return infocode;
    }

    public int getCount() {
        return count;
    }

    public AMapRouteBusResult getRoute() {
        return route;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(int infocode) {
        this.infocode = infocode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRoute(AMapRouteBusResult route) {
        this.route = route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.info);
        dest.writeInt(this.infocode);
        dest.writeInt(this.count);
        // A null route is written as a null marker and reads back as null, so callers of getRoute
        // must allow for it.
        dest.writeParcelable(this.route, flags);
    }

    public AMapRouteResponse() {
    }

    public AMapRouteResponse(Parcel in) {
        this.status = in.readInt();
        this.info = in.readString();
        this.infocode = in.readInt();
        this.count = in.readInt();
        // Passes the class loader of AMapRouteBusResult so the class name stored by
        // writeParcelable can be resolved when another component reads the parcel.
        this.route = in.readParcelable(AMapRouteBusResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<AMapRouteResponse> CREATOR = new Parcelable.Creator<AMapRouteResponse>() {
        @Override
        public AMapRouteResponse createFromParcel(Parcel source) {
            return new AMapRouteResponse(source);
        }

        @Override
        public AMapRouteResponse[] newArray(int size) {
            return new AMapRouteResponse[size];
        }
    };
}
