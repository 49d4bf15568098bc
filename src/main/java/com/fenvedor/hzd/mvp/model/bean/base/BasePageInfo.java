package com.fenvedor.hzd.mvp.model.bean.base;

import com.google.gson.annotations.SerializedName;

/**
 * 分页信息: 页码从 1 开始
 */
public class BasePageInfo {

    @SerializedName("pageIndex")
    public int pageIndex = 1;

    @SerializedName("pageSize")
    public int pageSize = 10;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
