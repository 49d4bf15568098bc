package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 首页推荐 / 限时购 / 特权商品的查询条件 (请求体里的 model)
 */
public class RequestProductInfo {

    @SerializedName("cityCode")
    public String cityCode;

    @SerializedName("lat")
    public String lat;

    @SerializedName("lng")
    public String lng;

    @SerializedName("searchTime")
    public String searchTime;

    @SerializedName("searchType")
    public String searchType;

    @SerializedName("userId")
    public long userId;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
