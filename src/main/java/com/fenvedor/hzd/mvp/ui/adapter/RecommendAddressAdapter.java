/*
 * Shows saved search tips by name. The row at adapter position 0 is labelled "最近搜索" and every
 * other row "常搜", and taps on ivDeleteAll go to the child-click listener.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;

import java.util.List;

public class RecommendAddressAdapter extends BaseQuickAdapter<SearchTipDataEntity, BaseViewHolder> {

    public RecommendAddressAdapter(int layoutResId, @Nullable List<SearchTipDataEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ivDeleteAll);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchTipDataEntity item) {
        helper.setText(R.id.tvStation, item.getTipInfo().getName());
        // The label depends only on position, so reordering the list changes which entry carries
        // the first label.
        helper.setText(R.id.tvCommonSearch, helper.getAdapterPosition() == 0 ? "最近搜索" : "常搜");
    }
}
