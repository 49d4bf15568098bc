/*
 * Shows the bus lines at a station, one name per row. For a line whose name is missing, the
 * literal string "null", or marked 在建 or 停运, it hides the icon and sets no name.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;

import java.util.List;

public class StationBusLineAdapter extends BaseQuickAdapter<BusLineSearchBean, BaseViewHolder> {

    public StationBusLineAdapter(int layoutResId, @Nullable List<BusLineSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BusLineSearchBean item) {
        String busLineName = item.getBusLineName();
        // The two markers are matched anywhere in the name, not only as the whole name.
        if (busLineName == null || TextUtils.isEmpty(busLineName)
                || busLineName.equals("null")
                || busLineName.contains("在建")
                || busLineName.contains("停运")) {
            helper.getView(R.id.iv_bus_line_icon).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_bus_line_icon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bus_line_name, busLineName);
        }
    }
}
