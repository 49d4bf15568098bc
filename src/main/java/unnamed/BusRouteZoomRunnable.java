/*
 * Zooms the route overlay of BusRouteResultActivity to the start and end of the bus line selected
 * in a segment, leaving room for the sheet padding. A segment with no bus or no lines does
 * nothing.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;

/*
 * @描述 公交路线显示图
 */
public class BusRouteZoomRunnable implements Runnable {
    public final BusRouteResultActivity activity;
    public final AMapSegment segment;

    public BusRouteZoomRunnable(final BusRouteResultActivity activity, final AMapSegment segment) {
        this.activity = activity;
        this.segment = segment;
    }

    @Override
    public void run() {
        AMapRouteBusItem bus = segment.getBus();
        if (bus != null && bus.getBuslines().size() > 0) {
            // selectPosition must be a valid index into the bus lines, or get throws.
            AMapRouteBusLine busLine = bus.getBuslines().get(segment.getBus().getSelectPosition());
            BusRouteResultActivity.getRouteOverlay(activity).zoomToStartAndLast(busLine.getPolyline(),
                    BusRouteResultActivity.getSheetPaddingOf(activity));
        }
    }
}
