/*
 * ViewHolder that caches child views by id and offers chainable setters for text, colours,
 * backgrounds, visibility and Glide-loaded images. It registers itself as the item view's click
 * and long-click handler and forwards both, with the adapter position and the bean from
 * setCommonClickListener, to an ItemClickListener when one is set. An adapter that later calls
 * setOnClickListener on itemView replaces that click forwarding.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;

/**
 * ViewHolder统一适配器
 */
public class CommonViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
    public TravelBaseBean bean;
    public ItemClickListener listener;
    public SparseArray<View> views;

    public CommonViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        views = new SparseArray<>();
    }

    public <T extends View> T getView(int ViewId) {
        //在这之前，需要从 View 中获得每个 Item 布局
        //通过 findViewById 获取到每个 Item 中的控件
        View view = views.get(ViewId);
        //如果 SparseArray 中没找到对应的 View，就通过findviewbyid方法查找
        if (view == null) {
            view = itemView.findViewById(ViewId);
            //然后将其保存到 SparseArray 中
            views.put(ViewId, view);
        }
        // Unchecked cast: the caller's declared type must match the view, or a ClassCastException
        // follows where the result is assigned; an id not in itemView yields null.
        return (T) view;
    }

    /**
     * Called on each bind so a recycled holder reports its current bean; a null listener turns
     * both forwards off.
     */
    public void setCommonClickListener(ItemClickListener listener, TravelBaseBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the item's removal
            // is pending.
            listener.onItemClickListener(getAdapterPosition(), bean);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClickListener(getAdapterPosition(), bean);
        }
        // Returns true even with no listener, so every long press on itemView counts as consumed.
        return true;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public CommonViewHolder setButtonBackGround(int viewId, int res) {
        // Needs a Button at viewId, like setButtonTextColor below.
        Button view = getView(viewId);
        view.setBackgroundResource(res);
        return this;
    }
    public CommonViewHolder setButtonTextColor(int viewId, int color) {
        Button view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }
    public CommonViewHolder setImageResource(int viewId, int url, Context context) {
        ImageView view = getView(viewId);
        // Glide loads the Integer as a drawable resource id; R.mipmap.iv_defalt shows if the load
        // fails.
        Glide.with(context)
                .asBitmap()
                .load(Integer.valueOf(url))
                .error(R.mipmap.iv_defalt)
                .into(view);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, String url, Context context) {
        ImageView view = getView(viewId);
        // Loads from the string through Glide into the view, with the same error image on failure.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(R.mipmap.iv_defalt)
                .into(view);
        return this;
    }

    public CommonViewHolder setCircleImageResource(int viewId, String url, Context context) {
        ImageView view = getView(viewId);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.iv_defalt)
                .into(view);
        return this;
    }

    public CommonViewHolder setRoundedCornersImageResource(int viewId, String url, Context context, int pixel) {
        // pixel is the corner radius in pixels passed to Glide's RoundedCorners transform.
        RoundedCorners roundedCorners = new RoundedCorners(pixel);
        ImageView view = getView(viewId);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(roundedCorners))
                .error(R.mipmap.iv_defalt)
                .into(view);
        return this;
    }

    public CommonViewHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public interface ItemClickListener {
        /**
         * pos is the adapter position and bean the one last given to setCommonClickListener.
         */
        void onItemClickListener(int pos,TravelBaseBean bean);
        void onItemLongClickListener(int pos,TravelBaseBean bean);
    }
}
