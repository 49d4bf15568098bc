/*
 * Wraps the Material collapsing toolbar so that scrim changes always animate. It also keeps its
 * own copy of the shown state, so a registered listener is told only when that state actually
 * flips.
 */
package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout{

    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }

    public OnScrimsListener mListener;
    /**
     * Starts false, so a first call with shown=true notifies the listener, while a first call with
     * false does not.
     */
    public boolean isScrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrimsShown() {
        return isScrimsShown;
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    /**
     * Ignore animate
     * 忽略传入的 animate 参数，始终以动画方式切换
     *
     * @param shown 是否显示 scrims，状态变化时通知监听器
     */
    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The base class is still called on every invocation, even when the state is unchanged, so
        // it keeps control of the scrim drawing.
        super.setScrimsShown(shown, true);
        // Comparing against the cached flag means that repeated calls with the same value notify
        // nothing. Only a change from false to true, or back, reaches the listener.
        if (isScrimsShown != shown) {
            isScrimsShown = shown;
            if (mListener != null) {
                mListener.onScrimsStateChange(this, shown);
            }
        }
    }
}
