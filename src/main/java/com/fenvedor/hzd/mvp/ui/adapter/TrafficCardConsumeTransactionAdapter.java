/*
 * Lists traffic card transactions as month headers (type 1) and entries (type 2), each type with
 * its own layout. A header shows only the year and month of its date. An entry shows its title,
 * full date and time, a status label with its color, and the amount with a sign taken from the
 * transaction type. Amounts arrive as strings in hundredths and are formatted with at most two
 * decimals.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardTransactionInfo;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DateUtils;

public class TrafficCardConsumeTransactionAdapter extends BaseMultiItemQuickAdapter<TrafficCardTransactionInfo, BaseViewHolder> {

    public TrafficCardConsumeTransactionAdapter(@Nullable List<TrafficCardTransactionInfo> data) {
        super(data);
        // Type 1 rows and type 2 rows are each bound to their own layout resource.
        addItemType(1, 2131493170);
        addItemType(2, 2131493169);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TrafficCardTransactionInfo item) {
        // Types other than 1 and 2 set nothing on the row.
        switch (item.getType()) {
            case 1: {
                // The numeric date is turned into a string before DateUtils formats it.
                helper.setText(R.id.tv_classify_title, DateUtils.timeStamp2Date(item.getDate() + "", "yyyy/MM"));
            }
            break;
            case 2: {
                helper.setText(R.id.tv_account_title, item.getTitle());
                helper.setText(R.id.tv_account_time, DateUtils.timeStamp2Date(item.getDate() + "", "yyyy/MM/dd HH:mm:ss"));
                DecimalFormat df = new DecimalFormat("0.##");
                // The money string is parsed and divided by 100, so "1250" shows as 12.5.
                // parseDouble throws on null or non-numeric text.
                String spendPrice = getContext().getString(2131821203, df.format(Double.parseDouble(item.getMoney()) / 100));
                // These defaults stay for a status outside 0 to 6: the label 支出 in the same color
                // used for statuses 1 and 2.
                int colorState = getContext().getResources().getColor(2131100081);
                String strTradeState = "支出";
                switch (item.getStatus()) {
                    case 1:
                        strTradeState = "未支付";
                        colorState = getContext().getResources().getColor(2131100081);
                        break;
                    case 2:
                        strTradeState = "支出";
                        colorState = getContext().getResources().getColor(2131100081);
                        break;
                    case 3:
                        strTradeState = "订单已取消";
                        colorState = getContext().getResources().getColor(2131099781);
                        break;
                    case 4:
                        strTradeState = "已开卡";
                        colorState = getContext().getResources().getColor(2131099781);
                        break;
                    case 5:
                        strTradeState = "已圈存";
                        colorState = getContext().getResources().getColor(2131099781);
                        break;
                    case 6:
                        strTradeState = "圈存确认";
                        colorState = getContext().getResources().getColor(2131099781);
                        break;
                    case 0:
                        strTradeState = "未知";
                        colorState = getContext().getResources().getColor(2131100220);
                        break;
                }
                helper.setText(R.id.tv_income_title, strTradeState);
                helper.setTextColor(R.id.tv_income_title, colorState);
                // Transaction type 1 is shown as money going out, with a minus sign; any other
                // value gets a plus.
                if (item.getTransactionType() == 1) {
                    helper.setText(R.id.tv_account_count, "-" + spendPrice);
                } else {
                    helper.setText(R.id.tv_account_count, "+" + spendPrice);
                }
            }
            break;
        }
    }
}
