/*
 * Holds one order's payment record as Gson reads it from JSON, with each field bound to a
 * snake_case key through @SerializedName and plain getters and setters over the public fields.
 * Gson writes the fields directly, so a key missing from the JSON leaves an int field at 0 and a
 * String field at null. For status that default of 0 equals UNKNOWN_PAY. The static ints name
 * values that callers can compare against status and thirdType.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, unlike ResponseOrderInfo, so writing an instance through an
 * ObjectOutputStream throws NotSerializableException.
 */
public class ResponseOrderDetail {

    /**
     * UNKNOWN_PAY, NO_PAY and PAY_SUCCESS are codes 0, 1 and 2 for comparing with status. They
     * lack final, so they are not compile-time constants and cannot serve as switch case labels.
     */
    public static int UNKNOWN_PAY=0;
    public static int NO_PAY=1;
    public static int PAY_SUCCESS=2;

    /**
     * Meant for comparing with thirdType, not status; it shares the value 0 with UNKNOWN_PAY.
     */
    public static int PAY_TYPE_WX=0;

    @SerializedName("status")
    public int status;
    /**
     * The fee amounts are int fields, so a fractional JSON number such as 1.5 makes Gson fail.
     * thirdActualFee is a String, so comparing it with these fees needs parsing first.
     */
    @SerializedName("deposit_fee")
    public int depositFee;
    @SerializedName("app_pay_fee")
    public int appPayFee;
    @SerializedName("third_type")
    public int thirdType;
    @SerializedName("business_channel")
    public String businessChannel;
    @SerializedName("sys_order_id")
    public String sysOrderId;
    @SerializedName("type_transaction")
    public String typeTransaction;
    @SerializedName("sn")
    public String sn;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("business_order_id")
    public String businessOrderId;
    @SerializedName("third_order_id")
    public String thirdOrderId;
    /**
     * Kept as text, so a missing key gives null rather than 0.
     */
    @SerializedName("third_actual_fee")
    public String thirdActualFee;

    public int getAppPayFee() {
        return appPayFee;
    }

    public String getBusinessChannel() {
        return businessChannel;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public int getDepositFee() {
        return depositFee;
    }

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public String getThirdActualFee() {
        return thirdActualFee;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public int getThirdType() {
        return thirdType;
    }

    public String getTypeTransaction() {
        return typeTransaction;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppPayFee(int appPayFee) {
        this.appPayFee = appPayFee;
    }

    public void setBusinessChannel(String businessChannel) {
        this.businessChannel = businessChannel;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public void setDepositFee(int depositFee) {
        this.depositFee = depositFee;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }

    public void setThirdActualFee(String thirdActualFee) {
        this.thirdActualFee = thirdActualFee;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public void setTypeTransaction(String typeTransaction) {
        this.typeTransaction = typeTransaction;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
