/*
 * Binds one passing-line name in the station's bus strip. The row is hidden for null, empty, the
 * text "null", or names containing 在建 or 停运. Otherwise the name is shown in cb_bus_pass_text.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;

import java.util.List;

public class NearStationThroughBusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NearStationThroughBusAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        if (item == null){
            helper.getView(R.id.ll_bus_pass_layout).setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(item)){
            helper.getView(R.id.ll_bus_pass_layout).setVisibility(View.GONE);
            return;
        }
        // The literal text "null" is checked here only; bindThroughBus in NearStationAdapter does
        // not drop it.
        if(item.equals("null")){
            helper.getView(R.id.ll_bus_pass_layout).setVisibility(View.GONE);
            return;
        }
        if(item.contains("在建") || item.contains("停运")){
            helper.getView(R.id.ll_bus_pass_layout).setVisibility(View.GONE);
            return;
        }
        helper.getView(R.id.ll_bus_pass_layout).setVisibility(View.VISIBLE);
        helper.setText(R.id.cb_bus_pass_text,item);
    }
}
