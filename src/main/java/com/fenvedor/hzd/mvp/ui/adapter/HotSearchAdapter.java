/*
 * Shows each saved search keyword as a single text row.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 功能描述：热门搜索的适配器
 */
public class HotSearchAdapter extends BaseQuickAdapter<HomeSearchKeyEntity, BaseViewHolder> implements LoadMoreModule {
    public HotSearchAdapter(@Nullable List<HomeSearchKeyEntity> data) {
        super(R.layout.item_home_search_hot, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeSearchKeyEntity item) {
        // Only the keyword text is bound; there is no per-item state.
        helper.setText(R.id.tv_hot_key, item.getKeyWord());
    }
}
