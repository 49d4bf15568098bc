/*
 * Builds the JSON body for a keyword tips lookup near the user. Gson maps each field to the
 * snake_case key in its annotation. The user id comes from the stored session when the object is
 * built, so callers set only the keyword, coordinates and city code before serialising.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.frame.base.BaseApplication;

import unnamed.UserSession;

public class RequestSearchHomeTipsInfo {
    @SerializedName("mid")
    public long userId = UserSession.getUserId(BaseApplication.getContext());
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("current_lng")
    public String currentLng;
    @SerializedName("current_lat")
    public String currentLat;
    //根据城市ID
    @SerializedName("city_code")
    public String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public String getCurrentLng() {
        return currentLng;
    }

    public String getKeyword() {
        return keyword;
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
