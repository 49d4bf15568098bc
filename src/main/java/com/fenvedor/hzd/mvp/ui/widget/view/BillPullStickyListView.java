package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * The pull list whose section rows (the month headers) stay pinned at the top while their rows
 * scroll under them.
 */
public class BillPullStickyListView extends BillPullFreshListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public BillPullStickyListView(Context context) {
        super(context);
    }

    public BillPullStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedSectionListAdapter pinned = (PinnedSectionListAdapter) adapter;
        int section = getFirstVisiblePosition();
        while (section >= 0 && section < adapter.getCount() && !pinned.isItemViewTypePinned(adapter.getItemViewType(section))) {
            section--;
        }
        if (section < 0 || section >= adapter.getCount()) {
            return;
        }
        View header = adapter.getView(section, null, this);
        header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        drawChild(canvas, header, getDrawingTime());
    }
}
