// Stand-in for the UnionPay TSM SDK (not served): a card type the service can add; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class CardTypeListItem implements java.io.Serializable {
    private String bankName;
    private String cardType;
    private String bankLogoUrl;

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

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }
}
