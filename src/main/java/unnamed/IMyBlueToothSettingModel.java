package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;

import io.reactivex.Observable;

public interface IMyBlueToothSettingModel extends ApiService2 {

    Observable<HttpResult<ResponseBluetoothSettingInfo>> postBluetoothSettingInfo(RequestBluetoothSettingInfo requestBluetoothSettingInfo);
}
