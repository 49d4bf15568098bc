package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;
import io.reactivex.Observable;

public interface ITrafficCardRechargeTransactionListModel extends BleApduModel {
    Observable<HttpResult<Object>> cancelOrderPay(String params);

    Observable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(RequestQueryOrderPage params);

    Observable<HttpResult<Object>> requestRefundInfo(RequestRefundInfo params);
}
