// Stand-in for the UnionPay TSM SDK (not served): a card application; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class OpenUniteCardApplyActivityRequestParams {
    private String bankName;
    private String span;
    private String tCUrl;
    private String cardType;
    private int captureMethod;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setSpan(String span) {
        this.span = span;
    }

    public String getSpan() {
        return span;
    }

    public void setTCUrl(String tCUrl) {
        this.tCUrl = tCUrl;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCaptureMethod(int captureMethod) {
        this.captureMethod = captureMethod;
    }
}
