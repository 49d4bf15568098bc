/*
 * Zooms the bus route overlay of a BusRouteResultActivity to the route's destination, parsed from
 * its string form, with a null start and the activity's sheet padding.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;

public class BusRouteZoomTask implements Runnable {
    private final BusRouteResultActivity activity;

    public BusRouteZoomTask(BusRouteResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LatLng end = LatLngUtils.getLatLngFromString(BusRouteResultActivity.getRouteResult(activity).getDestination());
        BusRouteResultActivity.getRouteOverlay(activity).zoomToStartAndLast((LatLng)null, end, BusRouteResultActivity.getSheetPaddingOf(activity));
    }
}
