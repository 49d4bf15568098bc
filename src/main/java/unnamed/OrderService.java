/*
 * Repository contract for paged order queries and refund requests that also inherits
 * BleApduModel's methods. Both calls return an RxJava Observable of an HttpResult.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;
import io.reactivex.Observable;

public interface OrderService extends BaseRepository, BleApduModel {

    Observable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(RequestQueryOrderPage requestLoginInfo);

    //退款申请
    Observable<HttpResult<Object>> requestRefundInfo(RequestRefundInfo requestRefundInfo);
}
