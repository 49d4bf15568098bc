package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 按用户查询的请求
 */
public class RequestUserInfo {
    @SerializedName("user_id")
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
