package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;

/**
 * The list of bus plans for one trip: the computed route arrives here, or null when there is none.
 */
public interface TravelPlanView extends BaseView {
    void onBusRouteResult(AMapRouteBusResult busRouteResult);
}
