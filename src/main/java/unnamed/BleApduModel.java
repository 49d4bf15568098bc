package unnamed;

import com.fenvedor.hzd.bean.req.RequestSelectAPDU;
import com.fenvedor.hzd.bean.req.RequestUploadAPDU;
import com.fenvedor.hzd.bean.resp.ResponseSelectAPDU;
import com.fenvedor.hzd.bean.resp.ResponseUploadAPDU;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;

import io.reactivex.Observable;

/**
 * The TSM calls of a card command: ask the server for the APDUs of a function, then upload the card's replies.
 */
public interface BleApduModel extends ApiService {
    Observable<HttpResult<ResponseSelectAPDU>> selectAPDU(RequestSelectAPDU request);

    Observable<HttpResult<ResponseUploadAPDU>> uploadAPDU(RequestUploadAPDU request);
}
