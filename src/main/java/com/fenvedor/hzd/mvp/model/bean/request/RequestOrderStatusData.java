/*
 * Paged order query: each instance carries a page index, a page size, a keyword and an order
 * status string, while static fields hold shared defaults and status values.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestOrderStatusData {

    /**
     * Gson skips static fields by default, so these are never serialized; a caller must copy them
     * into the instance fields, for example setOrderStatus(NO_FINSH) sends "2,3", two statuses in
     * one string.
     */
    public static String NO_PAY = "1";//待付款
    public static String NO_FINSH = "2,3";//待完成
    public static int PAGEINDEX = 1;
    public static int PAGESIZE = 10;
    public static String SEARCHKEYWORD = "";
    /**
     * The instance fields start at 0 and null, not at PAGEINDEX or PAGESIZE.
     */
    @SerializedName("pageIndex")
    public int pageIndex;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("searchKeyWord")
    public String searchKeyWord;
    @SerializedName("orderStatus")
    public String orderStatus;
    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }
}
