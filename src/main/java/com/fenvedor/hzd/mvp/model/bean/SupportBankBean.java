package com.fenvedor.hzd.mvp.model.bean;

/**
 * 银联支持的一家银行: 名称、卡种 (借记卡/贷记卡) 与图标
 */
public class SupportBankBean {
    private String bankName;
    private String cardType;
    private String iconUrl;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
