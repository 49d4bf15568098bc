/*
 * Describes one coupon for a list screen. It combines server data bound through @SerializedName, a
 * few unannotated local fields for selection state, and groups of type constants. It implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so getItemType hands use_type straight to a
 * multi-type adapter as the view type. It is also Serializable, so a coupon can be passed in a
 * Bundle or Intent. The constant groups line up with use_type and source_type values, but nothing
 * in the class checks them.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Static constants are not written when an instance is serialized. No serialVersionUID is
 * declared, so the id is derived from the class shape, and adding or removing a field makes
 * earlier serialized copies unreadable.
 */
public class ResponseCouponInfo implements MultiItemEntity, Serializable {

    /**
     * These four flags have no annotation and start false; they change only through their setters
     * or direct field writes. Following JavaBean boolean naming, the setters drop the "is" prefix:
     * setChecked(true) sets isChecked.
     */
    public boolean isApplied = false;//是否是可以使用
    public boolean isChecked = false;//是否选定
    public boolean isRecommend = false;//是否是推荐的
    public boolean isEnabled = false;//是否可选

    /**
     * Meant to be compared with getItemType, which returns the raw use_type, so an adapter keying
     * layouts on COUPON_COMMON_TYPE matches an entry whose use_type is 2.
     */
    public static final int COUPON_SPECIFIED_TYPE = 0x01;//指定(专项)使用券
    public static final int COUPON_COMMON_TYPE = 0x02;//通用(商场)使用券
    public static final int COUPON_OVERTIME_TYPE = 0x03;//过期券
    public static final int COUPON_RANDOM_TYPE = 0x04;//随机券
    public static final int COUPON_VOUCHER_TYPE = 0x05;//礼品券
    public static final int COUPON_PLATFORM_COMMON_TYPE = 0x07;//通用(平台)使用券
    /**
     * getItemType can return this value only when useType has been set to it.
     */
    public static final int COUPON_VOUCHER_TITLE_TYPE = 0x63;


    /**
     * These values correspond to sourceType.
     */
    public static final int COUPON_SOURCE_TYPE_GET = 1;//领取卡券1
    public static final int COUPON_SOURCE_TYPE_ADVERT = 2;//广告2
    public static final int COUPON_SOURCE_TYPE_BUY = 3;//购买3
    public static final int COUPON_SOURCE_TYPE_REGISTER = 4;//注册4
    public static final int COUPON_SOURCE_TYPE_APPRAISE = 5;//评价5

    @SerializedName("coupon_inst_id")
    public String couponInstId;//优惠券实例id

    @SerializedName("coupon_id")
    public String couponId;//优惠券id

    @SerializedName("coupon_name")
    public String couponName;//优惠券名称

    /**
     * The amount arrives as text while limitAmount is an int, so comparing the two means parsing
     * this one first.
     */
    @SerializedName("money")
    public String money;//金额 rmb

    @SerializedName("limit_amount")
    public int limitAmount;//使用条件

    @SerializedName("use_type")
    public int useType;//1指定使用 2通用使用 4 随机领取 5 礼品券

    @SerializedName("use_type_desc")
    public String useTypeDesc;//使用种类描述

    @SerializedName("logo")
    public String logo;//标识

    @SerializedName("detail")
    public String detail;//使用说明

    @SerializedName("business_id")
    public String businessId;//商家id

    @SerializedName("city_code")
    public String cityCode;//城市

    @SerializedName("name")
    public String name;//劵名称

    @SerializedName("store_id")
    public String storeId;//门店id

    @SerializedName("store_name")
    public String storeName;//门店名称

    /**
     * Each validity bound is held twice, as display text and as a unix timestamp. Nothing here
     * keeps each pair consistent, so setting one leaves the other unchanged.
     */
    @SerializedName("use_begin_time")
    public String useBeginTime;//使用开始时间

    @SerializedName("use_begin_time_unix")
    public long beginTime;//使用开始时间unix时间戳

    @SerializedName("use_end_time")
    public String useEndTime;//使用结束时间

    @SerializedName("use_end_time_unix")
    public long endTime;//使用结束时间unix时间戳

    /**
     * An int, not a boolean; its accessors are named getIsReceived and setIsReceived.
     */
    @SerializedName("receive_or_not")
    public int isReceived;//是否已领取

    @SerializedName("total")
    public int total;//卡券总量

    public double enableAmount;//使用余额

    /**
     * Its getter follows the boolean bean pattern and is named isResult().
     */
    @SerializedName("result")
    public boolean result;//是否可用

    @SerializedName("bind_bank_content")
    public String bindBankContent;//银行账户

    @SerializedName("donate_name")
    public String donateUserName;//赠送人姓名

    @SerializedName("donate_from")
    public String donateUserId;//赠送人id

    @SerializedName("source_type")
    public int sourceType;//卡券来源1领取 2广告 3购买 4注册 5评价

    /**
     * Like enableAmount, it carries no annotation and stays null until setActionMessage is called.
     */
    public String actionMessage;//动作代表的意义

    public String getActionMessage() {
        return actionMessage;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getBindBankContent() {
        return bindBankContent;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponInstId() {
        return couponInstId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getDetail() {
        return detail;
    }

    public String getDonateUserId() {
        return donateUserId;
    }

    public String getDonateUserName() {
        return donateUserName;
    }

    public double getEnableAmount() {
        return enableAmount;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsReceived() {
        return isReceived;
    }

    /**
     * Returns useType unchanged, so changing useType on an item already in a list changes the view
     * type it is bound with the next time the adapter binds it.
     */
    @Override
    public int getItemType() {
        return useType;
    }

    public int getLimitAmount() {
        return limitAmount;
    }

    public String getLogo() {
        return logo;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getTotal() {
        return total;
    }

    public String getUseBeginTime() {
        return useBeginTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public int getUseType() {
        return useType;
    }

    public String getUseTypeDesc() {
        return useTypeDesc;
    }

    /**
     * The isX getters return the local selection flags, not server data.
     */
    public boolean isApplied() {
        return isApplied;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public boolean isResult() {
        return result;
    }

    public void setActionMessage(String actionMessage) {
        this.actionMessage = actionMessage;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBindBankContent(String bindBankContent) {
        this.bindBankContent = bindBankContent;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponInstId(String couponInstId) {
        this.couponInstId = couponInstId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDonateUserId(String donateUserId) {
        this.donateUserId = donateUserId;
    }

    public void setDonateUserName(String donateUserName) {
        this.donateUserName = donateUserName;
    }

    public void setEnableAmount(double enableAmount) {
        this.enableAmount = enableAmount;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsReceived(int received) {
        isReceived = received;
    }

    public void setLimitAmount(int limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUseBeginTime(String useBeginTime) {
        this.useBeginTime = useBeginTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setUseTypeDesc(String useTypeDesc) {
        this.useTypeDesc = useTypeDesc;
    }

}
