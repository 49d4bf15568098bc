/*
 * Describes one payment option in a list of choices, with its label, icon, code, checked state and
 * a balance, and orders options by their sort number.
 */
package com.fenvedor.hzd.mvp.model.bean;

public class PaySequenceBean implements Comparable<PaySequenceBean> {

    public int sort;
    public String title, imgUrl, subtitle, code, payId;
    public int needImg;
    public boolean check;
    /**
     * chargeEnoughPay and balanceMoney are set separately; nothing here checks the balance against
     * any price.
     */
    public boolean chargeEnoughPay;
    public double balanceMoney;

    /**
     * Text codes for four payment methods, held as Strings like the code field, so matching them
     * means comparing String content.
     */
    public static String WECHAT_CODE = "1";
    public static String ALIPAY_CODE = "2";
    public static String CMB_PAY_CODE = "3";
    public static String CHARGE_CODE = "4";

    /**
     * Orders by sort in descending order: with this.sort 2 and o.sort 5 the result is 3, so this
     * option sorts after o and the higher number comes first. Equal sort values give 0 whatever
     * the other fields hold.
     */
    @Override
    public int compareTo(PaySequenceBean o) {
        return o.getSort() - sort;
    }

    public double getBalanceMoney() {
        return balanceMoney;
    }

    public String getCode() {
        return code;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNeedImg() {
        return needImg;
    }

    public String getPayId() {
        return payId;
    }

    public int getSort() {
        return sort;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChargeEnoughPay() {
        return chargeEnoughPay;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBalanceMoney(double balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public void setChargeEnoughPay(boolean chargeEnoughPay) {
        this.chargeEnoughPay = chargeEnoughPay;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNeedImg(int needImg) {
        this.needImg = needImg;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
