/*
 * Holds a visitor's account profile decoded from JSON, with each field bound to a snake_case key,
 * and lets that profile travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor stream the same nine strings in the same order, and CREATOR rebuilds an
 * instance through that constructor. The public no-argument constructor plus the setters let
 * callers or a JSON library build and fill an instance step by step.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseVisitorLoginInfo implements Parcelable {

    /**
     * The key string in each SerializedName must match the JSON, not the Java field name. Renaming
     * a field is harmless, but editing a key string stops that value from mapping.
     */
    @SerializedName("create_time")
    private String createTime;

    @SerializedName("head_img")
    private String headImg;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("real_name")
    private String realName;

    @SerializedName("register_area_code")
    private String registerAreaCode;

    @SerializedName("user_ext_data")
    private String userExtData;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    private String appUUID;

    public ResponseVisitorLoginInfo(){}

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a read is added, removed
     * or reordered without the matching change on the write side, every later string lands in the
     * wrong field.
     */
    protected ResponseVisitorLoginInfo(Parcel in) {
        createTime = in.readString();
        headImg = in.readString();
        mobile = in.readString();
        nickName = in.readString();
        realName = in.readString();
        registerAreaCode = in.readString();
        userExtData = in.readString();
        userId = in.readString();
        userName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance on the receiving side, and calls
     * newArray when it unparcels a typed array of this class.
     */
    public static final Creator<ResponseVisitorLoginInfo> CREATOR = new Creator<ResponseVisitorLoginInfo>() {
        @Override
        public ResponseVisitorLoginInfo createFromParcel(Parcel in) {
            return new ResponseVisitorLoginInfo(in);
        }

        @Override
        public ResponseVisitorLoginInfo[] newArray(int size) {
            return new ResponseVisitorLoginInfo[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegisterAreaCode() {
        return registerAreaCode;
    }

    public void setRegisterAreaCode(String registerAreaCode) {
        this.registerAreaCode = registerAreaCode;
    }

    public String getUserExtData() {
        return userExtData;
    }

    public void setUserExtData(String userExtData) {
        this.userExtData = userExtData;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order fixes the parcel layout, from createTime first to userName last, and it must
        // stay in step with the Parcel constructor. A null field is written as a null string and
        // reads back as null.
        parcel.writeString(createTime);
        parcel.writeString(headImg);
        parcel.writeString(mobile);
        parcel.writeString(nickName);
        parcel.writeString(realName);
        parcel.writeString(registerAreaCode);
        parcel.writeString(userExtData);
        parcel.writeString(userId);
        parcel.writeString(userName);
    }

    @Override
    public String toString() {
        // Lists the nine parcelled fields, each wrapped in single quotes, so a null field prints
        // as 'null'.
        return "ResponseVisitorLoginInfo{" +
                "createTime='" + createTime + '\'' +
                ", headImg='" + headImg + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", registerAreaCode='" + registerAreaCode + '\'' +
                ", userExtData='" + userExtData + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }

    public void setAppUUID(String appUUID) {
        this.appUUID = appUUID;
    }
}
