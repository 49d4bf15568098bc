// Stand-in for the UnionPay TSM SDK (not served): what the card number tells about the card; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class CheckBinCodeInfo implements java.io.Serializable {
    private String bankName;
    private String cardType;
    private String issuerUrl;
    private String tCUrl;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getIssuerUrl() {
        return issuerUrl;
    }

    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
    }

    public String getTCUrl() {
        return tCUrl;
    }

    public void setTCUrl(String tCUrl) {
        this.tCUrl = tCUrl;
    }
}
