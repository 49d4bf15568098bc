/*
 * Paged search query built like the recommendation query, except that its model key carries a
 * RequestSearchInfo filter instead of a product one.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.mvp.model.bean.base.BasePageInfo;

public class RequestSearchData extends BasePageInfo {

    /**
     * The defaults are descending order by createTime; a caller that wants another order must call
     * setOrder or setSort before the body is serialized.
     */
    @SerializedName("order")
    public String order = "descending";

    @SerializedName("model")
    public RequestSearchInfo requestSearchInfo;

    @SerializedName("sort")
    public String sort = "createTime";


    public String getOrder() {
        return order;
    }

    public RequestSearchInfo getRequestSearchInfo() {
        return requestSearchInfo;
    }

    public String getSort() {
        return sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRequestSearchInfo(RequestSearchInfo requestSearchInfo) {
        this.requestSearchInfo = requestSearchInfo;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
