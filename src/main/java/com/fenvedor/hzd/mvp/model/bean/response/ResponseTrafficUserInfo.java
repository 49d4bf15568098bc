/*
 * Holds card holder details (name, ID type and number, mobile phone) as strings behind plain
 * accessors.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 交通卡用户信息
 */
public class ResponseTrafficUserInfo {
    //用户名称
    @SerializedName("user_name")
    public String userName;
    //证件类型
    @SerializedName("id_type")
    public String idType;
    //证件号码
    @SerializedName("id_no")
    public String idNo;
    //手机号码
    @SerializedName("mobile_phone")
    public String mobilePhone;

    /**
     * The ID number is a String, so leading zeros and letters are kept as received.
     */
    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    /**
     * The mobile number is likewise text and is not validated or formatted here.
     */
    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setUserName(String userName) {

        this.userName = userName;
    }
}
