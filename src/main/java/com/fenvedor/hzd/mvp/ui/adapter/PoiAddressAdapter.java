/*
 * Lists POI search results, treating the row at layout position 0 as the current location and the
 * rest as nearby places. Taps on btnGo in any row go to the adapter's child-click listener.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;

import java.util.List;

public class PoiAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiAddressAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btnGo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        // Row 0 shows the fixed "位置" label with the title beneath it and hides the distance. Other
        // rows show the title, snippet and distance. The distance text is still set on row 0, only
        // hidden.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.tvStation, "位置");
            helper.setText(R.id.tvDirection, item.getTitle());
            helper.setGone(R.id.tvDistance, true);
        } else {
            helper.setText(R.id.tvDirection, item.getSnippet());
            helper.setGone(R.id.tvDistance, false);
            helper.setText(R.id.tvStation, item.getTitle());
        }
        helper.setText(R.id.tvDistance, getContext().getString(R.string.poi_attr_distance, item.getDistance()));
    }
}
