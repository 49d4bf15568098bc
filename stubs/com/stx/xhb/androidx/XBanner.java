// Stand-in for com.stx.xhb.androidx (not served): a ViewPager carousel, only the members this app calls.
package com.stx.xhb.androidx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.Collections;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long PAGE_TIME = 3000;

    private final ViewPager pager;
    private final PagerAdapter pages = new Pages();
    private final Runnable turn = this::turnPage;
    private List<?> data = Collections.emptyList();
    private int itemLayout;
    private XBannerAdapter loader;
    private OnItemClickListener clickListener;
    private ViewPager.OnPageChangeListener pageListener;
    private int pageChangeDuration;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(pages);
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setBannerData(List<?> data) {
        setBannerData(0, data);
    }

    public void setBannerData(int layoutResId, List<?> data) {
        itemLayout = layoutResId;
        this.data = data == null ? Collections.emptyList() : data;
        pages.notifyDataSetChanged();
        schedule();
    }

    public void loadImage(XBannerAdapter adapter) {
        loader = adapter;
        pages.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pageListener = listener;
        pager.addOnPageChangeListener(listener);
    }

    public void setBannerCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    public void setPageChangeDuration(int duration) {
        pageChangeDuration = duration;
        schedule();
    }

    public void setPageTransformer(Transformer transformer) {
        pager.setPageTransformer(false, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turn);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        removeCallbacks(turn);
        if (pageChangeDuration > 0 && data.size() > 1 && isAttachedToWindow()) {
            postDelayed(turn, PAGE_TIME);
        }
    }

    private void turnPage() {
        if (data.size() < 2) {
            return;
        }
        int next = (pager.getCurrentItem() + 1) % data.size();
        if (next == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(next, true);
        } else {
            int width = pager.getWidth();
            int[] dragged = {0};
            ValueAnimator slide = ValueAnimator.ofInt(0, width).setDuration(pageChangeDuration);
            slide.addUpdateListener(animation -> {
                int x = (int) animation.getAnimatedValue();
                if (pager.isFakeDragging()) {
                    pager.fakeDragBy(dragged[0] - x);
                }
                dragged[0] = x;
            });
            slide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (pager.isFakeDragging()) {
                        pager.endFakeDrag();
                    }
                }
            });
            slide.start();
        }
        schedule();
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object model = data.get(position);
            View view;
            if (itemLayout == 0) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = image;
            } else {
                view = LayoutInflater.from(getContext()).inflate(itemLayout, container, false);
            }
            if (loader != null) {
                loader.loadBanner(XBanner.this, model, view, position);
            }
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
