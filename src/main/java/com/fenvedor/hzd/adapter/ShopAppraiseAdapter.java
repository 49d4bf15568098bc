/*
 * Adapter over TravelBean items that gives every item the same chat-style left-side row layout.
 * Its bindData is empty, so rows show only the layout's static content.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;

import java.util.List;

import unnamed.ItemLayoutResolver;

public class ShopAppraiseAdapter extends CommonRecycleAdapter<TravelBean> implements ItemLayoutResolver<TravelBean> {

    public ShopAppraiseAdapter(final Context context, List<TravelBean> datas) {
        super(context, datas, R.layout.lay_item_chat_left);
    }


    /**
     * Unlike the two-argument form, this constructor registers the adapter as layoutProvider.
     */
    public ShopAppraiseAdapter(final Context context, List<TravelBean> datas, CommonViewHolder.ItemClickListener listener) {
        super(context, datas, R.layout.lay_item_chat_left);
        this.layoutProvider = this;
    }


    @Override
    public int getLayoutId(TravelBean item, int position) {
        // every location uses the same layout
        if (item.getLocation().equals("left")){
        }
        return R.layout.lay_item_chat_left;
    }

    @Override
    public void bindData(CommonViewHolder holder, TravelBean item) {
    }
}
