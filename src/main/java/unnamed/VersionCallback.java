/*
 * Decides how a bind continues once the firmware version is known, keeping the device, CPLC
 * response, nickname and context for the next step. Dashes are stripped and the number is compared
 * with 012330. A lower version, an empty version or a parse error goes to the bind manager's
 * factory-MAC step. Any other version sets pre-bind and sends the bind command with
 * BindResultCallback.
 */
package unnamed;

import com.fenvedor.hzd.interfaces.CurrentVersionCallBack;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;

    /**
     * 版本判断
     */
public final class VersionCallback implements CurrentVersionCallBack {
    public final BleDevice device;
    public final String response;
    public final String nickName;
    public final Context context;

    public VersionCallback(BleDevice device, String response, String nickName, Context context) {
        this.device = device;
        this.response = response;
        this.nickName = nickName;
        this.context = context;
    }

    @Override
    public void CurrentVersionResult(String version) {
        try {
            if (!TextUtils.isEmpty(version)) {
                // "1-2330" parses to 12330, which is not lower, so it takes the pre-bind path.
                if (Long.parseLong(version.replace("-", "")) < Long.parseLong("012330")) {
                    SmartWbBindManager.getInstance().getFactoryMac(device, response, device.getMac(), nickName);
                } else {
                    //可以直接进行 预绑定操作
                    BleManager2.setPreBind();
                    BlueToothCommandManager.getInstance().bindBlueTooth(new BindResultCallback(this));
                }
            } else {
                SmartWbBindManager.getInstance().getFactoryMac(device, response, device.getMac(), nickName);
            }
        } catch (Exception e) {
            LogUtils.KLog(ConnectDeviceUtil.getLogTag(), e.toString());
            SmartWbBindManager.getInstance().getFactoryMac(device, response, device.getMac(), nickName);
        }

    }
}
