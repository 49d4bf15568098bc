/*
 * Holds a user profile record parsed by Gson from snake_case keys, and lets it travel between
 * Android components as a Parcelable. writeToParcel writes the nine fields in one order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so a change to
 * one must be mirrored in the other. toString prints every field, including mobile and realName,
 * so anything that logs the object writes those values too.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseRegisterInfo implements Parcelable {
    /**
     * 头像
     */
    @SerializedName("head_img")
    public String headImg;
    /**
     * 昵称
     */
    @SerializedName("nick_name")
    public String nickName;
    /**
     * 真实姓名
     */
    @SerializedName("real_name")
    public String realName;
    /**
     * 手机号
     */
    @SerializedName("mobile")
    public String mobile;
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    public long createTime;
    /**
     * 用户id
     */
    @SerializedName("user_id")
    public String userId;
    /**
     * 用户名
     */
    @SerializedName("user_name")
    public String userName;
    /**
     * 注册地区编码
     */
    @SerializedName("register_area_code")
    public String registerAreaCode;

    /**
     * userExtData is kept as one raw String; nothing here parses it.
     */
    @SerializedName("user_ext_data")
    public String userExtData; //用户扩展属性

    /**
     * Gson uses this no-argument constructor before filling fields by key.
     */
    public ResponseRegisterInfo() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegisterAreaCode() {
        return registerAreaCode;
    }

    public String getUserExtData() {
        return userExtData;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegisterAreaCode(String registerAreaCode) {
        this.registerAreaCode = registerAreaCode;
    }

    public void setUserExtData(String userExtData) {
        this.userExtData = userExtData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * String fields are wrapped in single quotes and createTime is not. A null String therefore
     * prints inside quotes, for example nickName='null', which looks the same as the literal text
     * null.
     */
    @Override
    public String toString() {
        return "ResponseRegisterInfo{" +
                "headImg='" + headImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", createTime=" + createTime +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", registerAreaCode='" + registerAreaCode + '\'' +
                ", userExtData='" + userExtData + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Eight Strings and one long, with createTime written fifth. The constructor must call
     * readLong at that same fifth position, or every String after it would be read from the wrong
     * bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headImg);
        dest.writeString(this.nickName);
        dest.writeString(this.realName);
        dest.writeString(this.mobile);
        dest.writeLong(this.createTime);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.registerAreaCode);
        dest.writeString(this.userExtData);
    }

    /**
     * Reads in writeToParcel's order. This class has no separate readFromParcel, so this
     * constructor is the only reader to keep in step.
     */
    public ResponseRegisterInfo(Parcel in) {
        this.headImg = in.readString();
        this.nickName = in.readString();
        this.realName = in.readString();
        this.mobile = in.readString();
        this.createTime = in.readLong();
        this.userId = in.readString();
        this.userName = in.readString();
        this.registerAreaCode = in.readString();
        this.userExtData = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<ResponseRegisterInfo> CREATOR = new Parcelable.Creator<ResponseRegisterInfo>() {
        @Override
        public ResponseRegisterInfo createFromParcel(Parcel source) {
            return new ResponseRegisterInfo(source);
        }

        @Override
        public ResponseRegisterInfo[] newArray(int size) {
            return new ResponseRegisterInfo[size];
        }
    };
}
