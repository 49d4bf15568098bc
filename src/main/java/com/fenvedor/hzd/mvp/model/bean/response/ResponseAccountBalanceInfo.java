/*
 * Carries an account balance snapshot: four money amounts held as long values plus the owning user
 * id, mapped from snake_case JSON keys through Gson's @SerializedName.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * @desc: 账户余额
 */

public class ResponseAccountBalanceInfo {
    /**
     * The field is capitalised, unlike its siblings, so its setter assigns it without "this."; the
     * key it binds to comes from the annotation, not from the field name.
     */
    @SerializedName("not_draw_money")
    public long NotDrawMoney;//未到账金额
    @SerializedName("balance_money")
    public long balanceMoney;//账户余额
    @SerializedName("can_draw_money")
    public long canDrawMoney;//可提现金额
    @SerializedName("total_draw_money")
    public long totalDrawMoney;//累计提现金额
    @SerializedName("user_id")
    public String userId;


    /**
     * Each amount stays 0 when its key is absent, so callers cannot tell a zero balance from a
     * missing one.
     */
    public long getBalanceMoney() {
        return balanceMoney;
    }

    public long getCanDrawMoney() {
        return canDrawMoney;
    }

    public long getNotDrawMoney() {
        return NotDrawMoney;
    }

    public long getTotalDrawMoney() {
        return totalDrawMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setBalanceMoney(long balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public void setCanDrawMoney(long canDrawMoney) {
        this.canDrawMoney = canDrawMoney;
    }

    public void setNotDrawMoney(long notDrawMoney) {
        NotDrawMoney = notDrawMoney;
    }

    public void setTotalDrawMoney(long totalDrawMoney) {
        this.totalDrawMoney = totalDrawMoney;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
