/*
 * Request body that Gson turns into JSON with keys function_id, sn, user_id and data, the last
 * holding a nested RequestSelectData object. Under Gson's default settings, fields left null are
 * dropped.
 */
package com.fenvedor.hzd.bean.req;

import com.google.gson.annotations.SerializedName;

/**
 * 选择应用或文件请求指令集数据结构
 */
public class RequestSelectAPDU {
    @SerializedName("function_id")
    public String functionId;

    /**
     * 设备SN
     */
    @SerializedName("sn")
    public String sn;

    @SerializedName("user_id")
    public String userId;


    /**
     * 订单信息
     */
    @SerializedName("data")
    public RequestSelectData selectData;

    public String getFunctionId() {
        return functionId;
    }

    public RequestSelectData getSelectData() {
        return selectData;
    }

    public String getSn() {
        return sn;
    }

    public String getUserId() {
        return userId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setSelectData(RequestSelectData selectData) {
        this.selectData = selectData;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Joins all four fields for logging; selectData is printed with whatever toString its
        // class provides.
        return "RequestSelectAPDU{" +
                "functionId='" + functionId + '\'' +
                ", sn='" + sn + '\'' +
                ", userId='" + userId + '\'' +
                ", selectData=" + selectData +
                '}';
    }
}
