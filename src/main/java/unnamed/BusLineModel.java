package unnamed;

import com.fenvedor.hzd.mvp.contract.BusLineDetailContract;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBusLineDetailDecInfo;

import io.reactivex.Observable;

/**
 * The line-detail model: collecting a line and the line's description.
 */
public interface BusLineModel extends BusLineDetailContract.Model {
    Observable<HttpResult<ResponseBusLineDetailDecInfo>> getBusLineDetail(String lineId);
}
