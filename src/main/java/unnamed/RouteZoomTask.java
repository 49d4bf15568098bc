/*
 * Zooms a bus-route screen's map overlay so that a segment's walking leg fits, using the
 * activity's sheet padding. The leg's origin and destination strings are parsed into coordinates
 * first.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;

public class RouteZoomTask implements Runnable {
    private final BusRouteResultActivity activity;
    private final AMapSegment segment;

    public RouteZoomTask(BusRouteResultActivity activity, AMapSegment segment) {
        this.activity = activity;
        this.segment = segment;
    }

    @Override public void run() {
        // Both endpoints come only from the walking part, so the segment needs a walking leg when
        // this runs.
        LatLng startLatlng = AMapRouteUtil.getLatLngFromString(segment.getWalking().getOrigin());
        LatLng endLatlng = AMapRouteUtil.getLatLngFromString(segment.getWalking().getDestination());
        BusRouteResultActivity.getRouteOverlay(activity).zoomToStartAndLast(startLatlng, endLatlng, BusRouteResultActivity.getSheetPaddingOf(activity));
    }
}
