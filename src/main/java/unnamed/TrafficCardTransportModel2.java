package unnamed;

import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import io.reactivex.Observable;

public interface TrafficCardTransportModel2 extends ApiService2 {
    Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU mRequestSelectAPDU);

    Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU mRequestUploadAPDU);
}
