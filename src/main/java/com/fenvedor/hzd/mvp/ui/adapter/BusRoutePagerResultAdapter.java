/*
 * Binds route segments into a multi-type list. The constructor maps view type 2 to a walking row
 * layout, 3 to a bus row and 4 to a subway row. convert fills only the bus and subway rows, using
 * their station names from AMapRouteUtil, so walking rows show their layout as inflated.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;

import java.util.List;

import unnamed.AMapRouteUtil;

public class BusRoutePagerResultAdapter extends BaseMultiItemQuickAdapter<AMapSegment, BaseViewHolder> {

    public BusRoutePagerResultAdapter(@Nullable List<AMapSegment> data) {
        super(data);
        addItemType(2, R.layout.adapter_route_pager_walk_item);
        addItemType(3, R.layout.adapter_route_pager_bus_item);
        addItemType(4, R.layout.adapter_route_pager_subway_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AMapSegment item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 3:
            case 4:
                helper.setText(R.id.tv_stations, AMapRouteUtil.getBusPathStationNames(item));
                break;
        }
    }
}
