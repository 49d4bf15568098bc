package com.fenvedor.hzd.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;

import java.util.List;

/**
 * 开卡福利列表: 标题与副标题
 */
public class TrafficCardWelfareAdapter extends BaseQuickAdapter<ResponseModuleConfigInfo, BaseViewHolder> {

    public TrafficCardWelfareAdapter(List<ResponseModuleConfigInfo> data) {
        super(R.layout.item_traffic_card_welfare_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseModuleConfigInfo item) {
        helper.setText(R.id.first_text, item.getTitle());
        helper.setText(R.id.second_text, item.getSubtitle());
    }
}
