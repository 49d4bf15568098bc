/*
 * Builds the JSON body that requests a verification code: a mobile number and an operation type
 * sent as op_type. Static int codes name the operations.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestVerifyCodeInfo {
    public static int FORGET_PASSWORD = 1;
    /**
     * Has no initialiser, so REGISTER is 0, which matches the registration code listed beside
     * opType.
     */
    public static int REGISTER;
    public static int LOGIN = 3;
    /**
     * 乘车码充值验证
     */
    public static int CHARGE_PAY = 8;
    /**
     * 登录/注册验证码
     */
    public static int LOGIN_OR_REGISTER = 9;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("op_type")
    public int opType;//操作类型（1 忘记密码， 0：注册，3：登录）

    public String getMobile() {
        return mobile;
    }

    public int getOpType() {
        return opType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }
}
