/*
 * Creates RecyclerView setup objects: vertical or horizontal LinearLayoutManager instances and a
 * vertical divider decoration drawn with the app's recylerview_dividing_line drawable. Each call
 * builds a new object, so one result is not shared between lists.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvedor.hzd.R;

public class XRecyclerViewUtil {

    /**
     * 获取RecyclerView垂直显示样式
     *
     * @return LinearLayoutManager
     */
    public static LinearLayoutManager getLinearLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Vertical is already the default for this constructor, so this call leaves the
        // orientation as it was.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    /**
     * 获取RecyclerView水平显示样式
     *
     * @return LinearLayoutManager
     */
    public static LinearLayoutManager getHorizontalLinearLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return linearLayoutManager;
    }

    /**
     * 获取RecyclerView样式分割线
     *
     * @return DividerItemDecoration
     */
    public static DividerItemDecoration getDividerItemDecoration(Context context) {
        // VERTICAL draws dividers between the rows of a vertical list, matching
        // getLinearLayoutManager.
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.recylerview_dividing_line));
        return decoration;
    }

}
