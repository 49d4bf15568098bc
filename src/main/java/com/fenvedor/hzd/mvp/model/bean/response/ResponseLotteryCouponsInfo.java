/*
 * Holds the result of claiming a draw prize, as Gson parses it: a success flag and message, the
 * coupon instance, coupon and store ids, a linked advert with its link type, link, image, banner
 * id, advert id and content, an amount and a carbon figure. The fields are public and also have
 * getters and setters. The boolean's getter is isResult rather than getResult.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 领取得到的结果
 */

public class ResponseLotteryCouponsInfo {

    /**
     * Gson reads a JSON boolean into this field. If the key is absent it stays false, which reads
     * the same as an explicit false.
     */
    @SerializedName("result")
    public boolean result;

    @SerializedName("msg")
    public String msg;

    @SerializedName("coupon_inst_id")
    public String couponInstId;

    @SerializedName("coupon_id")
    public String couponId;

    @SerializedName("store_id")
    public String storeId;

    /**
     * Kept as text, unlike the integer type in ResponseHomeAdvertInfo, so comparing it with the
     * ADVERT_TYPE_* int constants needs a conversion first.
     */
    @SerializedName("link_type")
    public String linkType;

    @SerializedName("link_url")
    public String linkUrl;

    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("banner_id")
    public String bannerId;

    @SerializedName("advert_id")
    public String advertId;

    /**
     * An integer amount held in a long. It stays 0 when the money key is absent.
     */
    @SerializedName("money")
    public long money;

    @SerializedName("advert_content")
    public String advertContent;

    /**
     * The JSON key per_carbon_emissions_info is stored in carbonInfo as an int. A missing key
     * leaves 0.
     */
    @SerializedName("per_carbon_emissions_info")
    public int carbonInfo;

    public String getAdvertContent() {
        return advertContent;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public int getCarbonInfo() {
        return carbonInfo;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponInstId() {
        return couponInstId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isResult() {
        return result;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setCarbonInfo(int carbonInfo) {
        this.carbonInfo = carbonInfo;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponInstId(String couponInstId) {
        this.couponInstId = couponInstId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
