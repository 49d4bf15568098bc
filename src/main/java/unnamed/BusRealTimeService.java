package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import io.reactivex.Observable;

/**
 * Real-time bus query; each call returns its response wrapped in Observable.
 */
public interface BusRealTimeService extends IModel {
    Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest request);
}
