/*
 * Plain holder of four strings for a coupon summary: id, name, bound bank name and date. It has no
 * JSON annotations, so it is filled either by its setters or by a mapper that matches these exact
 * field names.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

public class ResponseCouponsInfo {
    public String id;//优惠券id
    public String name;//优惠券名称
    public String bankName;//绑定银行卡
    public String couponDate;//优惠券日期


    public String getBankName() {
        return bankName;
    }

    public String getCouponDate() {
        return couponDate;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCouponDate(String couponDate) {
        this.couponDate = couponDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
