/*
 * Models one page of a paged result. Gson fills items with the page's entries and total with the
 * count the server reports, from the keys items and total. The nested Items class maps a separate
 * record shape with mostly snake_case keys. The items list is typed to TrafficCardTransactionInfo,
 * not to Items, so Gson builds its elements as that type.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseQueryOrderPage {

    /**
     * Mostly snake_case keys, but refundStatus and refundType are camelCase. Each key must match
     * the JSON exactly, or its field keeps the default of 0 or null.
     */
    public static class Items {

        /**
         * 支付金额
         */
        @SerializedName("actual_amount_fee")
        public int actualAmountFee;
        @SerializedName("applet_aid")
        public String appletAid;
        /**
         * createdTime is a long that this class stores without unit conversion. actualAmountFee
         * and depositFee are ints, so they can hold no fractional amounts.
         */
        @SerializedName("created_time")
        public long createdTime;
        /**
         * 押金金额
         */
        @SerializedName("deposit_fee")
        public int depositFee;
        /**
         * 退款状态
         */
        @SerializedName("refundStatus")
        public int refundStatus;
        /**
         * 退款类型
         */
        @SerializedName("refundType")
        public int refundType;
        /**
         * 状态
         */
        @SerializedName("status")
        public int status;
        /**
         * sysOrderId, appletAid and userId are the only String fields. Status, refund and
         * transaction codes stay raw ints, with no mapping to names here.
         */
        @SerializedName("sys_order_id")
        public String sysOrderId;
        /**
         * 交易类型
         */
        @SerializedName("transaction_type")
        public int transactionType;
        /**
         * 用户id
         */
        @SerializedName("user_id")
        public String userId;

        public int getActualAmountFee() {
            return actualAmountFee;
        }

        public String getAppletAid() {
            return appletAid;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getDepositFee() {
            return depositFee;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public int getRefundType() {
            return refundType;
        }

        public int getStatus() {
            return status;
        }

        public String getSysOrderId() {
            return sysOrderId;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public String getUserId() {
            return userId;
        }

        public void setActualAmountFee(int actualAmountFee) {
            this.actualAmountFee = actualAmountFee;
        }

        public void setAppletAid(String appletAid) {
            this.appletAid = appletAid;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDepositFee(int depositFee) {
            this.depositFee = depositFee;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSysOrderId(String sysOrderId) {
            this.sysOrderId = sysOrderId;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * 记录
     */
    @SerializedName("items")
    public List<TrafficCardTransactionInfo> items;
    /**
     * 总数
     */
    @SerializedName("total")
    public int total;

    /**
     * Returns the list Gson assigned. Because the field has no initializer, it is null, not empty,
     * when the response has no items key.
     */
    public List<TrafficCardTransactionInfo> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(List<TrafficCardTransactionInfo> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
