/*
 * Builds the JSON body naming a store by name and number with its coordinates. The constructor
 * stamps it with the session user id.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.frame.base.BaseApplication;

import unnamed.UserSession;

public class RequestSearchPutBean {
    @SerializedName("store_name")
    public String storeName;

    @SerializedName("store_no")
    public String storeNo;

    @SerializedName("lng")
    public Double lng;

    @SerializedName("lat")
    public Double lat;

    @SerializedName(value = "mid")
    public long mid;

    public RequestSearchPutBean() {
        // A null or empty id string leaves mid at 0. Otherwise Long.valueOf parses it, and it
        // throws NumberFormatException on non-numeric text.
        String userId = UserSession.getUserIdStr(BaseApplication.getContext());
        if (TextUtils.isEmpty(userId)) {
            mid = 0;
        } else {
            mid = Long.valueOf(userId);
        }
    }
}
