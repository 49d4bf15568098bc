/*
 * Holds per-user device settings as integer values plus a numeric user id. The data comes either
 * from JSON through @SerializedName or from a Parcel passed between Android components.
 * writeToParcel, the Parcel constructor and readFromParcel share one fixed order: userId first,
 * then the nine int settings in declaration order. CREATOR exposes the constructor to the
 * framework. Changing one of the three without the others misaligns every value after the change.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseBluetoothSettingInfo implements Parcelable {


    /**
     * "call_reminder"  #来电提醒
     * "bluetooth"      #蓝牙
     * "sms"            #短信提醒
     * "wechat"         #微信提醒
     * "qq"             #QQ提醒
     * "shine_screen"   #亮屏
     * "disturb"        #勿扰
     * "consumption_quota"     #消费额度
     * "consumption_reminder"  #消费提醒
     * "user_id"
     */
    @SerializedName("call_reminder")
    public int callReminder;

    @SerializedName("bluetooth")
    public int bluetooth;

    @SerializedName("sms")
    public int sms;

    @SerializedName("wechat")
    public int wechat;

    @SerializedName("qq")
    public int qq;

    @SerializedName("shine_screen")
    public int shineScreen;

    @SerializedName("disturb")
    public int disturb;

    @SerializedName("consumption_quota")
    public int consumptionQuota;

    @SerializedName("consumption_reminder")
    public int consumptionReminder;

    /**
     * Declared last but parcelled first, and as a long rather than an int, so it takes eight bytes
     * at the head of the parcel.
     */
    @SerializedName("user_id")
    public long userId;

    /**
     * Android requires this field under exactly this name; it passes each incoming Parcel to the
     * constructor below.
     */
    public static final Creator<ResponseBluetoothSettingInfo> CREATOR = new Creator<ResponseBluetoothSettingInfo>() {
        @Override
        public ResponseBluetoothSettingInfo createFromParcel(Parcel source) {
            return new ResponseBluetoothSettingInfo(source);
        }

        @Override
        public ResponseBluetoothSettingInfo[] newArray(int size) {
            return new ResponseBluetoothSettingInfo[size];
        }
    };

    /**
     * Leaves every setting and userId at 0, which is also what Gson leaves for any key missing
     * from the response.
     */
    public ResponseBluetoothSettingInfo() {
    }

    /**
     * Reads userId with readLong before the nine readInt calls, matching writeToParcel. Reading
     * the user id as an int would leave half of it behind and push every setting one slot off, so
     * callReminder would receive part of the id and consumptionReminder would end up with the
     * value written for consumptionQuota.
     */
    public ResponseBluetoothSettingInfo(Parcel parcel) {
        this.userId = parcel.readLong();
        this.callReminder = parcel.readInt();
        this.bluetooth = parcel.readInt();
        this.sms = parcel.readInt();
        this.wechat = parcel.readInt();
        this.qq = parcel.readInt();
        this.shineScreen = parcel.readInt();
        this.disturb = parcel.readInt();
        this.consumptionQuota = parcel.readInt();
        this.consumptionReminder = parcel.readInt();
    }

    public int getBluetooth() {
        return bluetooth;
    }

    public int getCallReminder() {
        return callReminder;
    }

    public int getConsumptionQuota() {
        return consumptionQuota;
    }

    public int getConsumptionReminder() {
        return consumptionReminder;
    }

    public int getDisturb() {
        return disturb;
    }

    public int getQq() {
        return qq;
    }

    public int getShineScreen() {
        return shineScreen;
    }

    public int getSms() {
        return sms;
    }

    public long getUserId() {
        return userId;
    }

    public int getWechat() {
        return wechat;
    }


    /**
     * Follows the same sequence as the constructor but refills this instance in place; the two
     * methods must change together.
     */
    public void readFromParcel(Parcel parcel) {
        this.userId = parcel.readLong();
        this.callReminder = parcel.readInt();
        this.bluetooth = parcel.readInt();
        this.sms = parcel.readInt();
        this.wechat = parcel.readInt();
        this.qq = parcel.readInt();
        this.shineScreen = parcel.readInt();
        this.disturb = parcel.readInt();
        this.consumptionQuota = parcel.readInt();
        this.consumptionReminder = parcel.readInt();
    }


    public void setBluetooth(int bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setCallReminder(int callReminder) {
        this.callReminder = callReminder;
    }

    public void setConsumptionQuota(int consumptionQuota) {
        this.consumptionQuota = consumptionQuota;
    }

    public void setConsumptionReminder(int consumptionReminder) {
        this.consumptionReminder = consumptionReminder;
    }

    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public void setShineScreen(int shineScreen) {
        this.shineScreen = shineScreen;
    }

    public void setSms(int sms) {
        this.sms = sms;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract for both readers; flags play no part because every value is a
     * primitive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeInt(this.callReminder);
        dest.writeInt(this.bluetooth);
        dest.writeInt(this.sms);
        dest.writeInt(this.wechat);
        dest.writeInt(this.qq);
        dest.writeInt(this.shineScreen);
        dest.writeInt(this.disturb);
        dest.writeInt(this.consumptionQuota);
        dest.writeInt(this.consumptionReminder);
    }
}
