/*
 * Builds the JSON body for a place search: user id, location, category filters, star level,
 * ordering and search time, under camelCase keys plus one snake_case key_type. Defaults preset the
 * distance, order type and site type, so a request that never sets them still sends values.
 * copy2HomeInfoBean moves most of these filters into a RequestSearchHomeInfo so the same criteria
 * can drive that other search. The getters and setters only read and write the public fields.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestSearchInfo {

    @SerializedName("mid")
    public long userId;
    @SerializedName("distance")
    public int distance = 0;
    @SerializedName("name")
    public String name;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("currentLng")
    public String currentLng;
    @SerializedName("currentLat")
    public String currentLat;
    @SerializedName("firstType")
    public String firstType;
    @SerializedName("secondType")
    public String secondType;
    @SerializedName("businessCode")
    public String businessCode;
    @SerializedName("searchType")
    public String searchType;
    @SerializedName("starLevel")
    public String starLevel;
    @SerializedName("orderType")
    public String orderType = "5";
    @SerializedName("siteType")
    public int siteType = 4;
    /**
     * 当前施行时间
     */
    @SerializedName("searchTime")
    public String searchTime;
    @SerializedName("key_type")
    public int keyType;

    /**
     * Writes this request's filters into the given RequestSearchHomeInfo field by field,
     * overwriting what it held, so the argument must be non-null. The target gets no values for
     * searchType, siteType and searchTime and keeps whatever it already had for them. Strings are
     * copied as shared references.
     */
    public void copy2HomeInfoBean(RequestSearchHomeInfo requestSearchHomeInfo) {
        requestSearchHomeInfo.adCode = this.adCode;
        requestSearchHomeInfo.businessCode = this.businessCode;
        requestSearchHomeInfo.cityCode = this.cityCode;
        requestSearchHomeInfo.currentLat = this.currentLat;
        requestSearchHomeInfo.currentLng = this.currentLng;
        requestSearchHomeInfo.distance = this.distance;
        requestSearchHomeInfo.firstType = this.firstType;
        // The search name becomes the home request's keyword, because the two beans name this
        // field differently.
        requestSearchHomeInfo.keyword = this.name;
        requestSearchHomeInfo.userId = this.userId;
        requestSearchHomeInfo.orderType = this.orderType;
        requestSearchHomeInfo.secondType = this.secondType;
        requestSearchHomeInfo.starLevel = this.starLevel;
        requestSearchHomeInfo.keyType = this.keyType;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public String getCurrentLng() {
        return currentLng;
    }

    public int getDistance() {
        return distance;
    }

    public String getFirstType() {
        return firstType;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getName() {
        return name;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSecondType() {
        return secondType;
    }

    public int getSiteType() {
        return siteType;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public long getUserId() {
        return userId;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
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

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setting null drops the default "5". Gson leaves null fields out of the JSON unless it is
     * configured to serialise nulls.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
