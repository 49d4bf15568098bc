/*
 * Handles the device's reply to a bind-information query. The slice of the reply starting at
 * character 14 is compared with the hex form of the current user id. A match continues binding
 * through ConnectDeviceUtil; a reply that is too short or different reports bind failure.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;

    //设备已有绑定信息时，比较设备中的用户id与当前用户id，一致则继续绑定
public class BindInfoCallback implements BlueToothBindListener {
        public final BindResultCallback bindResultCallback;

        public BindInfoCallback(BindResultCallback bindResultCallback) {
            this.bindResultCallback = bindResultCallback;
        }

        @Override
        public void onBindBlueToothResult(String reply) {
            //比较绑定的id和用户id是否一致，一致可以绑定成功
            LogUtils.KLog(ConnectDeviceUtil.getLogTag(), "获取绑定信息回复：" + reply);
            // Guards the substring below: with a 10-character hex id, the reply needs at least 24
            // characters, and the slice taken is characters 14 to 23.
            if (reply.length() < ByteUtil.str2HexStr(UserSession.getUserIdStr()).length() + 14) {
                ConnectDeviceUtil.handleBindFailure(bindResultCallback.versionCallback.device, bindResultCallback.versionCallback.context);
                return;
            }
            String str1 = reply.substring(14, ByteUtil.str2HexStr(UserSession.getUserIdStr()).length() + 14);
            if (str1.toUpperCase().equals(ByteUtil.str2HexStr(UserSession.getUserIdStr()))) {
                KLog.i(ConnectDeviceUtil.getLogTag(), "信息一样");
                ConnectDeviceUtil.bindDevice(bindResultCallback.versionCallback.device, bindResultCallback.versionCallback.response, bindResultCallback.versionCallback.nickName, bindResultCallback.versionCallback.context);
            } else {
                ConnectDeviceUtil.handleBindFailure(bindResultCallback.versionCallback.device, bindResultCallback.versionCallback.context);
            }
        }
    }
