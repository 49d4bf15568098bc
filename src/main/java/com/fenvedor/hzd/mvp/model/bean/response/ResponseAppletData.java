/*
 * Wraps a message and the list of ResponseAppletInfo entries read from the "applet_list" key.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;

import java.util.ArrayList;
import java.util.List;

public class ResponseAppletData {

    @SerializedName("msg")
    public String msg;

    /**
     * Starts as an empty list, so a response without the key still leaves callers something to
     * iterate; setAppletList can still replace it with null.
     */
    @SerializedName("applet_list")
    public List<ResponseAppletInfo> appletList = new ArrayList<>();

    public List<ResponseAppletInfo> getAppletList() {
        return appletList;
    }

    public String getMsg() {
        return msg;
    }

    public void setAppletList(List<ResponseAppletInfo> appletList) {
        this.appletList = appletList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
