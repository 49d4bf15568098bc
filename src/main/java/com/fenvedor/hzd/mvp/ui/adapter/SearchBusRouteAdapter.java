/*
 * Binds bus-line search results into a fixed row layout showing the line name, its start and last
 * stations joined by a hyphen, and a direction icon.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;

import java.util.List;

public class SearchBusRouteAdapter extends BaseQuickAdapter<BusLineSearchBean, BaseViewHolder> {

    public SearchBusRouteAdapter(@Nullable List<BusLineSearchBean> data) {
        super(R.layout.item_search_bus_route, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BusLineSearchBean item) {
        helper.setText(R.id.tvBusNo, item.getBusLineName());
        helper.setText(R.id.tvBusDirection, item.getStartStationName()+"-"+item.getLastStationName());
        // Line type "2" selects the ic_reverse icon; any other value gets ic_down.
        helper.setImageResource(R.id.ivDown,item.getBusLineType().equals("2") ? R.mipmap.ic_reverse:R.mipmap.ic_down);
    }
}
