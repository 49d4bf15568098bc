/*
 * Holds the result of a scan-to-claim request as two strings, code and binary_content, which Gson
 * parses and which are reached through getters and setters.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 扫码领取结果
 */

public class ResponseLotteryCouponTimeInfo {

    @SerializedName("code")
    public String code;

    @SerializedName("binary_content")
    public String binaryContent;

    public String getBinaryContent() {
        return binaryContent;
    }

    public String getCode() {
        return code;
    }

    public void setBinaryContent(String binaryContent) {
        this.binaryContent = binaryContent;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
