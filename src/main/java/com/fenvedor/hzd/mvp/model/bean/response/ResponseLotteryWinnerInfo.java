/*
 * Holds one draw winner's amount and phone number as Gson parses them. It is the element type of
 * the list in ResponseLotteryCouponInfo.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 得奖的中奖信息
 */

public class ResponseLotteryWinnerInfo {

    @SerializedName("money")
    public long money;

    @SerializedName("phone")
    public String phone;

    public long getMoney() {
        return money;
    }

    public String getPhone() {
        return phone;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
