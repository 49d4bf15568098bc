/*
 * Paged recommendation query that adds a sort field, a sort direction and a product filter sent
 * under the key model to what BasePageInfo provides.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.mvp.model.bean.base.BasePageInfo;

public class RequestRecommendData extends BasePageInfo {

    /**
     * The field initializers set descending order by createTime; they hold unless a setter changes
     * them, and setting either one to null drops its key from Gson output.
     */
    @SerializedName("order")
    public String order = "descending";

    @SerializedName("model")
    public RequestProductInfo requestProductInfo;

    @SerializedName("sort")
    public String sort = "createTime";


    public String getOrder() {
        return order;
    }

    public RequestProductInfo getRequestProductInfo() {
        return requestProductInfo;
    }

    public String getSort() {
        return sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRequestProductInfo(RequestProductInfo requestProductInfo) {
        this.requestProductInfo = requestProductInfo;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
