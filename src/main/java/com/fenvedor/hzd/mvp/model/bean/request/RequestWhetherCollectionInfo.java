package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether an item is already collected: the type and the fields the stored content is
 * compared by. Unset fields are left out of the query.
 */
public class RequestWhetherCollectionInfo {
    @SerializedName("type")
    private int type;
    @SerializedName("city_code")
    private String cityCode;
    @SerializedName("ad_code")
    private String adCode;
    @SerializedName("line_no")
    private String lineNo;
    @SerializedName("start_stop")
    private String startStop;
    @SerializedName("end_stop")
    private String endStop;
    @SerializedName("name")
    private String name;
    @SerializedName("lat")
    private Double lat;
    @SerializedName("lng")
    private Double lng;

    public void setType(int type) {
        this.type = type;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setStartStop(String startStop) {
        this.startStop = startStop;
    }

    public void setEndStop(String endStop) {
        this.endStop = endStop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
