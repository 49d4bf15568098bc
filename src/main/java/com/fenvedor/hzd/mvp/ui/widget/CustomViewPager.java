/*
 * Extends ViewPager with two switches. isNeedScroll gates both touch hooks, so swiping can be
 * turned off while page changes made from code still work. isSmoothScroll decides, for every
 * setCurrentItem call, whether the change animates.
 */
package com.fenvedor.hzd.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 一个自定义的准ViewPager控件
 */
public class CustomViewPager extends ViewPager {
    private boolean isNeedScroll = true;//是否需要滑动
    private boolean isSmoothScroll = true;//切换页面时是否平滑滚动


    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否进行滑动跳转处理，false为不处理  true为处理正常滑动
     */
    public void setNeedScroll(boolean needScroll){
        isNeedScroll = needScroll;
    }

    /**
     * 切换页面时是否平滑滚动，false为直接跳转  true为平滑滚动
     */
    public void setSmoothScroll(boolean isSmoothScroll){
        this.isSmoothScroll = isSmoothScroll;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When false, the event is reported as unhandled, so dragging never moves pages.
        if(isNeedScroll) {
            return super.onTouchEvent(ev);
        }else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here also keeps the pager from taking gestures, so child views still
        // receive them.
        if(isNeedScroll) {
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }
    }

    /**
     * 忽略传入的smoothScroll，按isSmoothScroll决定是否平滑切换
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, isSmoothScroll);
    }

    /**
     * 按isSmoothScroll决定是否平滑切换
     */
    @Override
    public void setCurrentItem(int item) {
        // Calls the two-argument super method directly, so both overloads apply the same
        // isSmoothScroll value, which defaults to true.
        super.setCurrentItem(item, isSmoothScroll);
    }

}
