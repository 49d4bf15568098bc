/*
 * Renders a mixed list of traffic card transactions. Each item's getType() selects one of two
 * layouts registered in the constructor. convert fills a type 1 item as a year/month heading, and
 * a type 2 item with title, timestamp, a coloured status label and a signed amount.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;
import com.fenvedor.hzd.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class TrafficCardTransactionAdapter extends BaseMultiItemQuickAdapter<TrafficCardTransactionInfo, BaseViewHolder> {

    public TrafficCardTransactionAdapter(List<TrafficCardTransactionInfo> data) {
        super(data);
        // 1: month header, 2: transaction row
        addItemType(1, R.layout.item_traffic_card_transaction_head_layout);
        addItemType(2, R.layout.item_traffic_card_transaction_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficCardTransactionInfo item) {
        switch (item.getType()) {
            case 2:
                helper.setText(R.id.item_transaction_title, item.getTitle());
                helper.setText(R.id.item_transaction_date, DateUtil.formatTimeSecondToString(item.getDate(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
                String moneyText = getContext().getString(R.string.traffic_card_money_unit_text, item.getMoney());
                // Red with the expense label is the default. It is kept for status 1 with
                // transaction type 1, and for any status other than 1 or 2.
                int moneyColor = getContext().getResources().getColor(R.color.red_color_FF000E);
                String typeText = "支出";
                // Status 1 with any transaction type other than 1 turns the label green and marks
                // it as income. Status 2 turns it yellow with the failed-and-refunded text. The
                // colour is applied only to the type label, not to the amount.
                switch (item.getStatus()) {
                    case 1:
                        if (item.getTransactionType() == 1) {
                            moneyColor = getContext().getResources().getColor(R.color.red_color_FF000E);
                        } else {
                            moneyColor = getContext().getResources().getColor(R.color.common_theme_green_color);
                            typeText = "收入";
                        }
                        break;
                    case 2:
                        moneyColor = getContext().getResources().getColor(R.color.yellow_color_D89C00);
                        typeText = "交易失败,已退还";
                        break;
                }
                helper.setText(R.id.item_transaction_type, typeText);
                helper.setTextColor(R.id.item_transaction_type, moneyColor);
                // The sign depends only on transaction type, never on status. Type 1 gets a minus,
                // so a failed type 1 row shows a minus amount beside the yellow refund label.
                // Every other type gets a plus.
                helper.setText(R.id.item_transaction_money, item.getTransactionType() == 1 ? "-" + moneyText : "+" + moneyText);
                break;
            case 1:
                // Heading rows show only year and month. Items whose type is neither 1 nor 2 are
                // left unbound.
                helper.setText(R.id.item_title, DateUtil.formatTimeSecondToString(item.getDate(), new SimpleDateFormat("yyyy/MM")));
                break;
        }
    }
}
