package com.fenvedor.hzd.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardAmountInfo;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 充值金额列表: 金额以分存放, 选中项高亮
 */
public class TrafficCardRechargeAdapter extends BaseQuickAdapter<TrafficCardAmountInfo, BaseViewHolder> {
    private final DecimalFormat decimalFormat = new DecimalFormat("0.##");

    public TrafficCardRechargeAdapter(List<TrafficCardAmountInfo> data) {
        super(R.layout.item_traffic_card_recharge_default_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficCardAmountInfo item) {
        helper.setText(R.id.traffic_card_recharge_default_amount_text, getContext().getString(R.string.traffic_card_money_unit_text, decimalFormat.format(item.getCost() / 100d)));
        helper.getView(R.id.traffic_card_recharge_default_amount_text).setSelected(item.isSelected());
    }
}
