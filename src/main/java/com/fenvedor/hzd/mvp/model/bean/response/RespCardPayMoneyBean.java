package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * A top-up amount with the biggest card coupon the user could spend on it; money values in cents.
 */
public class RespCardPayMoneyBean {
    @SerializedName("money")
    public long money;
    @SerializedName("max_coupon_money")
    public long maxCouponMoney;
    @SerializedName("coupon_inst_id")
    public String couponInstId;
    @SerializedName("pay_money")
    public long payMoney;

    public long getMoney() {
        return money;
    }

    public long getMaxCouponMoney() {
        return maxCouponMoney;
    }
}
