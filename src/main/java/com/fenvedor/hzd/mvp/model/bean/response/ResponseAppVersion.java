package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 版本检查结果: status 201 有新版本, -1 必须升级
 */
public class ResponseAppVersion {
    @SerializedName("status")
    private int status;
    @SerializedName("url")
    private String url;
    @SerializedName("ver_name")
    private String verName;
    @SerializedName("app_code")
    private int appCode;
    @SerializedName("update_desc")
    private String updateDesc;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVerName() {
        return verName;
    }

    public int getAppCode() {
        return appCode;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }
}
