package unnamed;

import com.fenvedor.hzd.mvp.model.bean.request.BusRealPostionRequest;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;
import io.reactivex.Observable;

/**
 * @description:获取公交实时到站时间等服务
 */
public interface BusRealtimeService extends BaseRepository {

    //获取公交实时到站时间
    Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest request);

    //获取公交实时位置
    Observable<GetRealBusPositionResponse> getBusRealPosition(BusRealPostionRequest request);
}
