/*
 * Gson request body with a mobile number, an SMS code and an int op_type, each under the key given
 * by @SerializedName.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestCheckMobileInfo {

    @SerializedName("sms_code")
    public String smsCode;

    /**
     * opType is a primitive, so it is always sent, as 0 when never set; the string fields are left
     * out while null under Gson's default settings.
     */
    @SerializedName("op_type")
    public int opType;

    @SerializedName("mobile")
    public String mobile;

    public String getMobile() {
        return mobile;
    }

    public int getOpType() {
        return opType;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
