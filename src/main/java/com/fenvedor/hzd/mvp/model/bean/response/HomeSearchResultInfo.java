/*
 * Holds one entry of the home search result, filled from JSON through the Gson @SerializedName
 * keys, where dataType marks the entry as a store (1) or a goods item (2). The same object is a
 * multi-type list item, because getItemType hands dataType to the adapter as its view type. It
 * also crosses Android component boundaries as a Parcelable. writeToParcel writes the fields in
 * one fixed sequence, and both the Parcel constructor and readFromParcel must read them back in
 * exactly that sequence with the same types. The route fields and isExpand are plain Java state
 * that travels through the Parcel as well.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description: 主页搜索结果商品列表解析信息
 */
public class HomeSearchResultInfo implements Parcelable, MultiItemEntity {

    /**
     * The view-type values line up with the dataType values described below, so getItemType can
     * return dataType unchanged: 1 selects the store layout and 2 the goods layout.
     */
    public static final int ITEM_TYPE_STORE = 1;//搜索结果店铺

    public static final int ITEM_TYPE_GOODS = 2;//搜索结果商品

    /**
     * Value 3 is outside the store and goods range that dataType uses.
     */
    public static final int ITEM_TYPE_ALL = 3;//全部

    /**
     * Starts as an empty list, so an instance made with the no-argument constructor never returns
     * null from the getter until something assigns null.
     */
    @SerializedName("products")
    public List<ResponseSearchProductInfo> searchProductInfoList = new ArrayList<>();

    /**
     * Mapped from the "applyPrice" key into a long, like price and avgPrice.
     */
    @SerializedName("applyPrice")
    public long applyPrice;

    /** 店铺人均消费价格信息 */
    @SerializedName("avgPrice")
    public long avgPrice;

    /** 评论人数 */
    @SerializedName("commentPeopleNum")
    public int commentPeopleNum;

    /** 评论平均得分 */
    @SerializedName("commentScore")
    public float commentScore;

    /** 数据类型：1 店铺；2 商品*/
    @SerializedName("dataType")
    public int dataType;

    /** 距离用户定位的距离 */
    @SerializedName("distance")
    public float distance;

    /** 纬度 */
    @SerializedName("lat")
    public double lat;

    /** 经度 */
    @SerializedName("lng")
    public double lng;

    /** 店铺电话 */
    @SerializedName("mobile")
    public String mobile;

    /** 优惠价/原价  */
    @SerializedName("price")
    public long price;

    /** 商品描述 */
    @SerializedName("productDesc")
    public String productDesc;

    /** 商品图片 */
    @SerializedName("productImg")
    public String productImg;

    /** 商品名称 */
    @SerializedName("productName")
    public String productName;

    /** 商品id */
    @SerializedName("productNo")
    public long productNo;

    /** 退款条件 */
    @SerializedName("refundCondition")
    public String refundCondition;

    /** 商品属性 分类*/
    @SerializedName("secondTypeJSONObject")
    public HashMap<String, String> secondType;

    /** 销量 */
    @SerializedName("sellCount")
    public int sellCount;

    /** 是否支持公交车优惠 */
    @SerializedName("isSendBusfare")
    public int isSendBusfare;

    /** 商品短描述 */
    @SerializedName("shortName")
    public String shortName;

    /** 位置 */
    @SerializedName("siteName")
    public String siteName;

    /** 库存 */
    @SerializedName("stock")
    public int stock;

    /** 店铺logo */
    @SerializedName("logo")
    public String logo;

    /** 店铺介绍 */
    @SerializedName("storeDesc")
    public String storeDesc;

    /** 店铺名称 */
    @SerializedName("storeName")
    public String storeName;

    /** 店铺id */
    @SerializedName("storeNo")
    public long storeNo;

    /** 有效开始时间 */
    @SerializedName("validDateBegin")
    public String validDateBegin;

    /** 有效结束时间 */
    @SerializedName("validDateEnd")
    public String validDateEnd;

