/*
 * Names one store in a search-history record; the store_no key fills storeId.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

public class ResponseStoreInfoBean {

    @SerializedName("store_no")
    public String storeId;
    @SerializedName("store_name")
    public String storeName;
}
