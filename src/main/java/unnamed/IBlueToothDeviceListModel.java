package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;
import io.reactivex.Observable;

/**
 * Each call returns an Observable around an HttpResult; the device list takes its filter as a string
 * named map.
 */
public interface IBlueToothDeviceListModel extends IModel {

    /**
     * 获取广告列表数据
     */
    Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int menuId);

    /**
     * 蓝牙名称列表
     */
    Observable<HttpResult<List<ResponseBluetoothDevice>>> getBlueToothDeviceList(String map);

}
