/*
 * Holds one shared set of UnionPay TSM card string fields behind a lazily created static instance.
 * getInstance builds it on the first call and returns that same object afterwards, so every caller
 * reads and writes the same values through the accessors.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class UnionPayTsmBean {
    /**
     * Stays null until the first getInstance call. Because it is a public field, it can also be
     * replaced or cleared directly; getInstance then returns whatever it holds, or builds a fresh
     * instance when it is null.
     */
    public static UnionPayTsmBean unionPayTsmDataEngine = null;
    public static UnionPayTsmBean getInstance()
    {
        if(unionPayTsmDataEngine != null)
            return unionPayTsmDataEngine;
        unionPayTsmDataEngine = new UnionPayTsmBean();
        return unionPayTsmDataEngine;
    }

    public String span = "";
    public String mpanId = "";
    public String tcUrl = "";
    /**
     * Starts as "01" while every other field starts empty, so a new instance already reports a
     * card type.
     */
    public String cardType = "01";
    public String appId = "";
    public String bankName = "";
    public String issuerUrl = "";


    //========================================= 以下 Get 方法=============
    public String getAppId() {
        return appId;
    }
    public String getBankName() {
        return bankName;
    }
    public String getCardType() {
        return cardType;
    }
    public String getIssuerUrl() {
        return issuerUrl;
    }
    public String getMpanId() {
        return mpanId;
    }
    public String getSpan() {
        return span;
    }
    public String getTcUrl() {
        return tcUrl;
    }

    //============================================ 以下 SET 方法
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }
    public void setMpanId(String mpanId) {
        this.mpanId = mpanId;
    }
    public void setSpan(String span) {
        this.span = span;
    }
    public void setTcUrl(String tcUrl) {
        this.tcUrl = tcUrl;
    }
}
