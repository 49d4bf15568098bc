/*
 * A full-screen-style overlay that inflates a layout holding a loading indicator and a message
 * label, adds it as its only child, and consumes every touch it receives. Callers toggle it with
 * show() and hide() and can set the label text through getMsgTv() or the public fields.
 */
package com.galnotra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

public class ProgressBarLayout extends RelativeLayout {
    public ContentLoadingProgressBar progressBar;
    public TextView msgTv;
    public View progressView;

    public ProgressBarLayout(Context context) {
        super(context);
        addProgressView(context);
    }

    private void addProgressView(Context context) {
        // Inflating with a null root ignores the layout_* attributes of the XML root, so addView
        // below gives the child this layout's default params.
        progressView = View.inflate(context, R.layout.widget_progress_bar, null);
        progressBar = progressView.findViewById(R.id.imgProgress);
        msgTv = progressView.findViewById(R.id.tvProgress);
        addView(progressView);
    }

    public TextView getMsgTv() {
        return msgTv;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true claims every touch without dispatching it to children, so while visible
        // neither the progress views nor views beneath this layout get touches.
        return true;
    }

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addProgressView(context);
    }

    /**
     * 隐藏
     */
    public void hide() {
        // GONE rather than INVISIBLE, so the overlay takes no layout space and stops intercepting
        // touches.
        ProgressBarLayout.this.setVisibility(View.GONE);
    }

    /**
     * 显示
     */
    public void show() {
        ProgressBarLayout.this.setVisibility(View.VISIBLE);
    }
}
