/*
 * Binds past trips to rows, writing the start name and the end name into two text views referenced
 * by numeric resource ids.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.greendao.entity.HistoryTravelEntity;

import java.util.List;

public class HistoryTravelAdapter extends BaseQuickAdapter<HistoryTravelEntity, BaseViewHolder> {

    public HistoryTravelAdapter(int layoutResId, @Nullable List<HistoryTravelEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HistoryTravelEntity searchTipDataEntity) {
        // Both texts are reset on every bind, so recycled rows never show stale names.
        baseViewHolder.setText(2131297929,searchTipDataEntity.getStartName());
        baseViewHolder.setText(2131296999,searchTipDataEntity.getEndName());
    }
}
