package com.fenvedor.hzd.pay.bean;

/**
 * 招商银行一网通支付参数
 */
public class CMBPayRequestInfo {
    private String payChannelType;
    private String requestData;

    public String getPayChannelType() {
        return payChannelType;
    }

    public void setPayChannelType(String payChannelType) {
        this.payChannelType = payChannelType;
    }

    public String getRequestData() {
        return requestData;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }
}
