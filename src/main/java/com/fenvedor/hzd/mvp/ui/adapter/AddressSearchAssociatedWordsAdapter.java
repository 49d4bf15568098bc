/*
 * Fills one suggestion row for each LotteryAddressSearchTipDataEntity from its PoiItem: a title
 * with the search keyword highlighted when present, and an address line built from the city, the
 * district name and the snippet.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;

import java.util.List;

import unnamed.SpannableUtils;

public class AddressSearchAssociatedWordsAdapter extends BaseQuickAdapter<LotteryAddressSearchTipDataEntity, BaseViewHolder> {

    public AddressSearchAssociatedWordsAdapter(List<LotteryAddressSearchTipDataEntity> data) {
        super(R.layout.item_adr_search_ass_word, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LotteryAddressSearchTipDataEntity item) {
        PoiItem tip = item.getPoiItem();
        // Rows without a PoiItem get empty text here.
        if (tip == null) {
            helper.setText(R.id.aas_word_title, "");
            helper.setText(R.id.aas_word_address, "");
            return;
        }
        String name = tip.getTitle();
        // Highlighting in color b1 is applied only when the title contains the entry's keyword;
        // contains needs both the title and the keyword to be non-null.
        helper.setText(R.id.aas_word_title, name.contains(item.getKeyWord()) ? SpannableUtils.matcherSearchTitle(name, item.getKeyWord(), getContext().getResources().getColor(R.color.b1)) : name);
        StringBuilder addressB = new StringBuilder();

        // With city "C" and district "D": an empty snippet gives "CD" with no separator, snippet
        // "D 5" gives "CD 5", and snippet "S" gives "D - S".
        if (TextUtils.isEmpty(tip.getSnippet())) {
            addressB.append(tip.getCityName());
            addressB.append(tip.getAdName());
        } else {
            if (tip.getSnippet().contains(tip.getAdName())) {
                addressB.append(tip.getCityName());
            } else {
                addressB.append(tip.getAdName());
                addressB.append(" - ");
            }

            addressB.append(tip.getSnippet());
        }

        helper.setText(R.id.aas_word_address, addressB.toString());
    }
}
