/*
 * Renders search suggestions in three layouts chosen by each entity's item type: 1 for a place
 * with district and address, 2 for a line number, and 3 for a word with a filtered address list.
 * In each type the tip name is shown. If the name contains the search keyword, the keyword is
 * highlighted through SpannableUtils; otherwise the name is plain text.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;

import java.util.List;

import unnamed.SpannableUtils;

public class SearchAssociatedWordsAdapter extends BaseMultiItemQuickAdapter<SearchTipDataEntity, BaseViewHolder> {

    public SearchAssociatedWordsAdapter(List<SearchTipDataEntity> data) {
        super(data);

        addItemType(1, R.layout.legend_transfer_item);
        addItemType(2, R.layout.legend_station_item);
        addItemType(3, R.layout.legend_scenic_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchTipDataEntity item) {
        Tip tip = item.getTipInfo();
        // Without a tip the method returns early, leaving whatever the recycled views last
        // displayed.
        if (tip == null) {
            return;
        }
        String name = tip.getName();

        CharSequence spanName = name;

        switch (item.getItemType()) {
            case 1:
                if (name.contains(item.getKeyWord())) {
                    spanName = SpannableUtils.matcherSearchTitle(name, item.getKeyWord(), getContext().getResources().getColor(R.color.colorReallyBlack));
                    helper.setText(R.id.tvStation, spanName);

                }else {
                    helper.setText(R.id.tvStation, spanName);
                }
                // The address starts with the district and appends the street address only if that
                // is non-empty. For example, district "D" and address "A" give "D - A", and an
                // empty address gives just "D".
                StringBuilder address = new StringBuilder(tip.getDistrict());
                if (!TextUtils.isEmpty(tip.getAddress())) {
                    address.append(" - ");
                    address.append(tip.getAddress());
                }
                helper.setText(R.id.tvDirection, address.toString());
                break;
            case 2:
                if (name.contains(item.getKeyWord())) {
                    spanName = SpannableUtils.matcherSearchTitle(name, item.getKeyWord(), getContext().getResources().getColor(R.color.colorReallyBlack));
                    helper.setText(R.id.tvLineNo, spanName);
                }else {
                    helper.setText(R.id.tvLineNo, spanName);
                }
                break;
            case 3:
                if (name.contains(item.getKeyWord())) {
                    spanName = SpannableUtils.matcherSearchTitle(name, item.getKeyWord(), getContext().getResources().getColor(R.color.colorReallyBlack));
                    helper.setText(R.id.tvWord, spanName);
                }else {
                    helper.setText(R.id.tvWord, spanName);
                }
                // The address is treated as a semicolon-separated list of entries.
                String[] infoArr = tip.getAddress().split(";");

                // drop the entries that are under construction or out of service
                StringBuilder addressTemp = new StringBuilder();
                for (String info : infoArr) {
                    if (!info.contains("在建") && !info.contains("停运")) {
                        addressTemp.append(info);
                        addressTemp.append(";");
                    }
                }
                // Each kept entry carries a trailing separator, so the last character is cut off.
                // For example, "x;y在建;z" keeps "x;z", and if every entry is dropped the text
                // becomes empty.
                helper.setText(R.id.tvWordAddress, addressTemp.length() > 0 ? addressTemp.toString().substring(0, addressTemp.length() - 1) : "");
                break;
        }
    }
}
