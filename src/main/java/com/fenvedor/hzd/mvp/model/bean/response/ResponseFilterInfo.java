package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 筛选条件: 一级分类及其下级 (美食 -> 咖啡 ...)
 */
public class ResponseFilterInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("selectors")
    public List<ResponseFilterInfo> selectors;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ResponseFilterInfo> getSelectors() {
        return selectors;
    }
}
