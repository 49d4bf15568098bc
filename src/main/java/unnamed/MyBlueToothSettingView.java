package unnamed;

import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;

public interface MyBlueToothSettingView extends BaseView {

    RequestBluetoothSettingInfo getRequestBluetoothSettingInfo();

    void onBluetoothSettingResult(ResponseBluetoothSettingInfo responseBluetoothSettingInfo);
}
