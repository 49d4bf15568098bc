/*
 * Holds the result of a card payment step: a success flag, a message, a numeric order id and
 * signed order text, each bound to its JSON key.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

public class ResponseTrafficCardPayReturnInfo {

    @SerializedName("is_success")
    public boolean isSuccess;
    @SerializedName("msg")
    public String msg;
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("sign_order")
    public String signOrder;

    public String getMsg() {
        return msg;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getSignOrder() {
        return signOrder;
    }

    /**
     * The accessors are isSuccess() and setSuccess(), but JSON binding goes through the is_success
     * annotation on the field, not these names.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSignOrder(String signOrder) {
        this.signOrder = signOrder;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
