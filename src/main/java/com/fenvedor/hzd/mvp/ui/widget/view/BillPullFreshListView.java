package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks for the next page when its last row shows, and for a refresh when it is pulled
 * down from the top.
 */
public class BillPullFreshListView extends ListView implements AbsListView.OnScrollListener {

    public interface ListViewPlusListener {
        void onLoadMore();

        void onFreshMore();
    }

    private ListViewPlusListener listener;
    private boolean loadEnable = true;
    private boolean loading;
    private boolean refreshing;
    private float downY = -1;

    public BillPullFreshListView(Context context) {
        this(context, null);
    }

    public BillPullFreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setListViewPlusListener(ListViewPlusListener listener) {
        this.listener = listener;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    public void stopLoadMore() {
        loading = false;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > getHeight() / 5f && getFirstVisiblePosition() == 0
                        && !refreshing && listener != null) {
                    refreshing = true;
                    listener.onFreshMore();
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (loadEnable && !loading && listener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            listener.onLoadMore();
        }
    }
}
