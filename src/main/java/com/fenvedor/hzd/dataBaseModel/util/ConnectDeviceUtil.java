/*
 * Persists Bluetooth device records through LitePal in two tables. UPBLEDeviceModel holds the most
 * recent connection, which saveToDataConnect clears and rewrites. ConnectedDeviceModel holds bound
 * devices keyed by MAC, with an optional device id, sn and nickname. dataBaseConnectOperate is the
 * entry point after a connection: on server 1 with version checking, a device that is not yet
 * stored goes through getVersion, which may run a bind handshake before adding the device through
 * SmartWBListUtil. The other server-1 paths and server 2 record the device as last connected.
 * updateConnectedDevice and deleteConnectedDevice look up the stored id first and do nothing
 * without one.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.data.BleDevice;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.dataBaseModel.ConnectedDeviceModel;
import com.fenvedor.hzd.dataBaseModel.UPBLEDeviceModel;
import com.fenvedor.hzd.interfaces.BindBlueToothCallBack;
import com.fenvedor.hzd.interfaces.CurrentVersionCallBack;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCommandUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothConnectUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothVersionCommandUtil;
import com.fenvedor.hzd.utils.blueToothUtil.SmartWBListUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.util.List;

import org.litepal.LitePal;

public class ConnectDeviceUtil {
    private static String TAG = "蓝牙连接事件ConnectDeviceUtil";


    /**
     * Appends a row without clearing earlier ones. It reads the name and MAC from upbleDevice, so
     * that argument must be non-null.
     */
    public static void saveUpbleDevice(String deviceId, BleDevice upbleDevice, String sn) {
        UPBLEDeviceModel blueTooth = new UPBLEDeviceModel();
        blueTooth.setUpbleDevice(upbleDevice);
        blueTooth.setDeviceId(deviceId);
        blueTooth.setName(upbleDevice.getName());
        blueTooth.setAddress(upbleDevice.getMac());
        blueTooth.setSn(sn);
        blueTooth.save();
    }

    public static void deleteUpbleDeviceData() {
        LitePal.deleteAll(UPBLEDeviceModel.class);
    }


    /**
     * Returns the address of the first stored row, or an empty string when the table is empty, so
     * callers should test for emptiness rather than null.
     */
    public static String findLastDevice() {
        UPBLEDeviceModel connectedDeviceModels = LitePal.findFirst(UPBLEDeviceModel.class);
        if (connectedDeviceModels != null) {
            return connectedDeviceModels.getAddress();
        } else {
            return "";
        }
    }

    /*
     * param device 传入想要存储在数据库中的BleDevice类型的设备
     * param nickName 传入想要存储在数据库中的昵称
     * return none 没有返回值
     */
    public static void saveConnectedDevice(BleDevice device, String nickName, Context context) {
        // Stores only the MAC and nickname and leaves deviceId and sn unset.
        // updateConnectedDeviceId can add the id later, and updateConnectedDevice and
        // deleteConnectedDevice need that id before they act.
        ConnectedDeviceModel bluetoothDevice = new ConnectedDeviceModel();
        bluetoothDevice.setDeviceMac(device.getMac());
        bluetoothDevice.setDeviceNickName(nickName);
        bluetoothDevice.save();
    }

    /*
     * param bleDevice 传入获取版本号的设备
     * param nickName 传入想要存储在数据库中的昵称
     * return none 没有返回值
     */
    public static void getVersion(final BleDevice bleDevice, final String nickName, final Context context) {
        // Only server 1 checks the firmware version; on any other server the device is added at
        // once, without binding.
        if (SmartwbApplication.getServerId() == 1) {
            BlueToothVersionCommandUtil.getInstance(context).getUindCurrentVersion(new CurrentVersionCallBack() {
                @Override
                public void CurrentVersionResult(String version) {
                    try {
                        if (!TextUtils.isEmpty(version)) {
                            // Dashes are removed and the version is compared as a number. For
                            // example, "01-23-29" becomes 12329, which is below 12330, so the
                            // device is added without binding. "01-23-30" gives 12330, which
                            // starts the bind handshake. A non-numeric version throws, and the
                            // catch below adds the device.
                            long versionLong = Long.parseLong(version.replace("-", ""));
                            long baseVersionLong = Long.parseLong("012330");
                            if (versionLong < baseVersionLong) {
                                SmartWBListUtil.getInstance(context).addMyUpware(bleDevice, bleDevice.getMac(), nickName);
                            } else {
                                BlueToothConnectUtil.setPreBind();
                                BlueToothCommandUtil.getInstance(context).bindBlueTooth(new BindBlueToothCallBack() {
                                    @Override
                                    public void onBindBlueToothResult(String result) {
                                        KLog.i(1, 11, TAG, "绑定回复：" + result);
                                        // A reply counts only if it starts with 00A18009, checked
                                        // case-insensitively; an empty or different reply is
                                        // handled as a failed bind.
                                        if (!TextUtils.isEmpty(result) && result.toUpperCase().startsWith("00A18009")) {
                                            // The flag is the two characters sitting 8 to 10 from
                                            // the end; for a 20-character reply this is
                                            // substring(10, 12).
                                            String flag = result.substring(result.length() - 10, result.length() - 8);
                                            if (flag.equals("00")) {//绑定成功
                                                SmartWBListUtil.getInstance(context).addMyUpware(bleDevice, bleDevice.getMac(), nickName);
                                            } else {//绑定失败
                                                SmartwbApplication.blueToothConnectUtil.setFail(bleDevice.getMac(), "连接失败");
                                                // After a failure the record is removed by MAC,
                                                // which happens only if a device id is stored for
                                                // it.
                                                ConnectDeviceUtil.deleteConnectedDevice(bleDevice.getMac(), context);
                                            }
                                        } else {
                                            SmartwbApplication.blueToothConnectUtil.setFail(bleDevice.getMac(), "连接失败");
                                            ConnectDeviceUtil.deleteConnectedDevice(bleDevice.getMac(), context);
                                        }
                                    }
                                });
                            }
                        } else {//版本号获取失败
                            // An empty version is handled like an old one, so the device is added
                            // without binding.
                            SmartWBListUtil.getInstance(context).addMyUpware(bleDevice, bleDevice.getMac(), nickName);
                        }
                    } catch (Exception e) {
                        // An exception while parsing or starting the bind also adds the device
                        // without binding.
                        KLog.i(1, 11, TAG, e.toString());
                        SmartWBListUtil.getInstance(context).addMyUpware(bleDevice, bleDevice.getMac(), nickName);
                    }
                }
            });
        } else {
            SmartWBListUtil.getInstance(context).addMyUpware(bleDevice, bleDevice.getMac(), nickName);
        }
    }

    /**
     * Always inserts a new row; findHaveThisDevice and findHaveThisIdDevice tell whether a
     * matching row already exists.
     */
    public static void saveConnectedDeviceAll(String device, String nickName, String deviceId, String sn) {
        ConnectedDeviceModel bluetoothDevice = new ConnectedDeviceModel();
        bluetoothDevice.setDeviceMac(device);
        bluetoothDevice.setDeviceNickName(nickName);
        bluetoothDevice.setDeviceId(deviceId);
        bluetoothDevice.setSn(sn);
        bluetoothDevice.save();
    }


    /*
     * param device 传入想要修改nickName对应的设备
     * param nickName 传入想要修改的昵称
     * return none 没有返回值
     */
    public static void updateConnectedDevice(String device, String nickName, Context context) {
        // Looks up the id by MAC first. Without an id, neither the list entry nor the local
        // nickname changes. With one, the list is updated before the local rows.
        ContentValues values = new ContentValues();
        values.put("deviceNickName", nickName);
        String deviceId = findDeviceId(device);
        if (deviceId != null && deviceId.length() > 0) {
            SmartWBListUtil.getInstance(context).updateMyUpware(deviceId, nickName);
            LitePal.updateAll(ConnectedDeviceModel.class, values, "deviceMac = ?", device);
        }
    }

    /**
     * Sets the id on every row with this MAC; a MAC with no row changes nothing.
     */
    public static void updateConnectedDeviceId(String device, String deviceId) {
        ContentValues values = new ContentValues();
        values.put("deviceId", deviceId);
        LitePal.updateAll(ConnectedDeviceModel.class, values, "deviceMac = ?", device);
    }

    /*
     * param device 传入想要在数据库中删除的设备
     * return none 没有返回值
     */
    public static void deleteConnectedDevice(String device, Context context) {
        // With no stored id, the device stays in both the list and the table.
        String deviceId = findDeviceId(device);
        if (deviceId != null && deviceId.length() > 0) {
            SmartWBListUtil.getInstance(context).delMyUpware(deviceId, device);
            LitePal.deleteAll(ConnectedDeviceModel.class, "deviceMac = ?", device);
        }
    }

    /*
     * param device 传入想要在数据库中查询的设备
     * return Boolean 返回型号true(已存在)或false(不存在)
     */
    public static Boolean findHaveThisDevice(String device) {
        if (TextUtils.isEmpty(device)) {
            return false;
        }
        List<ConnectedDeviceModel> connectedDeviceModels = LitePal.where("deviceMac = ?", device).find(ConnectedDeviceModel.class);
        if (connectedDeviceModels.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public static Boolean findHaveThisIdDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        List<ConnectedDeviceModel> connectedDeviceModels = LitePal.where("deviceId = ?", deviceId).find(ConnectedDeviceModel.class);
        if (connectedDeviceModels.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rewrites the MAC, nickname and sn on every row with this id, so the MAC can change while the
     * id stays the key.
     */
    public static void updateConnectedDeviceWithId(String deviceId, String device, String nickName, String sn) {
        ContentValues values = new ContentValues();
        values.put("deviceMac", device);
        values.put("deviceNickName", nickName);
        values.put("sn", sn);
        LitePal.updateAll(ConnectedDeviceModel.class, values, "deviceId = ?", deviceId);
    }

    /*
     * param device 传入想要在数据库中查询的设备
     * return String 返回设备昵称，未找到时返回默认名称
     */
    public static String findDeviceName(String device) {
        if (TextUtils.isEmpty(device)) {
            return "NUOX N1";
        }
        List<ConnectedDeviceModel> connectedDeviceModels = LitePal.where("deviceMac = ?", device).find(ConnectedDeviceModel.class);
        if (connectedDeviceModels.size() > 0) {
            return connectedDeviceModels.get(0).getDeviceNickName();
        } else {
            // An unknown MAC gets the default name plus its last four characters, so a MAC ending
            // ":12:34" gives "2:34". Math.max keeps a MAC shorter than four characters whole.
            return "NUOX N1 " + device.substring(Math.max(0, device.length() - 4));
        }
    }

    /*
     * param device 传入想要在数据库中查询的设备
     * return String 返回设备id，未找到时返回空字符串
     */
    public static String findDeviceId(String device) {
        if (TextUtils.isEmpty(device)) {
            return "";
        }
        List<ConnectedDeviceModel> connectedDeviceModels = LitePal.where("deviceMac = ?", device).find(ConnectedDeviceModel.class);
        if (connectedDeviceModels.size() > 0) {
            // When several rows share one MAC, only the first row's id is returned.
            return connectedDeviceModels.get(0).getDeviceId();
        } else {
            return "";
        }
    }

    /*
     * param 已经连接成功的设备的模糊信息，判断设备连接在哪里
     * return none 没有返回值
     */
    public static void dataBaseConnectOperate(Boolean version, BleDevice bleDevice, Context context) {
        // A new device is named by its advertised name, or by the default name plus the last four
        // characters of its MAC. Server ids other than 1 and 2 do nothing.
        if (SmartwbApplication.getServerId() == 1) {
            if (version) {
                if (!findHaveThisDevice(bleDevice.getMac())) {
                    getVersion(bleDevice, TextUtils.isEmpty(bleDevice.getName()) ? "NUOX N1 " + bleDevice.getMac().substring(
                            bleDevice.getMac().length() - 4, bleDevice.getMac().length()) : bleDevice.getName(), context);
                } else {
                    saveToDataConnect(bleDevice);
                }
            } else {
                saveToDataConnect(bleDevice);
            }
        } else if (SmartwbApplication.getServerId() == 2) {
            saveToDataConnect(bleDevice);
        }

    }

    /*
     * param bleDevice 蓝牙设备
     * return none 没有返回值
     */
    public static void saveToDataConnect(BleDevice bleDevice) {
        // Clearing first leaves this device as the only row, which findLastDevice then returns;
        // the device id is stored as an empty string.
        deleteUpbleDeviceData();
        saveUpbleDevice("", bleDevice, SmartwbApplication.lastBluetoothSN);
        SmartwbApplication.lastBluetoothDevice = bleDevice;
        KLog.i(1, 11, TAG, "连接成功，重新记录数据库并缓存(saveToDataConnect)bleDevice.getMac()：" + bleDevice.getMac());
        // The cached MAC is replaced only with a non-empty value, so an empty MAC keeps the
        // previous one.
        if (!TextUtils.isEmpty(bleDevice.getMac())) {
            KLog.i(1, 11, TAG, "连接成功，重新记录数据库并缓存(saveToDataConnect)setLastBluetoothMac：" + bleDevice.getMac());
            SmartwbApplication.setLastBluetoothMac(bleDevice.getMac());
        }
    }
}
