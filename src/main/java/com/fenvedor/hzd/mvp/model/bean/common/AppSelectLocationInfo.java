package com.fenvedor.hzd.mvp.model.bean.common;

/**
 * 地图选点结果，回传给 H5
 */
public class AppSelectLocationInfo {
    private String cityCode;
    private String address;
    private double lat;
    private double lng;
    private String name;
    private String province;
    private String city;
    private String district;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
