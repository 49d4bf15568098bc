/*
 * Keeps card details (issuer, number, discount, validity date and remark) as plain strings behind
 * trivial accessors.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 交通卡信息
 */
public class ResponseTrafficCardInfo {
    //卡发行方
    @SerializedName("issuer")
    public String issuer;
    //卡号
    @SerializedName("card_no")
    public String cardNo;
    //折扣
    @SerializedName("discount")
    public String discount;
    //有效期
    @SerializedName("validity_date")
    public String validityDate;
    //备注
    @SerializedName("remark")
    public String remark;

    /**
     * The card number stays a String, so leading zeros survive.
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * Discount is text, not a number; callers must parse it themselves before any arithmetic.
     */
    public String getDiscount() {
        return discount;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The validity date is returned as raw text with no format enforced here.
     */
    public String getValidityDate() {
        return validityDate;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }
}
