/*
 * Builds the JSON body for activating or recharging a card: applet id, serial number, verification
 * code, phone, order id and time, two fees, channel, payment type and coupon ids. Most fields have
 * no annotation, so Gson uses the Java field names, which are already snake_case. Only
 * actualPayFee and couponInstIds are renamed through annotations. The static fields hold preset
 * codes, and Gson skips static fields by default, so they never appear in the JSON.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestTrafficActivateCard {
    public String applet_aid;

    public String sn;

    public String verification_code;

    public String phone_number;

    /**
     * Int code: RECHARGE_CARD is 1 and ACTIVATE_CARD is 0. A field that was never set is also 0,
     * the same as ACTIVATE_CARD.
     */
    public int recharge_type;

    public String business_order_id;

    public long business_time;

    /**
     * app_pay_fee and actualPayFee are separate ints that must each be set. Either one left unset
     * is sent as 0.
     */
    public int app_pay_fee;

    @SerializedName("actual_pay_fee")
    public int actualPayFee;

    public String business_channel;

    public String third_type;

    /**
     * Sent as a JSON array. A null array is left out under Gson's default settings.
     */
    @SerializedName("coupon_inst_ids")
    public String[] couponInstIds;
    /**
     * These codes are not final, so a reassignment anywhere changes the value every later reader
     * sees.
     */
    public static int RECHARGE_CARD = 1;
    public static int ACTIVATE_CARD = 0;

    /**
     * Payment codes are held as strings, unlike the int card-operation codes above. CHANNEL is a
     * channel code listed among them.
     */
    public static String CHARGE_PAY = "1";// 支付
    public static String CMB_PAY = "2";// 支付
    public static String WX_PAY = "0";// 支付
    public static String CHANNEL = "hzd"; //渠道号
    public static String CITIC_PAY = "5";// 支付
    public static String ICBC_PAY = "7";// 支付
    public static String CCB_PAY = "6";// 支付

    public int getActualPayFee() {
        return actualPayFee;
    }

    public int getApp_pay_fee() {
        return app_pay_fee;
    }

    public String getApplet_aid() {
        return applet_aid;
    }

    public String getBusiness_channel() {
        return business_channel;
    }

    public String getBusiness_order_id() {
        return business_order_id;
    }

    public long getBusiness_time() {
        return business_time;
    }

    public String[] getCouponInstIds() {
        return couponInstIds;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public int getRecharge_type() {
        return recharge_type;
    }

    public String getSn() {
        return sn;
    }

    public String getThird_type() {
        return third_type;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setActualPayFee(int actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public void setApp_pay_fee(int app_pay_fee) {
        this.app_pay_fee = app_pay_fee;
    }

    public void setApplet_aid(String applet_aid) {
        this.applet_aid = applet_aid;
    }

    public void setBusiness_channel(String business_channel) {
        this.business_channel = business_channel;
    }

    public void setBusiness_order_id(String business_order_id) {
        this.business_order_id = business_order_id;
    }

    public void setBusiness_time(long business_time) {
        this.business_time = business_time;
    }

    public void setCouponInstIds(String[] couponInstIds) {
        this.couponInstIds = couponInstIds;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setThird_type(String third_type) {
        this.third_type = third_type;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }
}
