package com.fenvedor.hzd.mvp.ui.widget.menu.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.menu.filter.interfaces.OnFilterActionListener;

import unnamed.FilterMenuAdapter;

/**
 * 下拉筛选菜单: 上面一排菜单标题, 点开一列在下面显示该列的筛选列表, 再点或选中后收起
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout topLayout;
    private final FrameLayout contentLayout;
    private FilterMenuAdapter menuAdapter;
    private OnFilterActionListener<?> onFilterActionListener;
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topLayout = new LinearLayout(context);
        topLayout.setOrientation(HORIZONTAL);
        topLayout.setId(R.id.filter_menu_tabs);
        addView(topLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentLayout = new FrameLayout(context);
        contentLayout.setVisibility(GONE);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuAdapter(FilterMenuAdapter adapter) {
        close();
        menuAdapter = adapter;
        topLayout.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (openPosition == position) {
                    close();
                } else {
                    open(position);
                }
            });
            topLayout.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnFilterActionListener(OnFilterActionListener<?> listener) {
        onFilterActionListener = listener;
    }

    private void open(int position) {
        openPosition = position;
        if (onFilterActionListener != null) {
            onFilterActionListener.onShowFilter(position);
        }
        setPositionView();
        contentLayout.setVisibility(VISIBLE);
    }

    /**
     * 重新生成打开的那一列的筛选列表 (筛选数据到达后调用)
     */
    public void setPositionView() {
        if (openPosition < 0 || menuAdapter == null) {
            return;
        }
        contentLayout.removeAllViews();
        contentLayout.addView(menuAdapter.getView(openPosition, contentLayout));
    }

    public void setPositionIndicatorText(int position, String text) {
        View tab = topLayout.getChildAt(position);
        if (tab instanceof TextView) {
            ((TextView) tab).setText(text);
        }
    }

    public void setTopVisibility(int visibility) {
        topLayout.setVisibility(visibility);
    }

    public void close() {
        openPosition = -1;
        contentLayout.removeAllViews();
        contentLayout.setVisibility(GONE);
    }
}
