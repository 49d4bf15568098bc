/*
 * Wraps a navigation ForbiddenTipView in a full-width, 60 dp high, non-focusable popup with a
 * transparent background. The three show methods forward restriction, traffic-incident or
 * route-notify data to the view. When the view reports that it is hidden, the popup dismisses
 * itself, so the window's lifetime follows the tip. destroyView tears down the view and then
 * dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.navi.R;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.AMapTrafficIncidentInfo;
import com.amap.api.navi.view.ForbiddenTipView;

import java.util.List;

public final class ForbiddenTipPopup extends PopupWindow {

    public ForbiddenTipView tipView;

    public ForbiddenTipPopup(Context context) {
        View contentView = ViewInflater2.inflate(context, R.layout.amap_navi_lbs_foridden_tip_pop, null);
        tipView = (ForbiddenTipView) contentView.findViewById(R.id.navi_sdk_lbs_forbidden_tip);
        tipView.setForbiddenTipListener(new ForbiddenTipView.TipVisibleListener() {

            @Override
            public void onTipHide() {
                // This ties the window to the tip: once the view hides, the popup closes without
                // the caller having to dismiss it.
                ForbiddenTipPopup.this.dismiss();
            }

            @Override
            public void onTipShow() {

            }
        });
        setContentView(contentView);
        // Touches outside are allowed, and setFocusable(false) below keeps the popup from taking
        // input focus from the window beneath it.
        setOutsideTouchable(true);
        // A transparent drawable is set so that nothing is drawn around the tip view's own
        // content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The 60 dp height is converted to pixels for the device's screen density.
        setHeight(DimensionUtils.dp2px(context, 60));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
    }

    public final void showRestrictionInfo(AMapRestrictionInfo aMapRestrictionInfo) {
        // This call and the traffic call both pass -1 and false as their extra arguments.
        tipView.setRestrictionInfo(aMapRestrictionInfo, -1, false);
    }

    public final void showTrafficIncidentInfo(List<AMapTrafficIncidentInfo> aMapTrafficIncidentInfoList) {
        tipView.setTrafficIncidentInfo(aMapTrafficIncidentInfoList, -1, false);
    }

    public final void showNotifyData(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        // Notify type 21 is routed to showGPSWeak, and every other type uses the general
        // setNotifyData path.
        if (aMapNaviRouteNotifyData.getNotifyType() == 21) {
            tipView.showGPSWeak(aMapNaviRouteNotifyData);
        } else {
            tipView.setNotifyData(aMapNaviRouteNotifyData);
        }
    }

    public final void destroyView() {
        // The view is destroyed before the window is dismissed.
        tipView.destroy();
        dismiss();
    }
}
