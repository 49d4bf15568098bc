/*
 * Builds the JSON body for search suggestions: keyword, city, coordinates, category and result
 * count, under camelCase keys. The accessors only read and write the public fields. Unlike
 * RequestSearchHomeTipsInfo, the user id is not filled in automatically and stays 0 until
 * setUserId or a direct write sets it.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestSearchTipsInfo {
    @SerializedName("mid")
    public long userId;
    @SerializedName("name")
    public String keyword;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("currentLng")
    public String currentLng;
    @SerializedName("currentLat")
    public String currentLat;
    @SerializedName("size")
    public int pageSize;
    @SerializedName("firstType")
    public String firstType;

    public String getCityCode() {
        return cityCode;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public String getCurrentLng() {
        return currentLng;
    }

    public String getFirstType() {
        return firstType;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getUserId() {
        return userId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCurrentLat(String currentLat) {
        this.currentLat = currentLat;
    }

    public void setCurrentLng(String currentLng) {
        this.currentLng = currentLng;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
