/*
 * Carries a string user id and nine int settings both as a Gson-mapped JSON body and as an Android
 * Parcelable. Each field's JSON key comes from its @SerializedName, in snake_case, and the keys
 * match the field names of ReqWBSettingBean.DataBean, except that user_id is a String here.
 * writeToParcel and the Parcel constructor walk the fields in the same order, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RequestBluetoothSettingInfo implements Parcelable{
    /**
     * Gson uses the annotation value as the JSON key, so renaming the Java field leaves the wire
     * format intact, while editing the string changes it.
     */
    @SerializedName("user_id")
    public String userId;

    /**
     * When a JSON object lacks one of these keys the int keeps its Java default of 0, so a missing
     * value and an explicit 0 read the same.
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

    public String getUserId() {
        return userId;
    }

    public int getWechat() {
        return wechat;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
    }

    /**
     * The explicit no-arg constructor gives Gson and callers a way to create an empty instance,
     * since the Parcel constructor would otherwise hide the default one.
     */
    public RequestBluetoothSettingInfo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the one string, all nine values are ints, so if this order and the reader's
        // drifted apart the Parcel would still read without error but give each setting another
        // setting's value.
        dest.writeString(this.userId);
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


    public RequestBluetoothSettingInfo(Parcel in) {
        this.userId = in.readString();
        this.callReminder = in.readInt();
        this.bluetooth = in.readInt();
        this.sms = in.readInt();
        this.wechat = in.readInt();
        this.qq = in.readInt();
        this.shineScreen = in.readInt();
        this.disturb = in.readInt();
        this.consumptionQuota = in.readInt();
        this.consumptionReminder = in.readInt();
    }

    public static final Creator<RequestBluetoothSettingInfo> CREATOR = new Creator<RequestBluetoothSettingInfo>() {
        @Override
        public RequestBluetoothSettingInfo createFromParcel(Parcel source) {
            return new RequestBluetoothSettingInfo(source);
        }

        @Override
        public RequestBluetoothSettingInfo[] newArray(int size) {
            return new RequestBluetoothSettingInfo[size];
        }
    };
}
