package unnamed;

import com.amap.api.maps.model.LatLng;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;

/**
 * Tapping the trip's start row: after the sheet settles, the map zooms onto the start.
 */
public class ScrollToTopRunnable implements Runnable {
    private final BusRouteResultActivity activity;

    public ScrollToTopRunnable(BusRouteResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LatLng start = LatLngUtils.getLatLngFromString(BusRouteResultActivity.getRouteResult(activity).getOrigin());
        BusRouteResultActivity.getRouteOverlay(activity).zoomToStartAndLast(start, (LatLng) null, BusRouteResultActivity.getSheetPaddingOf(activity));
    }
}
