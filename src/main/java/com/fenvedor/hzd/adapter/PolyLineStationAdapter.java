/*
 * Shows TravelBean station names in poly_line_station_item rows, forwarding row clicks to the
 * ItemClickListener only when the three-argument constructor supplied one and the row has a name.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;

import java.util.List;

import unnamed.ItemLayoutResolver;

public class PolyLineStationAdapter extends CommonRecycleAdapter<TravelBean> implements ItemLayoutResolver<TravelBean> {
    public CommonViewHolder.ItemClickListener itemClickListener;
    /**
     * Without a listener and resolver, rows forward no clicks and the base view type is used.
     */
    public PolyLineStationAdapter(Context context, List<TravelBean> data) {
        super(context, data, R.layout.poly_line_station_item);
    }
    public PolyLineStationAdapter(Context context, List<TravelBean> data, CommonViewHolder.ItemClickListener itemClickListener) {
        super(context, data, R.layout.poly_line_station_item);
        this.itemClickListener = itemClickListener;
        layoutProvider = this;
    }

    @Override
    public int getLayoutId(TravelBean item, int position) {
        // getLocation() must be non-null; either value gives the same layout.
        if (item.getLocation().equals("left")) {
            return R.layout.poly_line_station_item;
        } else {
            return R.layout.poly_line_station_item;
        }
    }
    @Override
    public void bindData(CommonViewHolder holder, TravelBean table) {
        // Rows with an empty station name get blank text and no click listener.
        if (!TextUtils.isEmpty(table.getPolyLineStation())) {
            holder.setText(R.id.text_station_name, table.getPolyLineStation())
                    .setCommonClickListener(itemClickListener, table);
        } else {
            // Clearing the listener stops a recycled holder from reporting an earlier bean's
            // clicks.
            holder.setText(R.id.text_station_name, "")
                    .setCommonClickListener(null, table);
        }

    }

}
