/*
 * Binds a list of saved addresses, where each item's getType picks one of five row layouts. The
 * shown label is the alias if set, else the name. Home-or-company and located rows show a "not
 * set" hint when no label exists, and history rows also show the address and the disable action.
 * Clicks on the setting, record, disable and row views go to the child-click listener.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;

import java.util.List;

public class OftenAddressManagerAdapter extends BaseMultiItemQuickAdapter<OftenAddressBean, BaseViewHolder> {

    public OftenAddressManagerAdapter(@Nullable List<OftenAddressBean> data) {
        super(data);
        // Type codes map to layouts: 1 home/company, 2 located, 4 not located, 3 history, 5
        // followed. The order of the calls does not matter.
        addItemType(1, R.layout.item_company_or_home);
        addItemType(2, R.layout.item_address_location);
        addItemType(4, R.layout.item_address_none_location);
        addItemType(3, R.layout.item_history_address);
        addItemType(5, R.layout.item_follow_address_location);
        addChildClickViewIds(R.id.tv_setting);
        addChildClickViewIds(R.id.tv_record);
        addChildClickViewIds(R.id.tv_disable);
        addChildClickViewIds(R.id.ll_item_address_lay);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OftenAddressBean item) {
        // The alias wins whenever it is non-empty. For example, alias "Gym" with name "Main St 5"
        // shows "Gym".
        String text;
        if (TextUtils.isEmpty(item.getAlias_name())) {
            text = item.getName();
        } else {
            text = item.getAlias_name();
        }
        // Types 4 and 5 have no case here, so their layouts show only what the XML provides.
        switch (item.getType()) {
            case 1:
                // When both alias and name are empty, the often_address_no_setting string is shown
                // in hint colour instead of the label.
                helper.setText(R.id.tv_often_address_name, TextUtils.isEmpty(text) ? getContext().getString(R.string.often_address_no_setting) : text);
                helper.setTextColor(R.id.tv_often_address_name, TextUtils.isEmpty(text) ? getContext().getResources().getColor(R.color.hint_text) : getContext().getResources().getColor(R.color.main_text));
                break;
            case 2:
                helper.setText(R.id.tv_address_name, TextUtils.isEmpty(text) ? getContext().getString(R.string.often_address_no_setting) : text);
                helper.setTextColor(R.id.tv_address_name, TextUtils.isEmpty(text) ? getContext().getResources().getColor(R.color.hint_text) : getContext().getResources().getColor(R.color.main_text));
                break;
            case 3:
                helper.setText(R.id.tv_history_address_name, text);
                helper.setText(R.id.tv_address_detail, item.getAddress());
                // tv_disable is forced visible for history rows.
                helper.setVisible(R.id.tv_disable,true);
                break;
        }

    }
}
