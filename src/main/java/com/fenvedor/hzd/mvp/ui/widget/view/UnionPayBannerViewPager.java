package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 银联卡包顶部的图片轮播: 图片 (可圆角), 页间距, 底部圆点指示, 点击回调位置
 */
public class UnionPayBannerViewPager extends ViewPager {
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> urls = new ArrayList<>();
    private int pointSize;
    private int pointBottom;
    private int roundCorners;
    private OnClickBannerListener listener;

    public UnionPayBannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public UnionPayBannerViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnionPayBannerViewPager initBanner(List<String> bannerUrls, boolean clipChildren) {
        urls.clear();
        if (bannerUrls != null) {
            urls.addAll(bannerUrls);
        }
        setClipChildren(clipChildren);
        return this;
    }

    public UnionPayBannerViewPager addPageMargin(int pageMargin, int padding) {
        float density = getResources().getDisplayMetrics().density;
        setPageMargin((int) (pageMargin * density));
        setPadding((int) (padding * density), 0, (int) (padding * density), 0);
        setClipToPadding(false);
        return this;
    }

    public UnionPayBannerViewPager addPoint(int size) {
        pointSize = (int) (size * getResources().getDisplayMetrics().density);
        return this;
    }

    public UnionPayBannerViewPager addPointBottom(int bottom) {
        pointBottom = (int) (bottom * getResources().getDisplayMetrics().density);
        return this;
    }

    public UnionPayBannerViewPager addRoundCorners(int radius) {
        roundCorners = (int) (radius * getResources().getDisplayMetrics().density);
        return this;
    }

    public UnionPayBannerViewPager finishConfig() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (roundCorners > 0) {
                    Glide.with(imageView).load(urls.get(position)).transform(new RoundedCorners(roundCorners)).into(imageView);
                } else {
                    Glide.with(imageView).load(urls.get(position)).into(imageView);
                }
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public UnionPayBannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = urls.size();
        if (pointSize <= 0 || count < 2) {
            return;
        }
        float gap = pointSize * 2f;
        float startX = getScrollX() + (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - pointBottom - pointSize / 2f;
        for (int i = 0; i < count; i++) {
            pointPaint.setColor(i == getCurrentItem() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(startX + gap * i, y, pointSize / 2f, pointPaint);
        }
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
