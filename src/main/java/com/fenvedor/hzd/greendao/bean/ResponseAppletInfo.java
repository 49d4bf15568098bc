/*
 * Holds one applet's basic details as parsed from JSON by Gson, carries them between Android
 * components as a Parcelable, and supplies a banner with its picture and title. Gson fills the
 * eight annotated fields by their JSON keys, while the two booleans act as extra flags.
 * writeToParcel, readFromParcel and the Parcel constructor walk the same ten values in the same
 * order, and CREATOR routes unparceling through that constructor, so all three must change
 * together.
 */
package com.fenvedor.hzd.greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.BannerTitleProvider;

/**
 * 小程序基础信息
 */
public class ResponseAppletInfo implements Parcelable, BannerTitleProvider {

    /**
     * Values for the status field, from not installed up to installed and uploaded to the cloud.
     */
    public final static int TRAFFIC_CARD_APPLET_STATUS_DEFAULT = 0;   //未安装
    public final static int TRAFFIC_CARD_APPLET_STATUS_INSTALLED = 1;   //安装未订阅
    public final static int TRAFFIC_CARD_APPLET_STATUS_COMPLETED = 2;  //订阅完成
    public final static int TRAFFIC_CARD_APPLET_STATUS_CLOUD = 3;  //安装，并且上传到云端

    /**
     * Values for orderStatus. These are separate from the status codes above: both sets start at 0
     * but describe different fields.
     */
    public final static int TRAFFIC_CARD_ORDER_STATUS_UNKNOWN = 0; //状态未知
    public final static int TRAFFIC_CARD_ORDER_STATUS_NO_PAY = 1; //未支付
    public final static int TRAFFIC_CARD_ORDER_STATUS_PAY = 2; //已支付
    public final static int TRAFFIC_CARD_ORDER_STATUS_PRE_ORDER_SUCCESS = 3; //预定成功
    public final static int TRAFFIC_CARD_ORDER_STATUS_DOWNLOAD = 4; //卡片激活领用
    public final static int TRAFFIC_CARD_ORDER_STATUS_TRANSFERENCE = 5;
    public final static int TRAFFIC_CARD_ORDER_STATUS_TRANSFERENCE_CONFIRM = 6;

    /**
     * Each SerializedName gives the JSON key that Gson reads into the field, so renaming a field
     * does not change the wire format.
     */
    @SerializedName("app_aid")
    public String appAid;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_desc")
    public String appDesc;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("images_url")
    public String imagesUrl;
    @SerializedName("status")
    public int status;
    @SerializedName("sys_order_id")
    public String sysOrderId;
    @SerializedName("order_status")
    public int orderStatus;
    /**
     * This field has no SerializedName, so Gson only fills it from a key spelled exactly
     * isDefaultCard.
     */
    public boolean isDefaultCard;
    /**
     * Starts false. Because a no-argument constructor exists, Gson builds objects through it and
     * keeps this default when the key is absent.
     */
    public boolean isLastBrowse = false;

    public String getAppAid() {
        return appAid;
    }

    public void setAppAid(String appAid) {
        this.appAid = appAid;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isDefaultCard() {
        return isDefaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        isDefaultCard = defaultCard;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }

    public boolean isLastBrowse() {
        return isLastBrowse;
    }

    public void setLastBrowse(boolean lastBrowse) {
        isLastBrowse = lastBrowse;
    }

    /**
     * Supplies imagesUrl as the banner's picture, typed as Object.
     */
    public Object getXBannerUrl() {
        return imagesUrl;
    }

    /**
     * The banner caption is the applet name.
     */
    @Override
    public String getXBannerTitle() {
        return appName;
    }

    public ResponseAppletInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters here: orderStatus is written before sysOrderId, unlike the field declarations,
     * and both reading paths must follow exactly this sequence. Each boolean is written as one
     * byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appAid);
        parcel.writeString(this.appName);
        parcel.writeString(this.appDesc);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.imagesUrl);
        parcel.writeInt(this.status);
        parcel.writeInt(this.orderStatus);
        parcel.writeString(this.sysOrderId);
        parcel.writeByte(this.isDefaultCard ? (byte) 1 : 0);
        parcel.writeByte(this.isLastBrowse ? (byte) 1 : 0);
    }

    /**
     * Refills an existing instance from a parcel in the write order. Any nonzero byte reads back
     * as true.
     */
    public void readFromParcel(Parcel parcel) {
        this.appAid = parcel.readString();
        this.appName = parcel.readString();
        this.appDesc = parcel.readString();
        this.iconUrl = parcel.readString();
        this.imagesUrl = parcel.readString();
        this.status = parcel.readInt();
        this.orderStatus = parcel.readInt();
        this.sysOrderId = parcel.readString();
        this.isDefaultCard = parcel.readByte() != 0;
        this.isLastBrowse = parcel.readByte() != 0;
    }

    /**
     * Used by CREATOR. It duplicates readFromParcel, so a new field must be added here, there, and
     * in writeToParcel.
     */
    public ResponseAppletInfo(Parcel in) {
        this.appAid = in.readString();
        this.appName = in.readString();
        this.appDesc = in.readString();
        this.iconUrl = in.readString();
        this.imagesUrl = in.readString();
        this.status = in.readInt();
        this.orderStatus = in.readInt();
        this.sysOrderId = in.readString();
        this.isDefaultCard = in.readByte() != 0;
        this.isLastBrowse = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ResponseAppletInfo> CREATOR = new Creator<ResponseAppletInfo>() {
        @Override
        public ResponseAppletInfo createFromParcel(Parcel source) {
            return new ResponseAppletInfo(source);
        }

        @Override
        public ResponseAppletInfo[] newArray(int size) {
            return new ResponseAppletInfo[size];
        }
    };
}
