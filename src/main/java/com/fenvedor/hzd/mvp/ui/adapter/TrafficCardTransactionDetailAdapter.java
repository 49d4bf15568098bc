package com.fenvedor.hzd.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardOrderInfo;

import java.util.List;

/**
 * 交易详情: 类型1为金额标题行, 类型2为"名称: 值"行
 */
public class TrafficCardTransactionDetailAdapter extends BaseMultiItemQuickAdapter<TrafficCardOrderInfo, BaseViewHolder> {

    public TrafficCardTransactionDetailAdapter(List<TrafficCardOrderInfo> data) {
        super(data);
        addItemType(1, R.layout.item_transaction_detail_head_layout);
        addItemType(2, R.layout.item_transaction_detail_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficCardOrderInfo item) {
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.transaction_detail_head_title_text, item.getValue());
                break;
            case 2:
                helper.setText(R.id.traffic_card_transaction_head_title_text, item.getTitle());
                helper.setText(R.id.transaction_detail_content_second_text, item.getValue());
                break;
        }
    }
}
