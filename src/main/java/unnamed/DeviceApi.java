package unnamed;

import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestFirmwareUpdateBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFirmwareVersionBean;

/**
 * checkFirmWareVersion returns its bean directly, not wrapped in HttpResult like
 * getBluetoothDeviceSetting.
 */
public interface DeviceApi extends ApiService2 {

    nc1<HttpResult<ResponseBluetoothSettingInfo>> getBluetoothDeviceSetting(String moneyBoxId);

    //获取固件最新版本
    nc1<ResponseFirmwareVersionBean> checkFirmWareVersion(RequestFirmwareUpdateBean requestFirmwareUpdateBean);
}
