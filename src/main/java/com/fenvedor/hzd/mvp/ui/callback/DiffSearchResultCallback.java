package com.fenvedor.hzd.mvp.ui.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;

import unnamed.JsonStringUtils;

/**
 * 搜索结果列表的差异比较: 同一条看类型、门店和商品编号, 内容是否变化看整条数据的 JSON (不比较查询时间)
 */
public class DiffSearchResultCallback extends DiffUtil.ItemCallback<HomeSearchResultInfo> {

    @Override
    public boolean areItemsTheSame(@NonNull HomeSearchResultInfo oldItem, @NonNull HomeSearchResultInfo newItem) {
        return oldItem.getDataType() == newItem.getDataType() && oldItem.getStoreNo() == newItem.getStoreNo()
                && oldItem.getProductNo() == newItem.getProductNo();
    }

    @Override
    public boolean areContentsTheSame(@NonNull HomeSearchResultInfo oldItem, @NonNull HomeSearchResultInfo newItem) {
        newItem.setSearchTime(oldItem.getSearchTime());
        return JsonStringUtils.isSame(new Gson().toJson(oldItem), new Gson().toJson(newItem));
    }
}
