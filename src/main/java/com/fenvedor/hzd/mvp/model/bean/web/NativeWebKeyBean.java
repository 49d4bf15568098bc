package com.fenvedor.hzd.mvp.model.bean.web;

/**
 * H5 传给原生的参数
 */
public class NativeWebKeyBean {
    private String url;
    private String tel;
    private String name;
    private String address;
    private String city;
    private String cityCode;
    private String id;
    private double lat;
    private double lng;

    public String getUrl() {
        return url;
    }

    public String getTel() {
        return tel;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
