package com.fenvedor.hzd.mvp.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import unnamed.DateUtils;

/**
 * One row of a card's transaction list: a month header (type 1) or a record (type 2), either read
 * from the card or an order from the server.
 */
public class TrafficCardTransactionInfo implements MultiItemEntity {
    public String id;
    public int type;
    /**
     * Millisecond timestamp.
     */
    @SerializedName("created_time")
    public long date;
    /**
     * yyyyMM of date.
     */
    public int dateKey;
    public String title;
    /**
     * Amount in cents.
     */
    @SerializedName("actual_amount_fee")
    public String money;
    @SerializedName("status")
    public int status;
    @SerializedName("transaction_type")
    public int transactionType;
    @SerializedName("applet_aid")
    public String appletAid;
    @SerializedName("sys_order_id")
    public String sysOrderId;
    @SerializedName("refundType")
    public int refundType;
    @SerializedName("refundStatus")
    public int refundStatus;
    @SerializedName("result")
    public String result;

    @Override
    public int getItemType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDateKey() {
        if (dateKey == 0 && date > 0) {
            dateKey = Integer.parseInt(DateUtils.timeStamp2Date(date + "", "yyyyMM"));
        }
        return dateKey;
    }

    public void setDateKey(int dateKey) {
        this.dateKey = dateKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public String getAppletAid() {
        return appletAid;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getResult() {
        return result;
    }
}