    /**
     * Filled from the "isAuto" key as an int flag.
     */
    @SerializedName("isAuto")
    public int isAuto;

    /**
     * Kept as the raw string from JSON and never parsed here.
     */
    @SerializedName("searchTime")
    public String searchTime;

    /**
     * Filled from the "browseCount" key.
     */
    @SerializedName("browseCount")
    public int browseCount;

    public int routeType = 0;

    public float routeDistance = 0;

    public long routeDuration = 0;

    /**
     * UI state that survives parceling as a single byte, 1 for true and 0 for false.
     */
    public boolean isExpand = false;

    /**
     * The JSON key is snake case while the field is camel case; the annotation is what links them.
     */
    @SerializedName("is_send_money_coupon")
    public int isSendMoneyCoupon;

    /**
     * The field matches the "comsume_type" key exactly as it is spelled in the annotation.
     */
    @SerializedName("comsume_type")
    public int comsumeType;

    /**
     * Declared explicitly because the Parcel constructor below would otherwise remove Java's
     * implicit no-argument constructor. The field initialisers still run, so the list starts empty
     * and the route fields start at 0.
     */
    public HomeSearchResultInfo() {
    }

    public long getApplyPrice() {
        return applyPrice;
    }

    public long getAvgPrice() {
        return avgPrice;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCommentPeopleNum() {
        return commentPeopleNum;
    }

    public float getCommentScore() {
        return commentScore;
    }

    public int getComsumeType() {
        return comsumeType;
    }

    /**
     * Returns the same value as getItemType.
     */
    public  int getDataType() {
        return dataType;
    }

    public  float getDistance() {
        return distance;
    }

    public  int getIsAuto() {
        return isAuto;
    }

    public  int getIsSendBusfare() {
        return isSendBusfare;
    }

    public int getIsSendMoneyCoupon() {
        return isSendMoneyCoupon;
    }

    /**
     * Becomes the adapter's view type, so a dataType outside the declared ITEM_TYPE values reaches
     * the adapter unchanged.
     */
    @Override
    public int getItemType() {
        return dataType;
    }

    public double getLat() {
        return lat;
    }

    public  double getLng() {
        return lng;
    }

    public  String getLogo() {
        return logo;
    }

    public  String getMobile() {
        return mobile;
    }

    public  long getPrice() {
        return price;
    }

    public  String getProductDesc() {
        return productDesc;
    }

    public  String getProductImg() {
        return productImg;
    }

    public  String getProductName() {
        return productName;
    }

    public  long getProductNo() {
        return productNo;
    }

    public  String getRefundCondition() {
        return refundCondition;
    }

    public  float getRouteDistance() {
        return routeDistance;
    }

    public  long getRouteDuration() {
        return routeDuration;
    }

    public  int getRouteType() {
        return routeType;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes elements changes this
     * object.
     */
    public  List<ResponseSearchProductInfo> getSearchProductInfoList() {
        return searchProductInfoList;
    }

    public  String getSearchTime() {
        return searchTime;
    }

    public  HashMap<String, String> getSecondType() {
        return secondType;
    }

    public  int getSellCount() {
        return sellCount;
    }

    public  String getShortName() {
        return shortName;
    }

    public  String getSiteName() {
        return siteName;
    }

    public  int getStock() {
        return stock;
    }

    public  String getStoreDesc() {
        return storeDesc;
    }

    public  String getStoreName() {
        return storeName;
    }

    public  long getStoreNo() {
        return storeNo;
    }

    public  String getValidDateBegin() {
        return validDateBegin;
    }

    public  String getValidDateEnd() {
        return validDateEnd;
    }

    /**
     * Named as a boolean getter, while the matching setter is setExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Repeats the Parcel constructor's reads on an existing instance and overwrites every parceled
     * field. The sequence must stay identical to writeToParcel: moving or retyping a single read
     * shifts every later field, and the Parcel then misreads them.
     */
    public  void readFromParcel(Parcel in) {
        this.applyPrice = in.readLong();
        this.avgPrice = in.readLong();
        this.commentPeopleNum = in.readInt();
        this.commentScore = in.readFloat();
        this.dataType = in.readInt();
        this.distance = in.readFloat();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.mobile = in.readString();
        this.price = in.readLong();
        this.productDesc = in.readString();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.productNo = in.readLong();
        this.refundCondition = in.readString();
        // An unchecked cast that relies on writeToParcel having written this slot with
        // writeSerializable of the HashMap.
        this.secondType = (HashMap<String, String>) in.readSerializable();
        this.sellCount = in.readInt();
        this.shortName = in.readString();
        this.siteName = in.readString();
        this.stock = in.readInt();
        this.logo = in.readString();
        this.storeDesc = in.readString();
        this.storeName = in.readString();
        this.storeNo = in.readLong();
        this.validDateBegin = in.readString();
        this.validDateEnd = in.readString();
        // A fresh list is made first because readList appends to the list it is given. If the
        // written list was null, no elements are read and the result is an empty list rather than
        // null.
        this.searchProductInfoList = new ArrayList<>();
        // The class loader of ResponseSearchProductInfo lets the Parcel build the list elements as
        // that type.
        in.readList(this.searchProductInfoList, ResponseSearchProductInfo.class.getClassLoader());
        this.isAuto = in.readInt();
        this.isSendBusfare = in.readInt();
        this.searchTime = in.readString();
        this.browseCount = in.readInt();
        this.routeType = in.readInt();
        this.routeDistance = in.readFloat();
        this.routeDuration = in.readLong();
        // Any non-zero byte reads back as true, which matches the 1/0 that writeToParcel writes.
        this.isExpand = in.readByte() != 0;
        this.isSendMoneyCoupon = in.readInt();
        this.comsumeType = in.readInt();
    }

    public  void setApplyPrice(long applyPrice) {
        this.applyPrice = applyPrice;
    }

    public  void setAvgPrice(long avgPrice) {
        this.avgPrice = avgPrice;
    }

    public  void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public  void setCommentPeopleNum(int commentPeopleNum) {
        this.commentPeopleNum = commentPeopleNum;
    }

    public  void setCommentScore(float commentScore) {
        this.commentScore = commentScore;
    }

    public  void setComsumeType(int comsumeType) {
        this.comsumeType = comsumeType;
    }

    public  void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public  void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Writes the isExpand field, the same flag that isExpand() reads.
     */
    public  void setExpand(boolean expand) {
        isExpand = expand;
    }

    public  void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    public  void setIsSendBusfare(int isSendBusfare) {
        this.isSendBusfare = isSendBusfare;
    }

    public  void setIsSendMoneyCoupon(int isSendMoneyCoupon) {
        this.isSendMoneyCoupon = isSendMoneyCoupon;
    }

    public  void setLat(double lat) {
        this.lat = lat;
    }

    public  void setLng(double lng) {
        this.lng = lng;
    }

    public  void setLogo(String logo) {
        this.logo = logo;
    }

    public  void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public  void setPrice(long price) {
        this.price = price;
    }

    public  void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public  void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public  void setProductName(String productName) {
        this.productName = productName;
    }

    public  void setProductNo(long productNo) {
        this.productNo = productNo;
    }

    public  void setRefundCondition(String refundCondition) {
        this.refundCondition = refundCondition;
    }

    public  void setRouteDistance(float routeDistance) {
        this.routeDistance = routeDistance;
    }

    public  void setRouteDuration(long routeDuration) {
        this.routeDuration = routeDuration;
    }

    public  void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    /**
     * Replaces the reference itself, so passing null makes getSearchProductInfoList return null.
     * After a parcel round trip that null comes back as an empty list.
     */
    public  void setSearchProductInfoList(List<ResponseSearchProductInfo> searchProductInfoList) {
        this.searchProductInfoList = searchProductInfoList;
    }

    public  void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public  void setSecondType(HashMap<String, String> secondType) {
        this.secondType = secondType;
    }

    public  void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public  void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public  void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public  void setStock(int stock) {
        this.stock = stock;
    }

    public  void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public  void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public  void setStoreNo(long storeNo) {
        this.storeNo = storeNo;
    }

    public  void setValidDateBegin(String validDateBegin) {
        this.validDateBegin = validDateBegin;
    }

    public  void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the byte layout that both readers follow. Adding a field means adding a write here
     * and a read at the same position in the constructor and in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.applyPrice);
        dest.writeLong(this.avgPrice);
        dest.writeInt(this.commentPeopleNum);
        dest.writeFloat(this.commentScore);
        dest.writeInt(this.dataType);
        dest.writeFloat(this.distance);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.mobile);
        dest.writeLong(this.price);
        dest.writeString(this.productDesc);
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        dest.writeLong(this.productNo);
        dest.writeString(this.refundCondition);
        // Written as a Serializable, so the reader has to cast it back to HashMap<String, String>.
        dest.writeSerializable(this.secondType);
        dest.writeInt(this.sellCount);
        dest.writeString(this.shortName);
        dest.writeString(this.siteName);
        dest.writeInt(this.stock);
        dest.writeString(this.logo);
        dest.writeString(this.storeDesc);
        dest.writeString(this.storeName);
        dest.writeLong(this.storeNo);
        dest.writeString(this.validDateBegin);
        dest.writeString(this.validDateEnd);
        // Each element is written with writeList, and the readers restore the elements with
        // readList.
        dest.writeList(this.searchProductInfoList);
        dest.writeInt(this.isAuto);
        dest.writeInt(this.isSendBusfare);
        dest.writeString(this.searchTime);
        dest.writeInt(this.browseCount);
        dest.writeInt(this.routeType);
        dest.writeFloat(this.routeDistance);
        dest.writeLong(this.routeDuration);
        // Parcel has no plain boolean write here, so the flag is stored as one byte.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isSendMoneyCoupon);
        dest.writeInt(this.comsumeType);
    }

    /**
     * The Android framework looks up this static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<HomeSearchResultInfo> CREATOR = new Parcelable.Creator<HomeSearchResultInfo>(){
        @Override
        public HomeSearchResultInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in the writeToParcel
            // sequence.
            return new HomeSearchResultInfo(source);
        }

        @Override
        public HomeSearchResultInfo[] newArray(int size) {
            return new HomeSearchResultInfo[size];
        }
    };

    /**
     * Mirrors readFromParcel line for line. Because this constructor skips the field initialisers'
     * meaning for parceled fields, every field it reads comes only from the Parcel.
     */
    public HomeSearchResultInfo(Parcel in) {
        this.applyPrice = in.readLong();
        this.avgPrice = in.readLong();
        this.commentPeopleNum = in.readInt();
        this.commentScore = in.readFloat();
        this.dataType = in.readInt();
        this.distance = in.readFloat();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.mobile = in.readString();
        this.price = in.readLong();
        this.productDesc = in.readString();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.productNo = in.readLong();
        this.refundCondition = in.readString();
        this.secondType = (HashMap<String, String>) in.readSerializable();
        this.sellCount = in.readInt();
        this.shortName = in.readString();
        this.siteName = in.readString();
        this.stock = in.readInt();
        this.logo = in.readString();
        this.storeDesc = in.readString();
        this.storeName = in.readString();
        this.storeNo = in.readLong();
        this.validDateBegin = in.readString();
        this.validDateEnd = in.readString();
        this.searchProductInfoList = new ArrayList<>();
        in.readList(this.searchProductInfoList, ResponseSearchProductInfo.class.getClassLoader());
        this.isAuto = in.readInt();
        this.isSendBusfare = in.readInt();
        this.searchTime = in.readString();
        this.browseCount = in.readInt();
        this.routeType = in.readInt();
        this.routeDistance = in.readFloat();
        this.routeDuration = in.readLong();
        this.isExpand = in.readByte() != 0;
        this.isSendMoneyCoupon = in.readInt();
        this.comsumeType = in.readInt();
    }
}
