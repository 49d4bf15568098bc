/*
 * Holds payment parameters for the client (app and partner ids, prepay id, timestamp, nonce,
 * package value and signature), plus order ids, channel, and the bank's reply both as raw text and
 * as a decoded ResponseTrafficCardPayReturnInfo. Every accessor only reads or writes its field,
 * with no checks.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 开卡后的订单返回
 */
public class ResponseTrafficActiveCard {
    //公众号id
    @SerializedName("app_id")
    public String appId;
    //微信支付分配的商户号
    @SerializedName("partner_id")
    public String partnerId;
    //微信返回的支付交易会话ID
    @SerializedName("prepay_id")
    public String prepayId;
    /**
     * cmb_return_info stays raw text, while bank_return_info below is decoded into a nested
     * object; the two are kept independently.
     */
    @SerializedName("cmb_return_info")
    public String cmbReturnInfo;
    /**
     * Kept as a String, as received; nothing here parses it into a number or date.
     */
    @SerializedName("time_stamp")
    public String timeStamp;
    @SerializedName("nonce_str")
    public String nonceStr;
    @SerializedName("package_value")
    public String packageValue;
    /**
     * Stored as received; no signing or verification happens in this class.
     */
    @SerializedName("sign")
    public String sign;
    //招行流水号
    @SerializedName("sys_order_id")
    public String sysOrderId;
    /**
     * business_order_id and sys_order_id are separate strings; nothing here links one to the
     * other.
     */
    @SerializedName("business_order_id")
    public String businessOrderId;
    @SerializedName("business_channel")
    public String businessChannel;
    //招行处理后的返回信息
    @SerializedName("bank_return_info")
    public ResponseTrafficCardPayReturnInfo bankReturnInfo;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns null when the reply lacked bank_return_info.
     */
    public ResponseTrafficCardPayReturnInfo getBankReturnInfo() {
        return bankReturnInfo;
    }

    public String getBusinessChannel() {
        return businessChannel;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public String getCmbReturnInfo() {
        return cmbReturnInfo;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBankReturnInfo(ResponseTrafficCardPayReturnInfo bankReturnInfo) {
        this.bankReturnInfo = bankReturnInfo;
    }

    public void setBusinessChannel(String businessChannel) {
        this.businessChannel = businessChannel;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public void setCmbReturnInfo(String cmbReturnInfo) {
        this.cmbReturnInfo = cmbReturnInfo;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        // Overwrites the signature as given; nothing recomputes it from the other fields.
        this.sign = sign;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
