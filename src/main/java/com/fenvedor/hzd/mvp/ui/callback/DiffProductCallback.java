package com.fenvedor.hzd.mvp.ui.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;

import unnamed.JsonStringUtils;

/**
 * 商品列表的差异比较: 同一商品看商品编号, 内容是否变化看整条数据的 JSON (不比较查询时间)
 */
public class DiffProductCallback extends DiffUtil.ItemCallback<ResponseProductInfo> {

    @Override
    public boolean areItemsTheSame(@NonNull ResponseProductInfo oldItem, @NonNull ResponseProductInfo newItem) {
        return oldItem.getProductNo() == newItem.getProductNo() && oldItem.getStoreNo() == newItem.getStoreNo();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ResponseProductInfo oldItem, @NonNull ResponseProductInfo newItem) {
        newItem.setSearchTime(oldItem.getSearchTime());
        return JsonStringUtils.isSame(new Gson().toJson(oldItem), new Gson().toJson(newItem));
    }
}
