/*
 * Holds one saved search-history record: the search word and type, the time, the coordinates, the
 * store count as text and the matching stores, with JSON keys bound by @SerializedName.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//搜索记录查询
public class ResponseSearchHistoryBean {

    @SerializedName("create_time")
    public long createTime;
    @SerializedName("id")
    public String id;
    public double lat;
    public double lng;
    @SerializedName("search_word")
    public String searchWord;
    @SerializedName("store_num")
    public String storeNum;
    @SerializedName("type")
    public int type;

    @SerializedName("store_infos")
    public List<ResponseStoreInfoBean> storeInfos;

    @SerializedName("user_id")
    public String userId;



}
