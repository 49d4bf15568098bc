/*
 * Keeps the app's current Bluetooth session state in static fields shared across the whole
 * process, read and written through static getters and setters with no synchronization. Some
 * getters fill gaps lazily. The last device address falls back to the first UPBLEDeviceModel
 * stored in LitePal. The update session id is built from the current date and saved through
 * SpUtil. findDeviceSN maps an address to a serial number using stored ConnectedDeviceModel rows,
 * and getResonseCount splits a payload size into MTU-sized packets.
 */
package unnamed;

import android.text.TextUtils;

import com.fenvedor.hzd.dataBaseModel.ConnectedDeviceModel;
import com.fenvedor.hzd.dataBaseModel.UPBLEDeviceModel;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.utils.FixSizeLinkedList;

import java.util.List;

import org.litepal.LitePal;

/**
 * <pre>
 *     desc   : 蓝牙状态
 * </pre>
 */
public class BluetoothState {

    /**
     * 存最后100条数据
     */
    public static FixSizeLinkedList<String> recentMessages = new FixSizeLinkedList<>(100);
    /**
     * 是否能读写
     */
    public static boolean canRead = true;
    /**
     * 最后一次的版本号
     */
    public static long lastBluetoothVersion = 0L;

    /**
     * Empty means no session yet; getUpdateSessionId creates one on first read and
     * clearUpdateSessionId sets it back to empty.
     */
    public static String updateSessionId = "";
    /**
     * 最后一次的蓝牙地址
     */
    public static String lastBluetoothMac = null;

    /**
     * Packet size used by getResonseCount; there is no setter here, so it stays 20 unless the
     * public field is assigned directly.
     */
    public static int mtu = 20;

    public static int serverId = 0;

    public static int defaultIndex = -1;

    public static boolean getIsCanRead() {
        return canRead;
    }

    public static void setIsCanRead(boolean canRead) {
        BluetoothState.canRead = canRead;
    }

    public static String wantConnectBleMac = "";
    public static String wantConnectBleId = "";

    public static String getWantConnectBleId() {
        return wantConnectBleId;
    }

    public static void setWantConnectBleId(String wantConnectBleId) {
        BluetoothState.wantConnectBleId = wantConnectBleId;
    }

    public static String getWantConnectBleMac() {
        return wantConnectBleMac;
    }

    public static void setWantConnectBleMac(String wantConnectBleMac) {
        BluetoothState.wantConnectBleMac = wantConnectBleMac;
    }

    /**
     * 获取最后一次的版本号
     * @return                      最后一次的版本号
     */
    public static long getLastBluetoothVersion() {
        return lastBluetoothVersion;
    }

    public static void setServerId(int serverId) {
        BluetoothState.serverId = serverId;
    }
    public static int getServerId() {
        return serverId;
    }

    public static int getMtu() {
        return mtu;
    }

    public static void setLastBluetoothVersion(long lastBluetoothVersion) {
        BluetoothState.lastBluetoothVersion = lastBluetoothVersion;
    }

    public static void clearUpdateSessionId() {
        updateSessionId = "";
    }

    public static String getUpdateSessionId() {
        // A new id is generated and stored only when none is cached, so repeated calls return the
        // same id until clearUpdateSessionId runs.
        if (TextUtils.isEmpty(updateSessionId)) {
            updateSessionId = DateUtils.getCurrentDates();
            SpUtil.setParam(BaseApplication.getApplication(), "updateSessionId", updateSessionId);
        }
        return updateSessionId;
    }

    /**
     * 获取最后一次的蓝牙地址
     * @return                      最后一次的蓝牙地址
     */
    public static String getLastBluetoothMac() {
        // A null or empty address triggers a database lookup; if no device is stored, the empty
        // result is cached but looked up again on the next call.
        if (TextUtils.isEmpty(lastBluetoothMac)) {
            lastBluetoothMac = findLastDevice();
        }
        return lastBluetoothMac;
    }

    public static String getLastBluetoothSN() {
        // Reads the field without the database fallback, so a null or empty address yields an
        // empty string.
        return findDeviceSN(lastBluetoothMac);
    }

    public static String findDeviceSN(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return "";
        }
        List<ConnectedDeviceModel> connectedDeviceModels = LitePal.where("deviceMac = ?", deviceMac).find(ConnectedDeviceModel.class);
        // When several rows share the address, only the first row's serial is returned.
        if (connectedDeviceModels.size() > 0) {
            return connectedDeviceModels.get(0).getSn();
        }
        return "";
    }

    public static String findLastDevice() {
        UPBLEDeviceModel model = LitePal.findFirst(UPBLEDeviceModel.class);
        if (model != null) {
            return model.getAddress();
        }
        return "";
    }

    /**
     * 设置最后一次的蓝牙地址
     * @param lastBluetoothMac      最后一次的蓝牙地址
     */
    public static void setLastBluetoothMac(String lastBluetoothMac) {
        BluetoothState.lastBluetoothMac = lastBluetoothMac;
    }

    /**
     * Ceiling division of dataSize by mtu: with mtu 20, 45 bytes gives 45/20+1 = 3 packets and 40
     * gives 2; any size up to mtu, including 0, gives 1.
     */
    public static int getResonseCount(int dataSize) {
        if (BluetoothState.getMtu() >= dataSize) {
            return 1;
        } else {
            return dataSize % BluetoothState.getMtu() > 0 ? (dataSize / BluetoothState.getMtu() + 1) : (dataSize / BluetoothState.getMtu());
        }
    }
}
