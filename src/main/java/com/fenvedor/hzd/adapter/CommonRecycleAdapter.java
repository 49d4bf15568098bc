/*
 * Base RecyclerView adapter that holds the item list and a layout id, inflates a CommonViewHolder
 * for each view type and passes each item to the subclass's bindData. When a subclass sets
 * layoutProvider, the resolver's result serves as both the view type and the layout to inflate;
 * otherwise every row uses the constructor's layout.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.ItemLayoutResolver;

/**
 通用适配器RecycleView
 */
public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    public List<T> data;
    public LayoutInflater inflater;
    public int layoutId;
    public ItemLayoutResolver<T> layoutProvider;

    public abstract void bindData(CommonViewHolder holder, T data);

    public CommonRecycleAdapter(Context context, List<T> data, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (layoutProvider != null) {
            // The resolver's layout resource id itself becomes the view type.
            return layoutProvider.getLayoutId(data.get(position), position);
        }
        return super.getItemViewType(position);
    }

    /**
     * 移除指定位置的数据并刷新列表
     */
    public void removeData(int index) {
        // index must be within the list, since List.remove throws otherwise.
        data.remove(index);
        notifyItemRemoved(index);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindData(holder, data.get(position));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutProvider != null) {
            // The view type is a layout id here, written into layoutId before inflating.
            layoutId = viewType;
        }
        View view = inflater.inflate(layoutId, parent, false);
        CommonViewHolder holder = new CommonViewHolder(view);
        return holder;
    }



}
