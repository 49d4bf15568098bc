/*
 * Binds saved search history entries, using three layouts for item types 2, 1 and 3. Each row
 * takes its text from the entity's AMap Tip. Type 2 shows only the name. Type 1 adds the district
 * and, when present, the address. Type 3 adds the semicolon-separated address list with segments
 * containing 在建 or 停运 removed.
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

//搜索页面的历史数据适配器
public class HomeSearchHistoryDataAdapter extends BaseMultiItemQuickAdapter<SearchTipDataEntity, BaseViewHolder> {

    public HomeSearchHistoryDataAdapter(List<SearchTipDataEntity> data) {
        super(data);
        addItemType(2, R.layout.adapter_home_search_history_key_item);
        addItemType(1, R.layout.adapter_home_search_history_address_item);
        addItemType(3, R.layout.adapter_home_search_history_goods_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchTipDataEntity item) {
        Tip tip = item.getTipInfo();
        // Entries without a Tip show empty text.
        if(tip == null) {
            // Blanking the fields matters because holders are recycled; returning early keeps the
            // code below from reading the name of a missing Tip.
            switch (item.getItemType()) {
                case 2:
                    helper.setText(R.id.tvText, "");
                    break;
                case 1:
                    helper.setText(R.id.tvTitle, "");
                    helper.setText(R.id.tvMessage, "");
                    break;
                case 3:
                    helper.setText(R.id.tvMainContext, "");
                    helper.setText(R.id.tvSubContext, "");
                    break;
            }
            return;
        }
        String name = tip.getName();
        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.tvText, name);
                break;
            case 1:
                helper.setText(R.id.tvTitle, name);
                // For example, district "Chaoyang" with address "Main St" gives "Chaoyang - Main
                // St"; an empty or null address leaves only the district.
                StringBuilder address = new StringBuilder(tip.getDistrict());
                if (!TextUtils.isEmpty(tip.getAddress())) {
                    address.append(" - ").append(tip.getAddress());
                }
                helper.setText(R.id.tvMessage, address.toString());
                break;
            case 3:
                helper.setText(R.id.tvMainContext,name);
                // For example, "A;B在建;C" keeps "A" and "C", and each kept segment gets a trailing
                // ";".
                String[] addresses = tip.getAddress().split(";");
                StringBuilder stringBuilder = new StringBuilder();
                for (String add : addresses) {
                    if (add.contains("在建") || add.contains("停运")) {
                        continue;
                    }
                    stringBuilder.append(add).append(";");
                }
                helper.setText(R.id.tvSubContext,
                        stringBuilder.length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.length() - 1) : "");
                break;
        }
    }
}
