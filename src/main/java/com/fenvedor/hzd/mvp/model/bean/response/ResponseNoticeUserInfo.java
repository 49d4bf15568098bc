package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 首页滚动通知: 最新下单的用户
 */
public class ResponseNoticeUserInfo {
    @SerializedName("user_phone")
    public String userPhone;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("store_name")
    public String storeName;

    public String getUserPhone() {
        return userPhone;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
