// Stand-in for com.contrarywind (not served): a plain scrolling wheel of text items, also the base of the other wheel stand-ins.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.WheelScrollTask;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_SETTLE) {
            settle();
        } else {
            invalidate();
        }
        return true;
    });
    private final GestureDetector gestures;
    private Timer timer;
    private TimerTask future;
    private OnItemSelectedListener listener;
    private List<? extends CharSequence> items = Collections.emptyList();
    private boolean loop;
    private int initPosition;
    private int visibleCount = 5;
    private volatile float totalScrollY;
    private float lastY;
    private float itemHeight;
    private float centerTextSize;
    private float outTextSize;
    private int centerColor = 0xFF333333;
    private int outColor = 0xFFAAAAAA;
    private int lineColor = 0xFFDDDDDD;
    private float lineWidth;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        lineWidth = density;
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                if (timer == null) {
                    timer = new Timer(true);
                }
                future = new WheelScrollTask(WheelView.this, (int) (-velocityY / 10));
                timer.schedule(future, 0, 10);
                return true;
            }
        });
    }

    public void setItems(List<? extends CharSequence> items) {
        this.items = items;
        setCurrentItem(initPosition);
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return initPosition;
    }

    public CharSequence getCurrentText() {
        return items.isEmpty() ? "" : items.get(initPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setIsCirculation(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setItemHeight(float height) {
        itemHeight = height;
        requestLayout();
    }

    public void setTextSize(float size) {
        setTextSizes(size, size);
    }

    public void setTextSizes(float center, float out) {
        centerTextSize = center;
        outTextSize = out;
        invalidate();
    }

    public void setTextColors(int center, int out) {
        centerColor = center;
        outColor = out;
        invalidate();
    }

    public void setDivider(int color, float width) {
        lineColor = color;
        lineWidth = width;
        invalidate();
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public void cancelFuture() {
        if (future != null) {
            future.cancel();
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        int shift = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - shift * itemHeight;
        for (int i = -visibleCount / 2 - 1; i <= visibleCount / 2 + 1; i++) {
            int index = initPosition + shift + i;
            if (loop) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(center ? centerColor : outColor);
            paint.setTextSize(center ? centerTextSize : outTextSize);
            canvas.drawText(items.get(index).toString(), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestures.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float scrolled = totalScrollY + lastY - event.getY();
                lastY = event.getY();
                if (!loop) {
                    scrolled = Math.max(-initPosition * itemHeight,
                            Math.min(scrolled, (items.size() - 1 - initPosition) * itemHeight));
                }
                totalScrollY = scrolled;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    settle();
                }
                break;
        }
        return true;
    }

    private void settle() {
        cancelFuture();
        int count = items.size();
        if (count == 0) {
            return;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        index = loop ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        boolean changed = index != initPosition;
        initPosition = index;
        totalScrollY = 0;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(index);
        }
    }
}
