/*
 * A page whose records array Gson turns into ResponseProductInfo entries, while the paging fields
 * come from BasePageInfo. The list starts empty, so a response without records still yields a
 * non-null list.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.mvp.model.bean.base.BasePageInfo;

import java.util.ArrayList;
import java.util.List;

public class ResponseRecommendData extends BasePageInfo {

    @SerializedName("records")
    public List<ResponseProductInfo> responseProductInfoList = new ArrayList<>();

    public List<ResponseProductInfo> getResponseProductInfoList() {
        return responseProductInfoList;
    }

    public void setResponseProductInfoList(List<ResponseProductInfo> responseProductInfoList) {
        this.responseProductInfoList = responseProductInfoList;
    }
}
