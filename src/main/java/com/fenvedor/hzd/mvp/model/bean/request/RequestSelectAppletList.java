/*
 * Builds a JSON body with a user id, a serial number and an applet id, all strings. Every field
 * starts null until a setter or direct write fills it, and Gson's default settings leave null
 * fields out.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestSelectAppletList {

    @SerializedName("user_id")
    public String userId;
    @SerializedName("sn")
    public String sn;
    @SerializedName("app_aid")
    public String appAid;


    public String getAppAid() {
        return appAid;
    }

    public String getSn() {
        return sn;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppAid(String appAid) {
        this.appAid = appAid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
