package unnamed;

import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import io.reactivex.Observable;

public interface TravelPlanListService extends BaseRepository {
    Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest info);
}
