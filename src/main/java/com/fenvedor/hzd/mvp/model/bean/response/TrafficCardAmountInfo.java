package com.fenvedor.hzd.mvp.model.bean.response;

/**
 * One top-up amount on the open/top-up screens; cost in cents.
 */
public class TrafficCardAmountInfo {
    public String id;
    public double cost;
    public long maxCouponMoney;
    public boolean selected;

    public TrafficCardAmountInfo(String id, double cost, long maxCouponMoney, boolean selected) {
        this.id = id;
        this.cost = cost;
        this.maxCouponMoney = maxCouponMoney;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public double getCost() {
        return cost;
    }

    public long getMaxCouponMoney() {
        return maxCouponMoney;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
