package com.fenvedor.hzd.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.DateUtils;

/**
 * 充值(开卡)订单列表: 类型1为月份标题行, 类型2为订单行; 金额以分存放
 */
public class TrafficCardRechargeTransactionAdapter extends BaseMultiItemQuickAdapter<TrafficCardTransactionInfo, BaseViewHolder> implements LoadMoreModule {
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public TrafficCardRechargeTransactionAdapter(List<TrafficCardTransactionInfo> data) {
        super(data);
        addItemType(1, R.layout.item_traffic_card_transaction_head_layout);
        addItemType(2, R.layout.item_traffic_card_transaction_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficCardTransactionInfo item) {
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.item_title, DateUtils.formatTimeMillisecondToString(item.getDate(), new SimpleDateFormat("yyyy/MM")));
                break;
            case 2:
                helper.setText(R.id.item_transaction_title, item.getTitle() != null ? item.getTitle() : item.getTransactionType() == 0 ? "开卡" : "充值");
                helper.setText(R.id.item_transaction_date, DateUtils.formatTimeMillisecondToString(item.getDate(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
                String money = item.getMoney() == null ? "0.00" : decimalFormat.format(Double.parseDouble(item.getMoney()) / 100d);
                helper.setText(R.id.item_transaction_money, getContext().getString(R.string.traffic_card_money_unit_text, money));
                helper.setText(R.id.item_transaction_type, statusText(item));
                break;
        }
    }

    private String statusText(TrafficCardTransactionInfo item) {
        if (item.getRefundType() != 0) {
            return item.getRefundStatus() == 2 ? "已退款" : "退款中";
        }
        switch (item.getStatus()) {
            case 1:
                return "待支付";
            case 2:
                return "已支付，待写卡";
            case 4:
                return "已开卡，待充值";
            case 6:
                return "已完成";
            case 7:
                return "已取消";
            default:
                return "";
        }
    }
}
