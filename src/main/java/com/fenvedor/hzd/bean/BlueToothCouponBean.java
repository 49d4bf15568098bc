/*
 * Holds coupon fields as strings, including the face value and spending threshold, so callers do
 * any formatting or number parsing. Each field is public and also has a plain getter and setter,
 * and both reach the same value.
 */
package com.fenvedor.hzd.bean;

public class BlueToothCouponBean {
    /**
     * 优惠券n全局唯一英文标识，作为切换页面后状态控制的依据
     */
    public String uuid;
    /**
     * 优惠券种类
     */
    public String type;
    /**
     * 面值
     */
    public String money;
    /**
     * 使用条件：满多少元可用
     */
    public String condition;
    /**
     * 优惠券使用说明
     */
    public String explain;
    /**
     * 优惠券生效时间
     */
    public String matureTime;

    public String getCondition() {
        return condition;
    }

    public String getExplain() {
        return explain;
    }

    public String getMatureTime() {
        return matureTime;
    }

    /**
     * Returns the raw stored string, with no parsing or currency formatting.
     */
    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setMatureTime(String matureTime) {
        this.matureTime = matureTime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
