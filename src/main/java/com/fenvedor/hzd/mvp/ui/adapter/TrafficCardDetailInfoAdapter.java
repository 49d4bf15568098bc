/*
 * Shows card detail entries as rows, each with a title on the left and content in the center,
 * using one fixed layout resource.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAboutInfo;

import java.util.List;

public class TrafficCardDetailInfoAdapter extends BaseQuickAdapter<TrafficCardAboutInfo, BaseViewHolder> {

    /**
     * The layout id is fixed here, so callers pass only the data list, which may be null.
     */
    public TrafficCardDetailInfoAdapter(@Nullable List<TrafficCardAboutInfo> data) {
        super(2131493162, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TrafficCardAboutInfo item) {
        helper.setText(R.id.tv_left_content, item.getTitle());
        helper.setText(R.id.tv_center_content, item.getContent());
    }
}
