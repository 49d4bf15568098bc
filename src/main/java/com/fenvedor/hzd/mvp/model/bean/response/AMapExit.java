package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;

/**
 * 地铁站的出口: 名称与坐标 ("经度,纬度")
 */
public class AMapExit extends AMapEntrance {

    public AMapExit() {
    }

    protected AMapExit(Parcel in) {
        super(in);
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
}
