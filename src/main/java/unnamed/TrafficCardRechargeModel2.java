package unnamed;

import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestQueryOrderPage;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRefundInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseQueryOrderPage;
import io.reactivex.Observable;

public interface TrafficCardRechargeModel2 extends ApiService2 {
    Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU mRequestSelectAPDU);

    Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU mRequestUploadAPDU);

    Observable<HttpResult<Object>> cancelOrderPay(String params);

    Observable<HttpResult<ResponseQueryOrderPage>> queryOrderPage(RequestQueryOrderPage params);

    Observable<HttpResult<Object>> requestRefundInfo(RequestRefundInfo params);
}
