/*
 * Holds one bill record with a boxed sum, price and status that may each be null, a long date and
 * an error message. It can be built empty, from all seven values, or as a field-by-field copy of
 * another bill, which BillItem uses.
 */
package com.fenvedor.hzd.mvp.model.bean.common;

public class BillBean {

    public String id;
    public String title;
    public Double sum;
    public long date;
    public Boolean status;
    public Double price;
    public String errorMessage;

    /**
     * The copy shares the same String and wrapper objects as the source; since those types are
     * immutable, changing one bill's fields later does not affect the other.
     */
    public BillBean(BillBean bill) {
        // A null source returns early, leaving every field at its default (null, and date 0);
        // BillItem's section constructor depends on this.
        if (bill == null) return;
        this.id = bill.id;
        this.title = bill.title;
        this.sum = bill.sum;
        this.date = bill.date;
        this.status = bill.status;
        this.price = bill.price;
        this.errorMessage = bill.errorMessage;
    }

    public long getDate() {
        return date;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Returns the boxed value as is, so callers that unbox it must handle null.
     */
    public Boolean getStatus() {
        return status;
    }

    public Double getSum() {
        return sum;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BillBean(String id, String title, Double sum, long date, Boolean status, Double price, String errorMessage) {
        this.id = id;
        this.title = title;
        this.sum = sum;
        this.date = date;
        this.status = status;
        this.price = price;
        this.errorMessage = errorMessage;
    }

    public BillBean() {
    }
}
