/*
 * Describes one applet entry: its order state, descriptive texts, image URLs, price and order id.
 * It is filled either from JSON via @SerializedName or from an Android Parcel. writeToParcel, the
 * Parcel constructor and readFromParcel form one protocol: all three visit the same fifteen fields
 * in the same order, and that order is not the declaration order. CREATOR connects the constructor
 * to Android's unparcelling, and any field that is added or moved must change in all three places
 * together.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseAppletDetailInfo implements Parcelable {

    /**
     * Status and order status are kept as strings; nothing in this class interprets their values.
     */
    @SerializedName("status")
    public String status;//状态

    @SerializedName("order_status")
    public String orderStatus;//订单状态

    @SerializedName("app_aid")
    public String appAid;//小程序标识


    @SerializedName("app_name")
    public String appName;//名称

    @SerializedName("icon_url")
    public String iconUrl;//标识图片地址

    @SerializedName("images_url")
    public String imagesUrl;//相关图片地址

    @SerializedName("app_desc")
    public String appDesc;//介绍

    @SerializedName("scene")
    public String scene;//使用场景

    @SerializedName("discount")
    public String discount;//费用优惠

    @SerializedName("remark")
    public String remark;//备注

    @SerializedName("company")
    public String company;//发行机构

    @SerializedName("sys_order_id")
    public String sysOrderId;//订单id

    @SerializedName("open_card_detail_url")
    public String openCardDetailUrl;//开卡介绍

    /**
     * The only non-string field; in the parcel it travels as a double in the eleventh slot,
     * between discount and remark.
     */
    @SerializedName("price")
    public double price;//价格

    @SerializedName("trans_range")
    public String transRange;//转账范围

    /**
     * Android finds this field by name when it rebuilds the object from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ResponseAppletDetailInfo> CREATOR = new Creator<ResponseAppletDetailInfo>() {
        @Override
        public ResponseAppletDetailInfo createFromParcel(Parcel source) {
            return new ResponseAppletDetailInfo(source);
        }

        @Override
        public ResponseAppletDetailInfo[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null; callers fill the
            // slots.
            return new ResponseAppletDetailInfo[size];
        }
    };

    /**
     * Used when the object is built by hand or by a reflective JSON mapper; the string fields
     * start null and price starts at 0.0.
     */
    public ResponseAppletDetailInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, because a Parcel carries no field names.
     * Reading price one slot early would interpret string data as a double and shift every later
     * value. For example, appAid, appName and appDesc come first, so swapping appName and appDesc
     * here alone would silently swap the two texts.
     */
    public ResponseAppletDetailInfo(Parcel parcel) {
        this.appAid = parcel.readString();
        this.appName = parcel.readString();
        this.appDesc = parcel.readString();
        this.iconUrl = parcel.readString();
        this.imagesUrl = parcel.readString();
        this.status = parcel.readString();
        this.orderStatus = parcel.readString();
        this.scene = parcel.readString();
        this.transRange = parcel.readString();
        this.discount = parcel.readString();
        this.price = parcel.readDouble();
        this.remark = parcel.readString();
        this.company = parcel.readString();
        this.sysOrderId = parcel.readString();
        this.openCardDetailUrl = parcel.readString();
    }

    public String getAppAid() {
        return appAid;
    }

    public String getAppDesc() {
        return appDesc;
    }


    public String getAppName() {
        return appName;
    }

    public String getCompany() {
        return company;
    }

    public String getDiscount() {
        return discount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public String getOpenCardDetailUrl() {
        return openCardDetailUrl;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getScene() {
        return scene;
    }

    public String getStatus() {
        return status;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public String getTransRange() {
        return transRange;
    }


    /**
     * Repeats the constructor's reads to refill an existing instance in place; keep it in step
     * with both the constructor and writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.appAid = parcel.readString();
        this.appName = parcel.readString();
        this.appDesc = parcel.readString();
        this.iconUrl = parcel.readString();
        this.imagesUrl = parcel.readString();
        this.status = parcel.readString();
        this.orderStatus = parcel.readString();
        this.scene = parcel.readString();
        this.transRange = parcel.readString();
        this.discount = parcel.readString();
        this.price = parcel.readDouble();
        this.remark = parcel.readString();
        this.company = parcel.readString();
        this.sysOrderId = parcel.readString();
        this.openCardDetailUrl = parcel.readString();
    }


    public void setAppAid(String appAid) {
        this.appAid = appAid;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public void setOpenCardDetailUrl(String openCardDetailUrl) {
        this.openCardDetailUrl = openCardDetailUrl;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }

    public void setTransRange(String transRange) {
        this.transRange = transRange;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets the wire order that both readers depend on; flags are not used because every field is a
     * String or a double. A null string survives the trip, since writeString and readString both
     * handle null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appAid);
        dest.writeString(this.appName);
        dest.writeString(this.appDesc);
        dest.writeString(this.iconUrl);
        dest.writeString(this.imagesUrl);
        dest.writeString(this.status);
        dest.writeString(this.orderStatus);
        dest.writeString(this.scene);
        dest.writeString(this.transRange);
        dest.writeString(this.discount);
        dest.writeDouble(this.price);
        dest.writeString(this.remark);
        dest.writeString(this.company);
        dest.writeString(this.sysOrderId);
        dest.writeString(this.openCardDetailUrl);
    }
}
