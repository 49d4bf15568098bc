/*
 * Holds process-wide static state for the current connection: the device, the manager, the
 * characteristic and the MTU, which any code can read or overwrite and which clearConfig resets
 * together. It also defines string UUID triples (service, indicate, characteristic) for several
 * GATT services, plus a fixed broadcast intent name.
 */
package com.clj.fastble.config;

import android.bluetooth.BluetoothGattCharacteristic;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

/**
 * 记录配置
 */
public class Config {

    public static BleDevice bleDevice;
    public static BleManager bleManager;
    public static BluetoothGattCharacteristic characteristic;
    /**
     * 23 bytes is the default BLE ATT MTU; clearConfig restores it, so a larger value set earlier
     * does not survive a reset.
     */
    public static int mtu = 23;

    public static String BroadcastIntentName = "com.fenvedor.bleHelpUtil";

    /**
     * Nulls the three shared references and restores mtu to 23, so any code reading these fields
     * afterwards must handle null.
     */
    public static void clearConfig() {
        bleDevice = null;
        bleManager = null;
        characteristic = null;
        mtu = 23;
    }


    /**
     * 升级服务UUID/指示uuid/通知uuid
     */
    public static String UPDATE_SERVICE_UUID ="00009664-0000-1000-8000-00805F9B34FB";
    /**
     * Indicate and characteristic UUIDs are the same string here, so one characteristic fills both
     * roles.
     */
    public static String UPDATE_INDICATE_UUID ="00009665-0000-1000-8000-00805F9B34FB";
    public static String UPDATE_CHARACTERISTIC_UUID ="00009665-0000-1000-8000-00805F9B34FB";

    /**
     * uonipn支付服务UUID/指示uuid/通知uuid
     */
    public static String UONIPN_PAY_SERVICE_UUID ="48EB9001-F352-5FA0-9B06-8FCAA22602CF";
    public static String UONIPN_PAY_INDICATE_UUID ="48EB9003-F352-5FA0-9B06-8FCAA22602CF";
    public static String UONIPN_PAY_CHARACTERISTIC_UUID ="48EB9002-F352-5FA0-9B06-8FCAA22602CF";



    /**
     * cct服务UUID/指示uuid/通知uuid
     */
    public static String CCT_SERVICE_UUID ="00060000-F8CE-11E4-ABF4-0002A5D5C51B";
    public static String CCT_INDICATE_UUID ="00060001-F8CE-11E4-ABF4-0002A5D5C51B";
    public static String CCT_CHARACTERISTIC_UUID ="00060001-F8CE-11E4-ABF4-0002A5D5C51B";


    /**
     * current服务UUID/指示uuid/通知uuid
     */
    public static String CURRENT_SERVICE_UUID ="00060000-F8CE-11E4-ABF4-0002A5D5C51B";
    /**
     * These three strings match the CCT triple exactly, so either set of names addresses the same
     * service and characteristic.
     */
    public static String CURRENT_INDICATE_UUID ="00060001-F8CE-11E4-ABF4-0002A5D5C51B";
    public static String CURRENT_CHARACTERISTIC_UUID ="00060001-F8CE-11E4-ABF4-0002A5D5C51B";
}
