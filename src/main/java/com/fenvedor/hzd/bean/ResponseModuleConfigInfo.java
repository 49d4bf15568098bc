package com.fenvedor.hzd.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 后台配置的一个模块 (首页标签、福利、乘车支付方式等): 模块编码、标题与排序
 */
public class ResponseModuleConfigInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("sort")
    private int sort;
    @SerializedName("needImg")
    private int needImg;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("enabled")
    private int enabled;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSort() {
        return sort;
    }

    public int getNeedImg() {
        return needImg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int isEnabled() {
        return enabled;
    }
}
