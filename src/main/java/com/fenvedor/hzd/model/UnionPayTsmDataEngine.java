/*
 * Keeps UnionPay TSM values in one lazily created, process-wide instance: the SE chip span, mpan
 * id, TC and issuer URLs, card type, app id and bank name, each with a plain getter and setter.
 * Every string starts empty rather than null, except card type, which starts as "01".
 */
package com.fenvedor.hzd.model;

/**
 * 银联数据模型类(UnionPayTsmDataEngine)
 */
public class UnionPayTsmDataEngine {
    /**
     * Stays null until the first getInstance call.
     */
    private static UnionPayTsmDataEngine unionPayTsmDataEngine = null;

    private UnionPayTsmDataEngine() {
    }

    /**
     * After the first call, this returns the cached object, so values set through it persist until
     * they are overwritten or the process ends.
     */
    public static UnionPayTsmDataEngine getInstance() {
        if (unionPayTsmDataEngine != null) {
            return unionPayTsmDataEngine;
        }
        unionPayTsmDataEngine = new UnionPayTsmDataEngine();
        return unionPayTsmDataEngine;
    }

    private String span = "";//SE芯片标识
    private String mpanId = "";
    private String tcUrl = "";
    private String cardType = "01";
    private String appId = "";
    private String bankName = "";
    private String issuerUrl = "";

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSpan() {
        return span;
    }

    public void setSpan(String span) {
        this.span = span;
    }

    public String getMpanId() {
        return mpanId;
    }

    public void setMpanId(String mpanId) {
        this.mpanId = mpanId;
    }

    public String getTcUrl() {
        return tcUrl;
    }

    public void setTcUrl(String tcUrl) {
        this.tcUrl = tcUrl;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIssuerUrl() {
        return issuerUrl;
    }

    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }
}
