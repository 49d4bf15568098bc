// Stand-in for com.jcodecraeer.xrecyclerview (not served): a RecyclerView with pull-to-refresh and load-more, only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final ArrowRefreshHeader header;
    private final Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    private final int footerHeight;
    private final int basePaddingBottom;
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float downY;
    private int pulled;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new ArrowRefreshHeader(context);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (40 * density);
        basePaddingBottom = getPaddingBottom();
        footerPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setTextSize(header.getTextSize());
        footerPaint.setColor(header.getCurrentTextColor());
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        updateFooter();
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        updateFooter();
    }

    public void refreshComplete() {
        refreshing = false;
        header.setLastRefreshTime(System.currentTimeMillis());
        setPulled(0);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        updateFooter();
    }

    public void destroy() {
        listener = null;
        setAdapter(null);
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return header;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (pullRefreshEnabled && listener != null && !refreshing) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pulled > 0 || event.getY() > downY && !canScrollVertically(-1)) {
                        setPulled((int) Math.max(0, (event.getY() - downY) / 2));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulled > 0) {
                        if (pulled >= headerHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                            refreshing = true;
                            setPulled(headerHeight);
                            listener.onRefresh();
                        } else {
                            setPulled(0);
                        }
                        event.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && listener != null && loadingMoreEnabled && !loadingMore && !noMore
                && !refreshing && getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            updateFooter();
            listener.onLoadMore();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(0, pulled);
        super.dispatchDraw(canvas);
        canvas.restore();
        if (pulled > 0) {
            header.showState(refreshing ? ArrowRefreshHeader.STATE_REFRESHING
                    : pulled >= headerHeight ? ArrowRefreshHeader.STATE_RELEASE : ArrowRefreshHeader.STATE_PULL);
            header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(pulled, MeasureSpec.EXACTLY));
            header.layout(0, 0, getWidth(), pulled);
            header.draw(canvas);
        }
        String footer = footerText();
        if (footer != null) {
            float y = getHeight() - footerHeight / 2f - (footerPaint.ascent() + footerPaint.descent()) / 2;
            canvas.drawText(footer, getWidth() / 2f, y, footerPaint);
        }
    }

    private void setPulled(int pulled) {
        this.pulled = pulled;
        invalidate();
    }

    private String footerText() {
        if (!loadingMoreEnabled) {
            return null;
        }
        return loadingMore ? "正在加载..." : noMore ? "没有更多了" : null;
    }

    private void updateFooter() {
        int bottom = basePaddingBottom + (footerText() != null ? footerHeight : 0);
        if (getPaddingBottom() != bottom) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
        }
        invalidate();
    }
}
