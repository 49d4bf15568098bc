package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.fenvedor.hzd.mvp.ui.widget.overlay.RouteOverlay;

/**
 * Draws a walking route: the walk line in the walk colour between the start and end markers.
 */
public class WalkRouteOverlay extends RouteOverlay {
    public WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.mAMap = amap;
        this.walkPath = walkPath;
        this.startPoint = AMapRouteUtil.convertToLatLng(start);
        this.endPoint = AMapRouteUtil.convertToLatLng(end);
    }

    public void addToMap() {
        try {
            PolylineOptions options = new PolylineOptions().color(getWalkColor()).width(getRouteWidth()).add(startPoint);
            if (walkPath != null) {
                for (WalkStep step : walkPath.getSteps()) {
                    for (LatLonPoint point : step.getPolyline()) {
                        options.add(AMapRouteUtil.convertToLatLng(point));
                    }
                }
            }
            options.add(endPoint);
            addPolyLine(options);
            addStartAndEndMarker();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
