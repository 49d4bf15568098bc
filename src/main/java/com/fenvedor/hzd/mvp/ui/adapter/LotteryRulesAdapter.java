/*
 * Shows lottery rules as one list of title rows and content rows, choosing the layout by each
 * item's type.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryRules;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Type 1 uses the title layout and type 0 the content layout; both show getName() in their own
 * text view, and any other type binds nothing.
 */
public class LotteryRulesAdapter extends BaseMultiItemQuickAdapter<ResponseLotteryRules, BaseViewHolder> implements LoadMoreModule {

    public LotteryRulesAdapter(@Nullable List<ResponseLotteryRules> data) {
        super(data);
        addItemType(1, R.layout.item_lottery_rules_title);
        addItemType(0, R.layout.item_lottery_rules_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResponseLotteryRules item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_rule_content, item.getName());
                break;
            case 1:
                helper.setText(R.id.tv_rule_title, item.getName());
                break;
        }
    }
}
