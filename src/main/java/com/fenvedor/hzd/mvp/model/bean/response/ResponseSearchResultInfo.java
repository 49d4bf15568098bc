/*
 * Page of home search results extending BasePageInfo, with the list bound to the records key and a
 * separately stored total size.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.mvp.model.bean.base.BasePageInfo;

import java.util.ArrayList;
import java.util.List;

public class ResponseSearchResultInfo extends BasePageInfo {
    /**
     * Starts as an empty list when built through the constructor, but a setter call or a decoded
     * null can replace it with null.
     */
    @SerializedName("records")
    public List<HomeSearchResultInfo> searchResultInfoList = new ArrayList<>();

    public int totalSize;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<HomeSearchResultInfo> getSearchResultInfoList() {
        return searchResultInfoList;
    }

    public void setSearchResultInfoList(final List<HomeSearchResultInfo> searchResultInfoList) {
        this.searchResultInfoList = searchResultInfoList;
    }
}
