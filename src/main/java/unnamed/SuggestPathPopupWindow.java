/*
 * Popup that inflates a suggested-route tip layout, styles its SuggestPathPopView and sizes the
 * window to full width and TIP_HEIGHT dips; updatePath pushes new text and mileage into the view
 * and makes the popup close when the tip hides.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.amap.api.navi.R;
import com.amap.api.navi.view.ForbiddenTipView;
import com.amap.api.navi.view.SuggestPathPopView;

/**
 * 顺路推荐路径的popupwindow
 */

public final class SuggestPathPopupWindow extends PopupWindow {
    /**
     * 顺路推荐
     */
    public SuggestPathPopView suggestPathView;

    /**
     * 构造函数
     */
    public SuggestPathPopupWindow(Context context) {
        View ret = ViewInflater2.inflate(context, R.layout.amap_navi_lbs_route_foot_layout_suggestpath, null);
        // The tip view must exist in the inflated layout under this id, or the background call
        // below fails on null.
        suggestPathView = ret
                .findViewById(R.id.navi_sdk_lbs_suggestpath_tip);

        suggestPathView
                .setBackgroundResource(R.drawable.amap_navi_tip_bg_white);
        setContentView(ret);
        // Outside touches can dismiss the popup, and with focus turned off below, the window does
        // not take key input from the screen behind it.
        this.setOutsideTouchable(true);
        // 设置popwindow背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 设置信息窗口高度为自定义高度
        this.setHeight(DimensionUtils.dipToPx(context,
                SuggestPathPopView.TIP_HEIGHT));
        // 设置信息窗口宽度为满屏
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 不获取焦点
        this.setFocusable(false);
    }

    /**
     * 顺路推荐路径更新
     */
    public final void updatePath(String content, String contentSub, long restMileage) {
        suggestPathView.updatePathInfo(content, contentSub, restMileage);
        // A listener is set on every call; onTipShow does nothing, and onTipHide dismisses the
        // whole popup, so the window closes together with the tip.
        suggestPathView.setTipListener(new ForbiddenTipView.TipVisibleListener() {

            @Override
            public void onTipShow() {
            }

            @Override
            public void onTipHide() {
                dismiss();
            }
        });
    }

}
