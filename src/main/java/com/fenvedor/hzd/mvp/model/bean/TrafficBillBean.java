/*
 * Records one transit payment: balance, mode, amounts, device number, pay type and sequence as
 * text, and the pay time as a long. It has no logic; callers read the fields directly or through
 * the getters.
 */
package com.fenvedor.hzd.mvp.model.bean;

public class TrafficBillBean {

    /**
     * Money values are Strings, so any sum or comparison must parse them first; seq here is text,
     * unlike the int seq in LineDetailBean.
     */
    public String balance, mode, overMoney, payDeviceNum, payMoney, payType, seq;
    /**
     * The only numeric field; its unit and epoch are set by whoever fills it.
     */
    public long payTime;

    public String getBalance() {
        return balance;
    }

    public String getMode() {
        return mode;
    }

    public String getOverMoney() {
        return overMoney;
    }

    public String getPayDeviceNum() {
        return payDeviceNum;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getSeq() {
        return seq;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOverMoney(String overMoney) {
        this.overMoney = overMoney;
    }

    public void setPayDeviceNum(String payDeviceNum) {
        this.payDeviceNum = payDeviceNum;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}
