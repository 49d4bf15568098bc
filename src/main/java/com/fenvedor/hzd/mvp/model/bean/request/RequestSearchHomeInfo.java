/*
 * Home search query sent through Gson, with field initializers as defaults: distance 0, page size
 * 20, page index 0 and typo correction on.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestSearchHomeInfo {

    @SerializedName("distance")
    public int distance = 0;

    /**
     * orderType starts null and so is left out of the JSON under Gson's default settings, unlike
     * the int fields, which always go out.
     */
    @SerializedName("order_type")
    public String orderType = null;

    @SerializedName("second_type")
    public String secondType;

    /**
     * userId goes out under the key mid, the same key RequestSearchHistory uses.
     */
    @SerializedName("mid")
    public long userId;

    @SerializedName("page_size")
    public int pageSize = 20;


    @SerializedName("page_index")
    public int pageIndex = 0;

    @SerializedName("city_code")
    public String cityCode;

    @SerializedName("first_type")
    public String firstType;

    @SerializedName("key_type")
    public int keyType;

    @SerializedName("business_code")
    public String businessCode;

    @SerializedName("keyword")
    public String keyword;

    @SerializedName("star_level")
    public String starLevel;

    @SerializedName("current_lng")
    public String currentLng;

    @SerializedName("current_lat")
    public String currentLat;

    @SerializedName("ad_code")
    public String adCode;

    @SerializedName("is_fix_typo")
    public int isFixTypo = 1;//0是不矫正，1是矫正
}
