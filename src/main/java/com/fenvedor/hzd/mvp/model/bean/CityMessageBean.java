package com.fenvedor.hzd.mvp.model.bean;

import com.amap.api.services.core.LatLonPoint;

/**
 * 选中的城市：名称、编码、区划编码、地址与坐标
 */
public class CityMessageBean {
    private String cityName;
    private String cityCode;
    private String adCode;
    private String address;
    private LatLonPoint latLonPoint;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
