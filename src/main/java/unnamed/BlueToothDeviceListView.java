package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;

public interface BlueToothDeviceListView extends BaseView {

    FragmentActivity getActivity();

    void onBluetoothDeviceListResult(List<ResponseBluetoothDevice> responseBluetoothDeviceList);

    void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> responseAdvertInfoList);

    void onJump2Search();
}
