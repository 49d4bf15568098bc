/*
 * Binds saved trips to rows showing the start and end stop names, and registers one child view for
 * click callbacks.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.CollectionLineBean;

import java.util.List;

public class CollectionTravelAdapter extends BaseQuickAdapter<CollectionLineBean, BaseViewHolder> {

    public CollectionTravelAdapter(int layoutResId, @Nullable List<CollectionLineBean> data) {
        super(layoutResId, data);
        // Taps on this numeric resource id reach the base adapter's child-click listener.
        addChildClickViewIds(2131296842);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CollectionLineBean collectionLineBean) {
        baseViewHolder.setText(R.id.tv_start_name,collectionLineBean.getStart_stop());
        baseViewHolder.setText(R.id.tv_end_name,collectionLineBean.getEnd_stop());
    }
}
