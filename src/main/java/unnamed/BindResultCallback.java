/*
 * Handles the device's reply to the bind command. A reply with the expected prefix carries a
 * two-character status: "00" continues binding, and "FE" issues a bind-information query answered
 * by BindInfoCallback. Any other status, or an empty or unprefixed reply, reports bind failure.
 */
package unnamed;

import android.text.TextUtils;

    //预绑定后进入绑定回复
public class BindResultCallback implements BlueToothBindListener {
    public final VersionCallback versionCallback;

    public BindResultCallback(VersionCallback versionCallback) {
        this.versionCallback = versionCallback;
    }

    @Override
    public void onBindBlueToothResult(String reply) {
        LogUtils.KLog(ConnectDeviceUtil.getLogTag(), "绑定回复：" + reply);
        if (!TextUtils.isEmpty(reply) && reply.toUpperCase().startsWith("00A18009")) {
            // The status sits 10 to 8 characters from the end; for a 30-character reply, that is
            // substring(20, 22).
            String status = reply.substring(reply.length() - 10, reply.length() - 8).toUpperCase();
            if (status.equals("00")) {
                ConnectDeviceUtil.bindDevice(versionCallback.device, versionCallback.response, versionCallback.nickName, versionCallback.context);
            } else if (status.equals("FE")) {
                //获取绑定信息
                BlueToothCommandManager.getInstance().getBindBlueToothInfo(new BindInfoCallback(BindResultCallback.this));
            } else {
                ConnectDeviceUtil.handleBindFailure(versionCallback.device, versionCallback.context);
            }
        } else {
            ConnectDeviceUtil.handleBindFailure(versionCallback.device, versionCallback.context);
        }
    }
}
