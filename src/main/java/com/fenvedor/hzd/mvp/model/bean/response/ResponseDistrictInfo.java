/*
 * Holds a business district's name and coordinates, bound from JSON keys through @SerializedName.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * @desc: 商圈信息
 */

public class ResponseDistrictInfo {

    @SerializedName("district_name")
    public String businessName;//商圈名称

    /**
     * Both coordinates stay 0.0 when their keys are absent, and 0.0 is itself a valid point, so a
     * missing location looks the same as one at latitude and longitude zero.
     */
    @SerializedName("lng")
    public double lng;//经度

    @SerializedName("lat")
    public double lat;//纬度

    public String getBusinessName() {
        return businessName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }


    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
