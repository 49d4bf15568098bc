package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;

/**
 * Implementations must also provide every BleApduModel member.
 */
public interface OrderService extends BaseRepository, BleApduModel {

    ApiObservable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(RequestQueryOrderPage requestLoginInfo);

    //退款申请
    ApiObservable<HttpResult<Object>> requestRefundInfo(RequestRefundInfo requestRefundInfo);
}
