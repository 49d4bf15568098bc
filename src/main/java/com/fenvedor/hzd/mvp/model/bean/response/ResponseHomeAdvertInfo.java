/*
 * Carries one advertisement or banner entry that Gson parses from JSON: ids, placement, link type,
 * link target, image, title, ordering number and timestamps. The location and type fields hold the
 * integer codes named by the constants declared here. It is Serializable, and through
 * BannerTitleProvider it gives a banner view its title and image address.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.BannerTitleProvider;

/**
 * 首页广告相关信息
 */
public class ResponseHomeAdvertInfo implements Serializable, BannerTitleProvider {

    // 首页广告位置
    public static final int ADVERT_LOCATION_HOME = 1;

    // 美食专区广告位置
    public static final int ADVERT_LOCATION_FOOD = 2;

    // 旅游专区广告位置
    public static final int ADVERT_LOCATION_TRAVEL = 3;

    // 余额包广告位置
    public static final int ADVERT_LOCATION_BALANCE = 5;

    // 优惠券广告位置
    public static final int ADVERT_LOCATION_COUPONS = 6;

    // 列表广告位置
    public static final int ADVERT_LOCATION_LIST = 7;

    // 商家广告位置
    public static final int ADVERT_LOCATION_BUSINESS = 8;

    // 首页拓展类型
    public static final int ADVERT_LOCATION_HOME_EXTEND = 12;

    // 手环类型
    public static final int ADVERT_LOCATION_WRISTBAND = 14;

    // 广告URL类型
    public static final int ADVERT_TYPE_URL = 0;

    // 广告H5类型
    public static final int ADVERT_TYPE_H5 = 1;

    // 广告APP的类型
    public static final int ADVERT_TYPE_APP = 2;

    /**
     * The JSON key id goes into bannerId. advertId comes from its own advertId key, so the two ids
     * are filled separately.
     */
    @SerializedName("id")
    public String bannerId;

    @SerializedName("advertId")
    public String advertId;

    /**
     * Compared against the ADVERT_LOCATION_* codes. The values 4, 9, 10, 11 and 13 have no
     * constant here, so such a code matches none of them.
     */
    @SerializedName("location")
    public int location;

    /**
     * Holds one of ADVERT_TYPE_URL, ADVERT_TYPE_H5 or ADVERT_TYPE_APP. If the JSON has no type key
     * the int stays 0, which equals ADVERT_TYPE_URL.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("linkUrl")
    public String linkUrl;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("title")
    public String title;

    /**
     * The JSON key no is stored as advertPosition.
     */
    @SerializedName("no")
    public int advertPosition;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("updateTime")
    public String updateTime;

    public String getAdvertId() {
        return advertId;
    }

    public int getAdvertPosition() {
        return advertPosition;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;

    }

    public void setAdvertPosition(int advertPosition) {
        this.advertPosition = advertPosition;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;

    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;

    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;

    }

    public void setLocation(int location) {
        this.location = location;

    }

    public void setTitle(String title) {
        this.title = title;

    }

    public void setType(int type) {
        this.type = type;

    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The banner title comes from the same field that getTitle returns, so setTitle changes both.
     */
    @Override
    public String getXBannerTitle() {
        return title;
    }

    /**
     * Returns imgUrl typed as Object, so a banner loader gets the same string that getImgUrl
     * gives.
     */
    public Object getXBannerUrl() {
        return imgUrl;
    }
}
