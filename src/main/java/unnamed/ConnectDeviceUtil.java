/*
 * Static helpers for the device binding flow and for the local LitePal tables of connected and
 * upgrade devices. cplcTSM and getVersion start a bind: with server id 1 it goes through the
 * version check in VersionCallback, and otherwise straight to the bind manager's factory-MAC step.
 * bindDevice and handleBindFailure are the two exits the bind callbacks use. After a connection,
 * dataBaseConnectOperate decides whether a full bind is needed or only the records are refreshed.
 * saveToDataConnect chains the factory-MAC and serial-number queries before rewriting the
 * upgrade-device table.
 */
package unnamed;

import com.fenvedor.hzd.interfaces.CurrentVersionCallBack;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;
import com.fenvedor.hzd.dataBaseModel.ConnectedDeviceModel;
import com.fenvedor.hzd.dataBaseModel.UPBLEDeviceModel;
import com.fenvedor.hzd.event.CommonEventBusEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ConnectDeviceUtil {

    public static String logTag = "蓝牙连接事件ConnectDeviceUtil";

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Success exit of the bind callbacks; it only delegates to createBond.
     */
    public static void bindDevice(BleDevice bleDevice, String response, String nickName, Context context) {
        createBond(bleDevice, response, nickName, context);
    }

    /**
     * Failure exit: setFail marks the MAC as failed to bind, then removes its local and remote
     * record.
     */
    public static void handleBindFailure(BleDevice bleDevice, Context context) {
        setFail(bleDevice, context);
    }

    public static void cplcTSM(BleDevice bleDevice, Context context) {
        // Runs on its own executor, so the CPLC query, whose reply is returned directly, stays off
        // the caller's thread.
        Runnable runnable = () -> {
            String response = BleApduManager.getCPLCResp();
            // A device with no name gets the fixed prefix plus the last four characters of its
            // MAC; for example, "11:22:33:44:55:66" gives "5:66".
            String nickName = (TextUtils.isEmpty(bleDevice.getName())) ? "ACME B1 " + bleDevice.getMac().substring(bleDevice.getMac().length() - 4) : bleDevice.getName();
            getVersion(bleDevice, response, nickName, context);
        };
        CplcExecutorHolder.getInstance().getExecutorService().submit(runnable);
    }

    public static void setFail(BleDevice bleDevice, Context context) {
        LogUtils.KLog(logTag, "绑定失败...");
        BleManager2.getInstance().setFailBind(bleDevice.getMac(), "连接失败");
        deleteConnectedDevice(bleDevice.getMac(), context);
    }

    /**
     * 创建绑定
     */
    public static void createBond(BleDevice bleDevice, String response, String nickName, Context context) {
        SmartWbBindManager.getInstance().getFactoryMac(bleDevice, response, bleDevice.getMac(), nickName);
    }

    /**
     * 主要是 蓝牙重新连接时 数据库的操作类
     */
    public static void dataBaseConnectOperate(Boolean isReconnect, BleDevice bleDevice, Context context) {
        // The version query is not awaited. Its callback strips dashes and stores the number, so
        // "2-10-5" becomes 2105, and an empty or unparseable version is ignored.
        FirmwareVersionManager.getInstance().getUindCurrentVersion(new CurrentVersionCallBack() {
            @Override
            public void CurrentVersionResult(String version) {
                try {
                    if (!TextUtils.isEmpty(version)) {
                        LogUtils.KLog(getLogTag(), "获取手环大版本信息" + Long.parseLong(version.replace("-", "")));
                        BluetoothState.setLastBluetoothVersion(Long.parseLong(version.replace("-", "")));
                    }
                } catch (Exception e) {

                }

            }
        });
        // With server id 1, a reconnect runs the full CPLC bind for a MAC with no local record;
        // otherwise it only refreshes records. Server id 2 always refreshes, and any other id does
        // nothing further.
        if (BluetoothState.getServerId() == 1) {
            if (isReconnect) {
                if (!findHaveThisDevice(bleDevice.getMac())) {
                    ConnectDeviceUtil.cplcTSM(bleDevice, context);
                } else {
                    saveToDataConnect(bleDevice, false, context);
                }
            } else {
                saveToDataConnect(bleDevice, false, context);
            }
        } else if (BluetoothState.getServerId() == 2) {
            saveToDataConnect(bleDevice, false, context);
        }
    }

    /**
     * Clears every connected-device row.
     */
    public static void deleteConnectDeviceData() {
        LitePal.deleteAll(ConnectedDeviceModel.class);
    }

    /**
     * 删除绑定的手环
     *
     * @param deviceMac 手环mac地址
     * @param mContext
     */
    public static void deleteConnectedDevice(String deviceMac, Context mContext) {
        // Both the remote removal and the local delete happen only when a device id is stored for
        // the MAC; a row without a device id is kept.
        String deviceId = findDeviceId(deviceMac);
        if (!TextUtils.isEmpty(deviceId)) {
            SmartWbBindManager.getInstance().delMyUpware(deviceId, deviceMac);
            LitePal.deleteAll(ConnectedDeviceModel.class, "deviceMac = ?", deviceMac);
        }
    }

    public static void deleteUpbleDeviceData() {
        LitePal.deleteAll(UPBLEDeviceModel.class);
    }

    public static String findDeviceId(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return "";
        }
        // Several rows can share a MAC because the save methods insert without checking. The first
        // returned row wins, and no row or an empty MAC gives "".
        List<ConnectedDeviceModel> lists = LitePal.where("deviceMac = ?", deviceMac).find(ConnectedDeviceModel.class);
        if (CollectionUtils.isNotEmpty(lists)) {
            return lists.get(0).getDeviceId();
        }
        return "";
    }

    public static String findDeviceName(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            // An empty MAC gets the bare default name; an unknown MAC gets the default plus its
            // last four characters, as in cplcTSM.
            return "ACME B1";
        }
        List<ConnectedDeviceModel> lists = LitePal.where("deviceMac = ?", deviceMac).find(ConnectedDeviceModel.class);
        if (CollectionUtils.isNotEmpty(lists)) {
            return lists.get(0).getDeviceNickName();
        }
        return "ACME B1 " + deviceMac.substring(deviceMac.length() - 4);
    }

    public static Boolean findHaveThisDevice(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return false;
        }
        List<ConnectedDeviceModel> list = LitePal.where("deviceMac = ?", deviceMac).find(ConnectedDeviceModel.class);
        if (list.size() > 0) {
            return true;
        }
        return false;
    }

    public static Boolean findHaveThisIdDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        List<ConnectedDeviceModel> lists = LitePal.where("deviceId = ?", deviceId).find(ConnectedDeviceModel.class);
        if (lists.size() > 0) {
            return true;
        }
        return false;
    }

    public static List<ConnectedDeviceModel> getAllConnectedDevice() {
        // Sorted by the deviceId column, ascending.
        return LitePal.order("deviceId asc").find(ConnectedDeviceModel.class);
    }

    public static void getVersion(BleDevice bleDevice, String response, String nickName, Context context) {
        // Server id 1 goes through the firmware version check, which chooses between pre-binding
        // and the factory-MAC path; other ids go straight to the factory-MAC step.
        if (BluetoothState.getServerId() == 1) {
            FirmwareVersionManager.getInstance().getUindCurrentVersion(new VersionCallback(bleDevice, response, nickName, context));
        } else {
            SmartWbBindManager.getInstance().getFactoryMac(bleDevice, response, bleDevice.getMac(), nickName);
        }
    }

    /**
     * Inserts a new row with no device id and does not replace an existing row for the MAC; the
     * context is unused.
     */
    public static void saveConnectedDevice(BleDevice bleDevice, String nickName, Context context, String sn, String factoryMac) {
        ConnectedDeviceModel deviceModel = new ConnectedDeviceModel();
        deviceModel.setDeviceMac(bleDevice.getMac());
        deviceModel.setDeviceNickName(nickName);
        deviceModel.setSn(sn);
        deviceModel.setFactoryMac(factoryMac);
        deviceModel.save();
    }

    public static void saveConnectedDeviceAll(String deviceMac, String nickName, String deviceId, String sn, String factoryMac) {
        ConnectedDeviceModel deviceModel = new ConnectedDeviceModel();
        deviceModel.setDeviceMac(deviceMac);
        deviceModel.setDeviceNickName(nickName);
        deviceModel.setDeviceId(deviceId);
        deviceModel.setSn(sn);
        deviceModel.setFactoryMac(factoryMac);
        deviceModel.save();
    }

    /**
     * The MAC is cached as the last connected device whenever it is non-empty, even when
     * onlyConnect skips the queries below.
     */
    public static void saveToDataConnect(BleDevice bleDevice, boolean onlyConnect, Context context) {
        LogUtils.KLog(logTag, "连接成功，重新记录数据库并缓存(saveToDataConnect)bleDevice.getMac()：" + bleDevice.getMac());
        if (!TextUtils.isEmpty(bleDevice.getMac())) {
            LogUtils.KLog(logTag, "连接成功，重新记录数据库并缓存(saveToDataConnect)setLastBluetoothMac：" + bleDevice.getMac());
            BluetoothState.setLastBluetoothMac(bleDevice.getMac());
        }
        if (!onlyConnect) {
            // The serial-number query is issued only inside the factory-MAC callback, so both
            // values are in hand when the event is posted and the records are written.
            BlueToothCommandManager.getInstance().getFactoryMac(new SnResultCallback() {
                @Override
                public void GetSnResult(final String factoryMac) {
                    //获取新的
                    BlueToothCommandManager.getInstance().getNewSn(new SnResultCallback() {
                        @Override
                        public void GetSnResult(String Sn) {
                            EventBus.getDefault().post(new CommonEventBusEvent<>(20032, factoryMac, Sn));
                            LogUtils.KLog(getLogTag(), "Sn:" + Sn);
                            LogUtils.KLog(getLogTag(), "factoryMac:" + factoryMac);
                            // 删除所有
                            deleteUpbleDeviceData();
                            // The upgrade-device table was just emptied, so after this save it
                            // holds only this device, keyed by the wanted connection id.
                            saveUpbleDevice(BluetoothState.getWantConnectBleId(), bleDevice, Sn, factoryMac);
                            LogUtils.KLog(getLogTag(), "wantConnectBleId:" + BluetoothState.getWantConnectBleId());
                            SmartWbBindManager.getInstance().updateMacUpware(bleDevice, BluetoothState.getWantConnectBleId(), bleDevice.getMac(), factoryMac, Sn);

                        }
                    });
                }
            });
        }
    }

    public static void saveUpbleDevice(String wantConnectBleId, BleDevice bleDevice, String Sn, String factoryMac) {
        UPBLEDeviceModel deviceModel = new UPBLEDeviceModel();
        deviceModel.setDeviceId(wantConnectBleId);
        deviceModel.setName(bleDevice.getName());
        deviceModel.setAddress(bleDevice.getMac());
        deviceModel.setSn(Sn);
        deviceModel.setFactoryMac(factoryMac);
        deviceModel.save();
    }

    /**
     * The nickname changes remotely and locally only for a MAC with a stored device id; otherwise
     * nothing happens.
     */
    public static void updateConnectedDevice(String deviceMac, String nickName, Context context) {
        ContentValues values = new ContentValues();
        values.put("deviceNickName", nickName);

        String deviceId = findDeviceId(deviceMac);
        if (!TextUtils.isEmpty(deviceId)) {
            SmartWbBindManager.getInstance().updateMyUpware(deviceId, nickName);

            LitePal.updateAll(ConnectedDeviceModel.class, values, "deviceMac = ?", deviceMac);
        }
    }

    /**
     * Updates every row with this MAC, so duplicate rows all receive the id.
     */
    public static void updateConnectedDeviceId(String deviceMac, String deviceId) {
        ContentValues values = new ContentValues();
        values.put("deviceId", deviceId);
        LitePal.updateAll(ConnectedDeviceModel.class, values, "deviceMac = ?", deviceMac);
    }

    public static void updateConnectedDeviceSN(String deviceMac, String sn) {
        ContentValues values = new ContentValues();
        values.put("sn", sn);
        LitePal.updateAll(ConnectedDeviceModel.class, values, "deviceMac = ?", deviceMac);
    }

    /**
     * Keyed by device id, so this can move a record to a new MAC.
     */
    public static void updateConnectedDeviceWithId(String deviceId, String deviceMac, String nickName, String sn, String factoryMac) {
        ContentValues values = new ContentValues();
        values.put("deviceMac", deviceMac);
        values.put("deviceNickName", nickName);
        values.put("sn", sn);
        values.put("factoryMac", factoryMac);
        LitePal.updateAll(ConnectedDeviceModel.class, values, "deviceId = ?", deviceId);
    }

}
