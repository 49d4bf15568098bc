package unnamed;

import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import io.reactivex.Observable;

/**
 * Real-time bus query; each call returns its response wrapped in nc1.
 */
public interface BusRealTimeService extends ApiService2 {
    Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest request);
}
