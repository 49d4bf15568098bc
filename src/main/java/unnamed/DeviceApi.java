/*
 * Declares device calls: fetching a device's Bluetooth settings and checking for the latest
 * firmware version, each as an Observable.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestFirmwareUpdateBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFirmwareVersionBean;
import io.reactivex.Observable;

public interface DeviceApi extends IModel {

    Observable<HttpResult<ResponseBluetoothSettingInfo>> getBluetoothDeviceSetting(String moneyBoxId);

    //获取固件最新版本
    Observable<ResponseFirmwareVersionBean> checkFirmWareVersion(RequestFirmwareUpdateBean requestFirmwareUpdateBean);
}
