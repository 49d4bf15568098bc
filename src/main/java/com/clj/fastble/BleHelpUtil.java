/*
 * Wraps BleManager in one shared helper that sets up BLE scanning and connection, chooses which of
 * three GATT services is current, subscribes to notifications and indications, and turns each
 * written command into a blocking request that collects the device's replies. Connection callbacks
 * store the device in Config.bleDevice and point the Config.CURRENT_* UUIDs at one service. The
 * set*Gatt methods then subscribe, and the writeRequset family writes and waits on a
 * CountDownLatch or an end-suffix flag that the packet handlers release. Replies pass through
 * shared fields (response, resultResponse, lastRes and its siblings), consecutive duplicates are
 * dropped, and packets matching interest strings are broadcast to the app's own package. On top of
 * this sit certificate loading and signing, which frame hex packets and send them as device
 * commands, and thin wrappers that forward to a UPTsmBleAddon bound by UPbind.
 */
package com.clj.fastble;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.config.Config;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.GattServiceBean;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.impl.ConnectCallBack;
import com.clj.fastble.impl.IGetInfoCallback;
import com.clj.fastble.impl.MtuCallBack;
import com.clj.fastble.impl.RssiCallBack;
import com.clj.fastble.impl.ScanAndConnectCallBack;
import com.clj.fastble.impl.ScanCallBack;
import com.clj.fastble.impl.SetGattBack;
import com.clj.fastble.impl.WriteCallBack;
import com.clj.fastble.loadcert.SvsSign;
import com.clj.fastble.logUtil.SDKKLog;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.unionpay.callback.ILDTsmCallback;
import com.clj.fastble.unionpay.callback.ILDTsmProgressCallback;
import com.clj.fastble.unionpay.callback.IUPTsmConnectionListener;
import com.clj.fastble.unionpay.pojo.LDCheckBinRequestParams;
import com.clj.fastble.unionpay.pojo.LDGetActiveCodeRequestParams;
import com.clj.fastble.unionpay.pojo.LDGetUniteAppListRequestParams;
import com.clj.fastble.unionpay.pojo.LDInitRequestParams;
import com.clj.fastble.unionpay.pojo.LDOpenUniteCardApplyActivityWithRiskInfoRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteAppDeleteRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteAppDownloadRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteCardActiveRequestParams;
import com.clj.fastble.utils.BluetoothCommandUtils;
import com.clj.fastble.utils.CRC16M;
import com.clj.fastble.utils.HexUtil;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import unnamed.UPTsmBleAddon;

public class BleHelpUtil {
    /**
     * Set to the marker "ERROR" when a request gets no reply or its wait throws; the same string
     * is appended to the result list.
     */
    public String getRes;
    /**
     * Callback pending for the current certificate or signing command; load_cert_package and
     * pgetSign store one here, invoke it once with the device reply and then null it, so it fires
     * at most once per command.
     */
    public IGetInfoCallback mGetInfocallback;
    /**
     * Static and shared by all instances; loadCert prepares it with initSignCertAndKey and getSign
     * calls its pkcs7SignData.
     */
    public static SvsSign sign = new SvsSign();
    /**
     * Last result of sign.pkcs7SignData, or null after a failed attempt; the callback built in
     * pgetSign reports this value, not the device reply, to the caller.
     */
    public static String signData = null;
    /**
     * Passed as the cmd argument of every IGetInfoCallback call made in this class.
     */
    public int curCmd;
    public String TAG = "BleHelpUtil";
    /**
     * volatile so the double-checked lock in getInstance cannot hand out a reference to a
     * half-constructed object.
     */
    public volatile static BleHelpUtil uniqueInstance;
    public static Activity mActivity;
    public List<GattServiceBean> gattServiceBeanList = new ArrayList<>();
    /**
     * Created per request by the count-based writeRequset overloads with the expected reply count;
     * each new, non-duplicate notify or indicate packet counts it down once.
     */
    public CountDownLatch controller;// 定义外部监听器等待读卡返回数据
    /**
     * Counted down by the write callbacks only when the final split packet of a write succeeds
     * (current equals total), so it moves one step per completed write, not per reply.
     */
    public CountDownLatch centreController;// 定义外部监听器等待读卡返回数据
    /**
     * Hex text of the latest received packet, or "onWriteFailure：" plus the exception text after a
     * failed write.
     */
    public String response;
    /**
     * Collects replies for the request in flight; BLE callbacks add to it while a writeRequset
     * caller waits on another thread, so additions and clears lock on the list itself and callers
     * receive a copy.
     */
    public ArrayList<String> resultResponse = new ArrayList<>();
    /**
     * Hex fragments compared case-insensitively as substrings of every new packet; an empty list
     * turns broadcasting off.
     */
    public ArrayList<String> interestDataResponse = new ArrayList<>();
    public String centreResponse;
    public ArrayList<String> centreResultResponse = new ArrayList<>();
    /**
     * Duplicate filter: a packet equal to lastRes or to its channel's own last value
     * (lastNotifyRes for notify, lastIndiRes for indicate) is dropped, so two identical packets in
     * a row count as one reply. The writeRequset overloads reset these after each request.
     */
    public String lastRes, lastNotifyRes, lastIndiRes;//上一次返回数据
    /**
     * Hex suffix marking the last reply of a request in the suffix-based writeRequset overloads;
     * matched with endsWith, so the comparison is case-sensitive.
     */
    public String endCommond;//结束指令
    /**
     * Set by a packet handler when the end suffix arrives and polled by the suffix-based
     * writeRequset loops; volatile so the polling thread sees the change.
     */
    public volatile Boolean isEnd = false;
    /**
     * Milliseconds at which the suffix-based wait began; the loop gives up once more than 10 whole
     * seconds have passed since then.
     */
    public long startTimer;
    public String sdkinfo = "";
    /**
     * Gatt from the most recent onStartConnect of either connect overload; cancelConnect
     * disconnects it.
     */
    public BluetoothGatt mGatt = null;
    /**
     * Static and null until UPbind assigns it; every UP* wrapper and isUPConnected dereference it,
     * so UPbind must run first.
     */
    public static UPTsmBleAddon mUPTsmBleAddon;
    public Future<Boolean> future;
    /**
     * Static, so each initBle or constructor call overwrites it for all instances; the packet
     * handlers use it to address and send interest broadcasts.
     */
    public static Context context;
    public static Application application;
    /**
     * Frame size limit for certificate packets: ploadCert reserves 12 bytes of it, leaving 488
     * bytes of payload per packet.
     */
    public static final int max_cmd_frame_len = 500;
    public static WriteCallBack writeCallBack;

    public BleHelpUtil() {
    }

    /**
     * Lazily creates the shared instance: the outer null check skips locking once it exists, and
     * the inner check stops two threads that both passed the first from creating two. The public
     * constructors still allow separate instances, though the static fields remain shared among
     * them.
     */
    public static BleHelpUtil getInstance() {
        if (uniqueInstance == null) {
            synchronized (BleHelpUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BleHelpUtil();
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Only records the activity as the static context; BleManager is not initialised here, so an
     * initBle call is still needed.
     */
    public BleHelpUtil(Activity activity) {
        context = activity;
    }

    /**
     * All three initBle overloads apply the same BleManager settings: up to 5 reconnect attempts
     * 3000 ms apart, a 20000 ms connect timeout and a 50000 ms operation timeout. Each then
     * registers the service UUIDs and a 10000 ms scan rule with no device filter.
     */
    public void initBle(Activity activity, boolean isOpenLog, String fileName) {
        this.mActivity = activity;
        context = activity;
        // BleManager is initialised with the activity's Application, while enableLog below
        // receives the activity itself.
        BleManager.getInstance().init(mActivity.getApplication());
        BleManager.getInstance()
                .enableLog(activity, isOpenLog)
                .setFilePath(fileName)
                .setReConnectCount(5, 3000)
                .setConnectOverTime(20000)
                .setOperateTimeout(50000);
        // Each initBle call appends three more entries to gattServiceBeanList, so initialising
        // twice leaves six.
        setServiceUuid();
        setScanRule(10000);

    }

    /**
     * Same setup as the Activity overload, but mActivity is not set and the Context goes straight
     * to BleManager.init.
     */
    public void initBle(Context context, boolean isOpenLog, String fileName) {
        this.context = context;
        BleManager.getInstance().init(context);
        BleManager.getInstance()
                .enableLog(context, isOpenLog)
                .setFilePath(fileName)
                .setReConnectCount(5, 3000)
                .setConnectOverTime(20000)
                .setOperateTimeout(50000);
        setServiceUuid();
        setScanRule(10000);

    }

    /**
     * Same setup again; the Application is also kept in the static application field.
     */
    public void initBle(Application application, boolean isOpenLog, String fileName) {
        this.application = application;
        this.context = application;
        BleManager.getInstance().init(application);
        BleManager.getInstance()
                .enableLog(application, isOpenLog)
                .setFilePath(fileName)
                .setReConnectCount(5, 3000)
                .setConnectOverTime(20000)
                .setOperateTimeout(50000);
        setServiceUuid();
        setScanRule(10000);

    }

    /**
     * 登记三组服务及其特征UUID
     */
    private void setServiceUuid() {
        // Each bean pairs a service UUID with its write characteristic and its indicate
        // characteristic, all taken from Config.
        GattServiceBean gattServiceBean = new GattServiceBean(Config.UONIPN_PAY_SERVICE_UUID, Config.UONIPN_PAY_CHARACTERISTIC_UUID, Config.UONIPN_PAY_INDICATE_UUID);
        GattServiceBean gattServiceBean1 = new GattServiceBean(Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID, Config.CCT_INDICATE_UUID);
        GattServiceBean gattServiceBean2 = new GattServiceBean(Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID, Config.UPDATE_INDICATE_UUID);
        // List order is UONIPN_PAY, CCT, UPDATE, matching service types 0, 1 and 2 in setService.
        gattServiceBeanList.add(gattServiceBean);
        gattServiceBeanList.add(gattServiceBean1);
        gattServiceBeanList.add(gattServiceBean2);
    }

    /**
     * 初始化
     *
     * @param scanTimeout 扫描超时时间，推荐设置10000 超时停止
     */
    public void setScanRule(@Nullable long scanTimeout) {
        // Replaces the whole scan rule, so a MAC filter set by updateScanRule or updateMacScanRule
        // is dropped and only the timeout remains.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(scanTimeout)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * 更新扫描规则
     *
     * @param deviceMac   需要连接的蓝牙设备mac地址
     * @param scanTimeout 扫描超时时间，推荐设置10000 超时停止
     */
    public void updateScanRule(String deviceMac, long scanTimeout) {
        // Limits scanning to one MAC address; builds exactly the same rule as updateMacScanRule.
        BleScanRuleConfig clear = new BleScanRuleConfig.Builder()
                .setDeviceMac(deviceMac)                  // 指定连接的蓝牙设备mac地址
                .setScanTimeOut(scanTimeout)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(clear);
    }

    /**
     * 更新扫描规则
     *
     * @param deviceMac   需要连接的蓝牙设备mac地址
     * @param scanTimeout 扫描超时时间，推荐设置10000 超时停止
     */
    public void updateMacScanRule(String deviceMac, long scanTimeout) {
        // Identical to updateScanRule: the rule holds the MAC filter and the timeout and nothing
        // else.
        BleScanRuleConfig clear = new BleScanRuleConfig.Builder()
                .setDeviceMac(deviceMac)                  // 指定连接的蓝牙设备mac地址
                .setScanTimeOut(scanTimeout)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(clear);
    }


    /**
     * 扫描
     *
     * @param callback
     */
    public void startScan(ScanCallBack callback) {

        // Relays each BleManager scan event to the caller's ScanCallBack, using the rule last set
        // by setScanRule or one of the update methods.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                // Calls the base handler before forwarding, unlike the other events.
                super.onLeScan(bleDevice);
                callback.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                callback.onScanning(result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Sorts in place by BleDevice's natural order, so the caller gets an ordered list
                // and the list BleManager passed in is reordered as well.
                Collections.sort(scanResultList);
                callback.onScanFinished(scanResultList);
            }
        });
    }

    /**
     * 停止扫描
     */
    public void cancelScan() {
        BleManager.getInstance().cancelScan();
    }

    /**
     * 搜索并且连接
     *
     * @param callback 连接回调函数
     */
    public void scanAndReconnect(ScanAndConnectCallBack callback) {
        // Scans with the current rule and connects to the match. A successful connection records
        // the device, chooses the current service and reports the service type; a disconnect first
        // tears down the three subscriptions this class can open.
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanFinished(BleDevice bleDevice) {
                SDKKLog.i(TAG, "onScanFinished: ");
                callback.onScanFinished(bleDevice);
            }

            @Override
            public void onScanStarted(boolean success) {
                SDKKLog.i(TAG, "onScanStarted: " + success);
                callback.onScanStarted(success);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                SDKKLog.i(TAG, "onConnectSuccess: ");
                // Every later call in this class reads the device from Config.bleDevice, so it
                // must be set before setGatt, setMtu or any write.
                Config.bleDevice = bleDevice;
                int serviceType = 0;
                // Service type is 1 if a CCT service is present, 2 if an UPDATE service is
                // present, else 0 (UONIPN_PAY). Each match overwrites the previous one, so when
                // both exist the one later in getServices order wins; UUIDs are compared
                // upper-cased.
                for (BluetoothGattService service : gatt.getServices()) {
                    if (service.getUuid().toString().toUpperCase().equals(Config.CCT_SERVICE_UUID.toUpperCase())) {
                        serviceType = 1;
                    } else if (service.getUuid().toString().toUpperCase().equals(Config.UPDATE_SERVICE_UUID.toUpperCase())) {
                        serviceType = 2;
                    }
                }
                // Runs before callback.onConnectSuccess, so the caller already finds
                // Config.CURRENT_* pointing at the chosen service when it goes on to call setGatt.
                setService(serviceType);
                callback.onConnectSuccess(bleDevice, gatt, status, serviceType);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                SDKKLog.i(TAG, "onDisConnected: ");
                // Stops CCT notify, UPDATE indicate and UONIPN_PAY indicate whether or not each
                // was opened, then tells the caller.
                closeNotify(Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
                closeIndicate(Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
                closeIndicate(Config.UONIPN_PAY_SERVICE_UUID, Config.UONIPN_PAY_INDICATE_UUID);
                callback.onDisConnected(isActiveDisConnected, device, gatt, status);
            }

            // Intermediate scan results are not forwarded to the caller in this flow.
            @Override
            public void onScanning(BleDevice result) {
            }

            @Override
            public void onStartConnect(BluetoothGatt gatt) {
                SDKKLog.i(TAG, "onStartConnect: ");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                SDKKLog.i(TAG, "onConnectFail: ");
                callback.onConnectFail(bleDevice, exception);
            }
        });
    }

    /**
     * 连接设备
     *
     * @param bleDevice 蓝牙设备：必传
     * @param callback  连接回调函数
     */
    public void connect(BleDevice bleDevice, ConnectCallBack callback) {
        // Connects to a known BleDevice; success and disconnect handling mirror scanAndReconnect,
        // and onStartConnect keeps the gatt so cancelConnect can reach it.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect(BluetoothGatt gatt) {
                mGatt = gatt;
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                callback.onConnectFail(bleDevice, exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Config.bleDevice = bleDevice;
                int serviceType = 0;
                // Same service-type choice as in scanAndReconnect: later matches win and the
                // default is 0.
                for (BluetoothGattService service : gatt.getServices()) {
                    if (service.getUuid().toString().toUpperCase().equals(Config.CCT_SERVICE_UUID.toUpperCase())) {
                        serviceType = 1;
                    } else if (service.getUuid().toString().toUpperCase().equals(Config.UPDATE_SERVICE_UUID.toUpperCase())) {
                        serviceType = 2;
                    }
                }
                setService(serviceType);
                callback.onConnectSuccess(bleDevice, gatt, status, serviceType);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Same teardown as in scanAndReconnect before the event is passed on.
                closeNotify(Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
                closeIndicate(Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
                closeIndicate(Config.UONIPN_PAY_SERVICE_UUID, Config.UONIPN_PAY_INDICATE_UUID);
                callback.onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
            }
        });
    }

    /**
     * 连接设备
     *
     * @param bleMac   蓝牙设备mac：必传
     * @param callback 连接回调函数
     */
    public void connect(String bleMac, ConnectCallBack callback) {
        // Connects by MAC string instead of a BleDevice; all callbacks behave as in the BleDevice
        // overload.
        BleManager.getInstance().connect(bleMac, new BleGattCallback() {
            @Override
            public void onStartConnect(BluetoothGatt gatt) {
                mGatt = gatt;
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                callback.onConnectFail(bleDevice, exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Config.bleDevice = bleDevice;
                int serviceType = 0;
                for (BluetoothGattService service : gatt.getServices()) {
                    if (service.getUuid().toString().toUpperCase().equals(Config.CCT_SERVICE_UUID.toUpperCase())) {
                        serviceType = 1;
                    } else if (service.getUuid().toString().toUpperCase().equals(Config.UPDATE_SERVICE_UUID.toUpperCase())) {
                        serviceType = 2;
                    }
                }
                setService(serviceType);
                callback.onConnectSuccess(bleDevice, gatt, status, serviceType);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                closeNotify(Config.CCT_SERVICE_UUID, Config.CCT_CHARACTERISTIC_UUID);
                closeIndicate(Config.UPDATE_SERVICE_UUID, Config.UPDATE_CHARACTERISTIC_UUID);
                closeIndicate(Config.UONIPN_PAY_SERVICE_UUID, Config.UONIPN_PAY_INDICATE_UUID);
                callback.onDisConnected(isActiveDisConnected, device, gatt, status);
            }

        });
    }

    /**
     * 取消连接
     */
    public void cancelConnect() {
        // Cancels a pending connect in BleManager and also disconnects the gatt kept from
        // onStartConnect, if one was seen.
        BleManager.getInstance().cancelConnect();
        if (mGatt != null) {
            mGatt.disconnect();
        }
    }

    /**
     * 断开已连接的设备
     */
    public void disConnect() {
        // Logs the state before acting, disconnects Config.bleDevice, then calls
        // Config.clearConfig; a new connection has to set Config.bleDevice again before further
        // use.
        SDKKLog.i(TAG, "连接状态：" + BleManager.getInstance().getConnectState(Config.bleDevice));
        BleManager.getInstance().disconnect(Config.bleDevice);
        Config.clearConfig();
    }

    /**
     * 断开所有已连接的设备
     */
    public void disConnectAllDevice() {
        // Disconnects every device BleManager holds, not only Config.bleDevice, then calls
        // Config.clearConfig.
        SDKKLog.i(TAG, "连接状态：" + BleManager.getInstance().getConnectState(Config.bleDevice));
        BleManager.getInstance().disconnectAllDevice();
        Config.clearConfig();
    }

    /**
     * 关闭蓝牙通讯服务
     */
    public void onDestroy() {
        // Order matters here: disconnect all, destroy BleManager, clear the device's
        // characteristic callbacks, then disConnect, which calls Config.clearConfig last.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        BleManager.getInstance().clearCharacterCallback(Config.bleDevice);
        disConnect();
    }

    /***
     *  设置MTU
     * @param mtu mtu大小
     */
    public void setMtu(int mtu, MtuCallBack callback) {
        // Requests the MTU for Config.bleDevice; on success the split size is updated before the
        // caller is told, so an MTU of 185 gives 182-byte write packets.
        BleManager.getInstance().setMtu(Config.bleDevice, mtu, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                callback.onSetMTUFailure(exception);
            }

            @Override
            public void onMtuChanged(int mtu) {
                // The split write size is the negotiated MTU minus the 3-byte ATT header.
                BleManager.getInstance().setSplitWriteNum(mtu - 3);
                callback.onMtuChanged(mtu);
            }
        });
    }

    /**
     * 设置读写写及监听
     */
    public void setGatt(SetGattBack setNotifyResultBack) {
        // Subscribes on the current service: inside Config.CURRENT_SERVICE_UUID it finds the
        // characteristic equal to Config.CURRENT_INDICATE_UUID, stores it in Config.characteristic
        // and opens indicate and/or notify according to its property bits. Outcomes arrive later
        // through setNotifyResultBack. It reads Config.bleDevice's gatt, so a connection must
        // exist first.
        SDKKLog.i(TAG, "设置Gatt");
        List<BluetoothGattService> serviceList = BleManager.getInstance().getBluetoothGatt(Config.bleDevice).getServices();
        for (BluetoothGattService service : serviceList) {
            if (service.getUuid().toString().toUpperCase().equals(Config.CURRENT_SERVICE_UUID.toUpperCase())) {
                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    SDKKLog.i(TAG, "setGatt角色号:" + service.getUuid().toString().toUpperCase());
                    SDKKLog.i(TAG, "setGatt：characteristic.getUuid():" + characteristic.getUuid().toString().toUpperCase());
                    if (characteristic.getUuid().toString().toUpperCase().equals(Config.CURRENT_INDICATE_UUID.toUpperCase())) {
                        int charaProp = characteristic.getProperties();

                        Config.characteristic = characteristic;
                        // The READ and WRITE bits are only logged; they change nothing.
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            SDKKLog.i(TAG, "支持Read:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            SDKKLog.i(TAG, "支持Write With Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            SDKKLog.i(TAG, "支持Write  No  Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                            SDKKLog.i(TAG, "支持Indicate:");
                            openIndicate(service.getUuid().toString().toUpperCase(), characteristic.getUuid().toString().toUpperCase(), setNotifyResultBack);
                            try {
                                // Pauses 100 ms after each subscription request; a characteristic
                                // with both bits gets two requests in a row, and Android's GATT
                                // client runs one operation at a time.
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            SDKKLog.i(TAG, "支持Notify:");
                            openNotify(service.getUuid().toString().toUpperCase(), characteristic.getUuid().toString().toUpperCase(), setNotifyResultBack);
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * 设置读写写及监听
     */
    public void setNotifyGatt(SetGattBack setNotifyResultBack) {
        // Like setGatt but fixed to the CCT service and CCT_CHARACTERISTIC_UUID, and without the
        // 100 ms pauses between the indicate and notify requests.
        SDKKLog.i(TAG, "设置setNotifyGatt");
        List<BluetoothGattService> serviceList = BleManager.getInstance().getBluetoothGatt(Config.bleDevice).getServices();
        for (BluetoothGattService service : serviceList) {
            if (service.getUuid().toString().toUpperCase().equals(Config.CCT_SERVICE_UUID.toUpperCase())) {

                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    SDKKLog.i(TAG, "setGatt角色号:" + service.getUuid().toString().toUpperCase());
                    SDKKLog.i(TAG, "setGatt：characteristic.getUuid():" + characteristic.getUuid().toString().toUpperCase());
                    if (characteristic.getUuid().toString().toUpperCase().equals(Config.CCT_CHARACTERISTIC_UUID.toUpperCase())) {
                        int charaProp = characteristic.getProperties();

                        // Overwrites Config.characteristic, so whichever set*Gatt method ran last
                        // decides its value.
                        Config.characteristic = characteristic;
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            SDKKLog.i(TAG, "支持Read:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            SDKKLog.i(TAG, "支持Write With Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            SDKKLog.i(TAG, "支持Write  No  Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                            SDKKLog.i(TAG, "支持Indicate:");
                            openIndicate(service.getUuid().toString().toUpperCase(), characteristic.getUuid().toString().toUpperCase(), setNotifyResultBack);
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            SDKKLog.i(TAG, "支持Notify:");
                            openNotify(service.getUuid().toString().toUpperCase(), characteristic.getUuid().toString().toUpperCase(), setNotifyResultBack);
                        }

                    }
                }

            }
        }
    }

    /**
     * 设置指示及监听
     */
    public void setUpdateIndicateGatt(SetGattBack setNotifyResultBack) {
        // Fixed to the UPDATE service and UPDATE_CHARACTERISTIC_UUID; only indication is opened,
        // and notify support is merely logged.
        SDKKLog.i(TAG, "设置setUpdateIndicateGatt");
        List<BluetoothGattService> serviceList = BleManager.getInstance().getBluetoothGatt(Config.bleDevice).getServices();
        for (BluetoothGattService service : serviceList) {
            if (service.getUuid().toString().toUpperCase().equals(Config.UPDATE_SERVICE_UUID.toUpperCase())) {
                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    SDKKLog.i(TAG, "setGatt角色号:" + service.getUuid().toString().toUpperCase());
                    SDKKLog.i(TAG, "setGatt：characteristic.getUuid():" + characteristic.getUuid().toString().toUpperCase());
                    if (characteristic.getUuid().toString().toUpperCase().equals(Config.UPDATE_CHARACTERISTIC_UUID.toUpperCase())) {
                        int charaProp = characteristic.getProperties();

                        Config.characteristic = characteristic;
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            SDKKLog.i(TAG, "支持Read:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            SDKKLog.i(TAG, "支持Write With Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            SDKKLog.i(TAG, "支持Write  No  Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                            SDKKLog.i(TAG, "支持Indicate:");
                            openIndicate(service.getUuid().toString().toUpperCase(), characteristic.getUuid().toString().toUpperCase(), setNotifyResultBack);
                        }
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            SDKKLog.i(TAG, "支持Notify:");
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置指示及监听
     */
    public void setUnipayIndicateGatt(SetGattBack setNotifyResultBack) {
        // Fixed to the UONIPN_PAY service and its indicate characteristic, opening indication
        // only. Replies on this service can reach resultResponse only through indication, because
        // the notify handlers skip packets when serviceUUID equals Config.UONIPN_PAY_SERVICE_UUID.
        SDKKLog.i(TAG, "设置setUnipayIndicateGatt");
        List<BluetoothGattService> serviceList = BleManager.getInstance().getBluetoothGatt(Config.bleDevice).getServices();
        for (BluetoothGattService service : serviceList) {
            if (service.getUuid().toString().toUpperCase().equals(Config.UONIPN_PAY_SERVICE_UUID.toUpperCase())) {

                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    SDKKLog.i(TAG, "setGatt角色号:" + service.getUuid().toString().toUpperCase());
                    SDKKLog.i(TAG, "setGatt：characteristic.getUuid():" + characteristic.getUuid().toString().toUpperCase());
                    if (characteristic.getUuid().toString().toUpperCase().equals(Config.UONIPN_PAY_INDICATE_UUID.toUpperCase())) {
                        int charaProp = characteristic.getProperties();

                        Config.characteristic = characteristic;
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            SDKKLog.i(TAG, "支持Read:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            SDKKLog.i(TAG, "支持Write With Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            SDKKLog.i(TAG, "支持Write  No  Response:");
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                            SDKKLog.i(TAG, "支持Indicate:");
                            openIndicate(service.getUuid().toString().toUpperCase(), characteristic.getUuid().toString().toUpperCase(), setNotifyResultBack);
                        }

                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            SDKKLog.i(TAG, "支持Notify:");
                        }

                    }
                }

            }
        }
    }

    /**
     * 设置服务号
     */
    public void setService(int serviceType) {
        // Points Config.CURRENT_* at one of the three UUID groups; any value other than 0, 1 or 2
        // leaves the previous selection unchanged.
        if (serviceType == 0) {
            Config.CURRENT_SERVICE_UUID = Config.UONIPN_PAY_SERVICE_UUID;
            Config.CURRENT_CHARACTERISTIC_UUID = Config.UONIPN_PAY_CHARACTERISTIC_UUID;
            Config.CURRENT_INDICATE_UUID = Config.UONIPN_PAY_INDICATE_UUID;
        } else if (serviceType == 1) {
            Config.CURRENT_SERVICE_UUID = Config.CCT_SERVICE_UUID;
            Config.CURRENT_CHARACTERISTIC_UUID = Config.CCT_CHARACTERISTIC_UUID;
            Config.CURRENT_INDICATE_UUID = Config.CCT_INDICATE_UUID;
        } else if (serviceType == 2) {
            Config.CURRENT_SERVICE_UUID = Config.UPDATE_SERVICE_UUID;
            Config.CURRENT_CHARACTERISTIC_UUID = Config.UPDATE_CHARACTERISTIC_UUID;
            Config.CURRENT_INDICATE_UUID = Config.UPDATE_INDICATE_UUID;
        }
    }

    /**
     * 设置感兴趣的数据，收到包含其中内容的数据时发送广播
     */
    public void setInterestData(ArrayList<String> interestDataResponse) {
        // The loop only logs each entry. A null list throws here at size().
        for (int i = 0; i < interestDataResponse.size(); i++) {
            SDKKLog.i(TAG, "设置感兴趣流", "" + interestDataResponse.get(i));
        }
        // Keeps the caller's list by reference, so later changes the caller makes to it take
        // effect in matching at once.
        this.interestDataResponse = interestDataResponse;
    }

    /**
     * Stored in a static field, so one callback is shared by all instances.
     */
    public void setWriteCallBack(WriteCallBack writeCallBack) {
        BleHelpUtil.writeCallBack = writeCallBack;
    }

    /**
     * 打开通知
     */
    public void openNotify(String serviceUUID, String characterUUID) {
        // Opens notifications without reporting the outcome; the packet handler is the same as in
        // the overload that takes a SetGattBack.
        SDKKLog.i(TAG, "打开openNotify服务号:" + serviceUUID);
        SDKKLog.i(TAG, "打开openNotify服务号:" + characterUUID);
        BleManager.getInstance().notify(
                Config.bleDevice,
                serviceUUID,
                characterUUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        SDKKLog.i(TAG, "openNotify, notify success");
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        SDKKLog.i(TAG, "openNotify：", exception.toString());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        SDKKLog.i(TAG, "notify:onCharaChanged, " + "接收到返回值：" + HexUtil.byte2HexStr(data));
                        // Packets are ignored entirely when serviceUUID equals
                        // Config.UONIPN_PAY_SERVICE_UUID by exact string comparison; they are
                        // neither stored nor counted.
                        if (!serviceUUID.equals(Config.UONIPN_PAY_SERVICE_UUID)) {
                            String hexData = HexUtil.byte2HexStr(data);
                            response = hexData;
                            // Drops a packet identical to the previous one on any channel
                            // (lastRes) or on notify (lastNotifyRes). For replies 9000, 9000, 6A82
                            // the list gets 9000 and 6A82, and the latch is counted down twice.
                            if (!response.equals(lastRes) && !response.equals(lastNotifyRes)) {
                                SDKKLog.i(TAG, "openNotify-jieshou:" + response);
                                // Locks the list because a waiting writeRequset may clear or copy
                                // it from another thread.
                                synchronized (resultResponse) {
                                    resultResponse.add(response);
                                }
                                lastRes = response;
                                lastNotifyRes = response;
                                // Released after the packet is stored, so a waiter woken by the
                                // last count already finds it in resultResponse.
                                if (null != controller)
                                    controller.countDown();

                                // Sets the flag the suffix-based writeRequset loops poll; a null
                                // or empty endCommond never ends the wait early.
                                if (!TextUtils.isEmpty(endCommond) && response.endsWith(endCommond)) {
                                    isEnd = true;
                                }

                                // Each matching target sends its own broadcast, so a packet
                                // containing two targets is broadcast twice; the extra carries the
                                // whole packet upper-cased.
                                if (interestDataResponse != null && interestDataResponse.size() > 0) {
                                    for (String target : interestDataResponse) {
                                        if (hexData.toUpperCase().contains(target.toUpperCase())) {
                                            SDKKLog.i(TAG, "发送广播：" + hexData);
                                            Intent intent = new Intent(Config.BroadcastIntentName);
                                            intent.putExtra("insterestData", hexData.toUpperCase());
                                            // Restricts delivery to receivers in this app's
                                            // package; context must already be set by initBle or
                                            // the constructor.
                                            intent.setPackage(context.getPackageName());
                                            context.sendBroadcast(intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 打开通知
     */
    public void openNotify(String serviceUUID, String characterUUID, SetGattBack setNotifyResultBack) {
        // Same packet handling as the two-argument openNotify, plus the subscribe outcome reported
        // as true or false to setNotifyResultBack.
        SDKKLog.i(TAG, "打开openNotify服务号:" + serviceUUID);
        SDKKLog.i(TAG, "打开openNotify服务号:" + characterUUID);
        BleManager.getInstance().notify(
                Config.bleDevice,
                serviceUUID,
                characterUUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        SDKKLog.i(TAG, "openNotify, success");
                        setNotifyResultBack.onSetNotifyResult(true);
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        SDKKLog.i(TAG, "openNotify：", exception.toString());
                        setNotifyResultBack.onSetNotifyResult(false);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        SDKKLog.i(TAG, "notify:onCharaChanged:," + "接收到返回值：" + HexUtil.byte2HexStr(data));
                        // UONIPN_PAY packets fall into this empty branch and are dropped.
                        if (serviceUUID.equals(Config.UONIPN_PAY_SERVICE_UUID)) {
                        } else {
                            String hexData = HexUtil.byte2HexStr(data);
                            response = hexData;
                            if (!response.equals(lastRes) && !response.equals(lastNotifyRes)) {
                                SDKKLog.i(TAG, "openNotify-jieshou:" + response);
                                synchronized (resultResponse) {
                                    resultResponse.add(response);
                                }
                                lastRes = response;
                                lastNotifyRes = response;
                                if (null != controller)
                                    controller.countDown();

                                if (!TextUtils.isEmpty(endCommond) && response.endsWith(endCommond)) {
                                    isEnd = true;
                                }

                                if (interestDataResponse != null && interestDataResponse.size() > 0) {
                                    for (String target : interestDataResponse) {
                                        if (hexData.toUpperCase().contains(target.toUpperCase())) {
                                            SDKKLog.i(TAG, "发送广播：" + hexData);
                                            Intent intent = new Intent(Config.BroadcastIntentName);
                                            intent.putExtra("insterestData", hexData.toUpperCase());
                                            intent.setPackage(context.getPackageName());
                                            context.sendBroadcast(intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 关闭上行数据
     */
    public void closeNotify() {

        BleManager.getInstance().stopNotify(Config.bleDevice, Config.CURRENT_SERVICE_UUID, Config.CURRENT_CHARACTERISTIC_UUID);
    }

    /**
     * 关闭上行数据
     */
    public void closeNotify(String serviceUUID, String characterUUID) {

        BleManager.getInstance().stopNotify(Config.bleDevice, serviceUUID, characterUUID);
    }

    /**
     * 开启指示
     */
    public void openIndicate(String serviceUUID, String characterUUID, SetGattBack setNotifyResultBack) {
        // Subscribes to indications and reports the outcome through onSetIndicateResult. Unlike
        // openNotify, this handler accepts packets from every service, including UONIPN_PAY.
        SDKKLog.i(TAG, "打开openIndicate服务号:" + serviceUUID);
        BleManager.getInstance().indicate(
                Config.bleDevice,
                serviceUUID,
                characterUUID,
                new BleIndicateCallback() {

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String hexData = HexUtil.byte2HexStr(data);
                        response = hexData;
                        SDKKLog.i(TAG, "onCharacteristicChanged Indicate response： " + response);
                        // Dedupe uses lastRes and lastIndiRes; writeRequset may keep lastIndiRes
                        // across requests (the 00A30101 rule), in which case the same indication
                        // repeated at the start of the next request is dropped.
                        if (!response.equals(lastRes) && !response.equals(lastIndiRes)) {
                            SDKKLog.i(TAG, "openIndicate-jieshou：" + response);
                            synchronized (resultResponse) {
                                resultResponse.add(response);
                            }
                            lastRes = response;
                            lastIndiRes = response;
                            // Here the end flag is set before the latch is released, the reverse
                            // of the notify handlers, so a thread woken by countDown already sees
                            // isEnd.
                            if (!TextUtils.isEmpty(endCommond) && response.endsWith(endCommond)) {
                                isEnd = true;
                            }
                            if (null != controller)
                                controller.countDown();

                            if (interestDataResponse != null && interestDataResponse.size() > 0) {
                                for (String target : interestDataResponse) {
                                    if (hexData.toUpperCase().contains(target.toUpperCase())) {
                                        SDKKLog.i(TAG, "发送广播：" + hexData);
                                        Intent intent = new Intent(Config.BroadcastIntentName);
                                        intent.putExtra("insterestData", hexData.toUpperCase());
                                        intent.setPackage(context.getPackageName());
                                        context.sendBroadcast(intent);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onIndicateSuccess() {
                        SDKKLog.i(TAG, "indicate success");
                        setNotifyResultBack.onSetIndicateResult(true);
                    }

                    @Override
                    public void onIndicateFailure(final BleException exception) {
                        SDKKLog.i(TAG, "indicate：" + exception.toString());
                        setNotifyResultBack.onSetIndicateResult(false);
                    }
                });
    }

    /**
     * 开启指示
     */
    public void openIndicate(String serviceUUID, String characterUUID) {
        // Same handler as the three-argument openIndicate; success and failure are only logged.
        SDKKLog.i(TAG, "打开openIndicate服务号:" + serviceUUID);
        BleManager.getInstance().indicate(
                Config.bleDevice,
                serviceUUID,
                characterUUID,
                new BleIndicateCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String hexData = HexUtil.byte2HexStr(data);
                        response = hexData;
                        SDKKLog.i(TAG, "onCharacteristicChanged Indicate response： " + response);
                        if (!response.equals(lastRes) && !response.equals(lastIndiRes)) {
                            SDKKLog.i(TAG, "openIndicate-jieshou：" + response);
                            synchronized (resultResponse) {
                                resultResponse.add(response);
                            }
                            lastRes = response;
                            lastIndiRes = response;
                            if (!TextUtils.isEmpty(endCommond) && response.endsWith(endCommond)) {
                                isEnd = true;
                            }
                            if (null != controller)
                                controller.countDown();
                            if (interestDataResponse != null && interestDataResponse.size() > 0) {
                                for (String target : interestDataResponse) {
                                    if (hexData.toUpperCase().contains(target.toUpperCase())) {
                                        SDKKLog.i(TAG, "发送广播：" + hexData);
                                        Intent intent = new Intent(Config.BroadcastIntentName);
                                        intent.putExtra("insterestData", hexData.toUpperCase());
                                        intent.setPackage(context.getPackageName());
                                        context.sendBroadcast(intent);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onIndicateSuccess() {
                        SDKKLog.i(TAG, "indicate success");
                    }

                    @Override
                    public void onIndicateFailure(final BleException exception) {
                        SDKKLog.i(TAG, "indicate", exception.toString());
                    }
                });
    }

    /**
     * 关闭指示
     */
    public void closeIndicate() {
        // Stops indication on the current service's indicate characteristic, the one setGatt
        // subscribes on.
        BleManager.getInstance().stopIndicate(Config.bleDevice, Config.CURRENT_SERVICE_UUID, Config.CURRENT_INDICATE_UUID);
    }

    /**
     * 关闭指示
     */
    public void closeIndicate(String serviceUUID, String characterUUID) {
        BleManager.getInstance().stopIndicate(Config.bleDevice, serviceUUID, characterUUID);
    }

    /**
     * Waits for write completions rather than device replies: the latch counts completed writes,
     * and each completion appends "success" to centreResultResponse. With a count of 0 or less it
     * writes and returns at once.
     */
    public synchronized ArrayList<String> writeCentreRequset(byte[] data, int centreResponseCount, int timeOut) {
        centreResultResponse.clear();
        if (centreResponseCount <= 0) {
            write(data);
        } else {
            centreController = new CountDownLatch(centreResponseCount);
            try {
                write(data);
                if (timeOut > 0) {
                    // The boolean from await is ignored, so a timeout returns whatever completions
                    // arrived so far without adding an error entry.
                    centreController.await(timeOut, TimeUnit.MILLISECONDS);
                } else {
                    // A zero-millisecond await returns immediately, so a timeOut of 0 or less
                    // means no waiting even when a count is given.
                    centreController.await(0, TimeUnit.MILLISECONDS);
                }
            } catch (Exception e) {
                getRes = "ERROR";
                centreResultResponse.add(getRes);
                e.printStackTrace();
            }
        }
        // Returns the shared list itself, not a copy, so completions arriving later still appear
        // in it and the next call clears it.
        return centreResultResponse;
    }


    /**
     * 发送数据
     *
     * @param data                发送数据
     * @param centreResponseCount 需要等待命令响应次数，监听到的返回次数为该值后，不再等待直接返回
     * @param timeOut             等待时间
     */
    public synchronized ArrayList<String> writeRequset(byte[] data, int centreResponseCount, int timeOut) {
        // Sends on the current service and collects device replies. With centreResponseCount above
        // 0 it waits until that many distinct packets have arrived or timeOut ms have passed: with
        // count 1 and timeout 5000 it returns on the first reply, or after 5 s with ["ERROR"] if
        // nothing came. With a count of 0 or less it returns right after queuing the write,
        // without waiting for replies.
        synchronized (resultResponse) {
            resultResponse.clear();
        }
        if (centreResponseCount <= 0) {
            write(data);
        } else {
            // A new latch for each call; handlers read the field when a packet arrives, so only
            // the latest latch is counted down.
            controller = new CountDownLatch(centreResponseCount);
            try {
                write(data);
                if (timeOut > 0) {
                    controller.await(timeOut, TimeUnit.MILLISECONDS);
                } else {
                    controller.await(0, TimeUnit.MILLISECONDS);
                }
                // An empty list after the wait becomes ["ERROR"], so callers can test the first
                // entry; a partial result is returned as it is.
                if (resultResponse.size() < 1) {
                    getRes = "ERROR";
                    resultResponse.add(getRes);
                }
            } catch (Exception e) {
                getRes = "ERROR";
                resultResponse.add(getRes);
                e.printStackTrace();
            }
        }
        // Clearing lastRes and lastNotifyRes lets the next request accept a reply equal to this
        // request's last one.
        lastRes = "";
        lastNotifyRes = "";
        // lastIndiRes is kept only when the first reply starts with 00A30101 (case-insensitive),
        // so an identical indication arriving next is still treated as a duplicate. For any other
        // first reply, or an empty list, it is cleared as well.
        if (resultResponse.isEmpty() || !resultResponse.get(0).toUpperCase().startsWith("00A30101")) {
            this.lastIndiRes = "";
        }
        synchronized (resultResponse) {
            // Returns a copy so later packet callbacks cannot change the caller's list.
            return new ArrayList<>(resultResponse);
        }
    }

    /**
     * Suffix-based request on the UONIPN_PAY service: it writes, then polls isEnd until a packet
     * ending with endCommond arrives or the time limit passes, and returns every distinct packet
     * collected. The latch plays no part here.
     */
    public synchronized ArrayList<String> writeRequset(byte[] data, String endCommond, int centreResponseCount) {
        this.endCommond = endCommond;
        isEnd = false;
        synchronized (resultResponse) {
            resultResponse.clear();
        }
        startTimer = new Date().getTime();
        SDKKLog.i(TAG, "writeRequset开始写时间戳:", startTimer + "");
        // The third argument reaches write as its sleepTime parameter, which is handed to
        // BleManager.write along with the data.
        write(data, centreResponseCount, Config.UONIPN_PAY_SERVICE_UUID, Config.UONIPN_PAY_CHARACTERISTIC_UUID);
        // 等待收到结束指令，最多等待10秒
        while (!isEnd) {
            // Whole seconds only: at 10,999 ms the difference is 10 and polling continues; at
            // 11,000 ms it is 11 and the loop ends, so the wait lasts at most about 11 s. The loop
            // polls without sleeping and holds this object's monitor throughout, so other
            // synchronized methods block until it returns.
            int secondsDifference = (int) ((new Date().getTime() - startTimer) / 1000);
            if (secondsDifference > 10) {
                SDKKLog.i(TAG, "writeRequset写时间大于10秒，准备退出写入数据:", "返回接口数据：" + resultResponse);
                isEnd = true;
                break;
            }
        }
        // Resets lastRes and isEnd for the next request; lastNotifyRes and lastIndiRes are left as
        // they are.
        lastRes = "";
        isEnd = false;
        synchronized (resultResponse) {
            return new ArrayList<>(resultResponse);
        }
    }

    /**
     * Same suffix-based wait as the previous overload, but on the service and characteristic the
     * caller names, with a fixed sleepTime of 20 passed to write.
     */
    public synchronized ArrayList<String> writeRequset(byte[] data, String endCommond, String serviceUUID, String characterUUID) {
        this.endCommond = endCommond;
        isEnd = false;
        synchronized (resultResponse) {
            resultResponse.clear();
        }
        startTimer = new Date().getTime();
        SDKKLog.i(TAG, "writeRequset开始写时间戳:", startTimer + "");
        write(data, 20, serviceUUID, characterUUID);
        // 等待收到结束指令，最多等待10秒
        while (!isEnd) {
            int secondsDifference = (int) ((new Date().getTime() - startTimer) / 1000);
            if (secondsDifference > 10) {
                SDKKLog.i(TAG, "writeRequset写时间大于10秒，准备退出写入数据:", "返回接口数据：" + resultResponse);
                isEnd = true;
                break;
            }
        }
        lastRes = "";
        isEnd = false;
        synchronized (resultResponse) {
            return new ArrayList<>(resultResponse);
        }
    }

    /**
     * Same as writeCentreRequset(byte[], int, int), but writes to the given service and
     * characteristic instead of Config.CURRENT_*.
     */
    public synchronized ArrayList<String> writeCentreRequset(byte[] data, int centreResponseCount, int timeOut, String serviceUUID, String characterUUID) {
        centreResultResponse.clear();
        if (centreResponseCount <= 0) {
            write(data, serviceUUID, characterUUID);
        } else {
            centreController = new CountDownLatch(centreResponseCount);
            try {
                write(data, serviceUUID, characterUUID);
                if (timeOut > 0) {
                    centreController.await(timeOut, TimeUnit.MILLISECONDS);
                } else {
                    centreController.await(0, TimeUnit.MILLISECONDS);
                }
            } catch (Exception e) {
                getRes = "ERROR";
                centreResultResponse.add(getRes);
                e.printStackTrace();
            }
        }
        return centreResultResponse;
    }


    /**
     * 发送数据
     *
     * @param data                发送数据
     * @param centreResponseCount 需要等待命令响应次数，监听到的返回次数为该值后，不再等待直接返回
     * @param timeOut             等待时间
     */
    public synchronized ArrayList<String> writeRequset(byte[] data, int centreResponseCount, int timeOut, String serviceUUID, String characterUUID) {
        // Same reply collection as writeRequset(byte[], int, int), including the ERROR marker and
        // the 00A30101 rule, but written to the given service and characteristic.
        synchronized (resultResponse) {
            resultResponse.clear();
        }
        if (centreResponseCount <= 0) {
            write(data, serviceUUID, characterUUID);
        } else {
            controller = new CountDownLatch(centreResponseCount);
            try {
                write(data, serviceUUID, characterUUID);
                if (timeOut > 0) {
                    controller.await(timeOut, TimeUnit.MILLISECONDS);
                } else {
                    controller.await(0, TimeUnit.MILLISECONDS);
                }
                if (resultResponse.size() < 1) {
                    getRes = "ERROR";
                    resultResponse.add(getRes);
                }
            } catch (Exception e) {
                getRes = "ERROR";
                resultResponse.add(getRes);
                e.printStackTrace();
            }
        }
        lastRes = "";
        lastNotifyRes = "";
        if (resultResponse.isEmpty() || !resultResponse.get(0).toUpperCase().startsWith("00A30101")) {
            this.lastIndiRes = "";
        }
        synchronized (resultResponse) {
            return new ArrayList<>(resultResponse);
        }
    }

    /**
     * 发送数据
     *
     * @param data 发送数据
     */
    private synchronized void write(byte[] data) {
        // Writes to Config.CURRENT_SERVICE_UUID and CURRENT_CHARACTERISTIC_UUID of
        // Config.bleDevice; BleManager reports progress once per split packet.
        if (TextUtils.isEmpty(String.valueOf(data))) {
            return;
        }
        SDKKLog.i(TAG, "写入数据:" + HexUtil.byte2HexStr(data));
        BleManager.getInstance().write(
                Config.bleDevice,
                Config.CURRENT_SERVICE_UUID,
                Config.CURRENT_CHARACTERISTIC_UUID,
                data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // Only the last split packet (current equals total) counts as completion;
                        // with a split size of 20, a 500-byte write reports 25 times and counts
                        // once.
                        if (total == current) {
                            centreResponse = "success";
                            centreResultResponse.add(centreResponse);
                            if (null != centreController)
                                centreController.countDown();
                        }
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        SDKKLog.i(TAG, "onWriteFailure", exception.toString());
                        // A write failure is stored as if it were a reply, so a count-based
                        // writeRequset returns this text instead of "ERROR"; it does not count
                        // down controller, so the wait still runs its full timeout.
                        response = "onWriteFailure：" + exception.toString();
                        synchronized (resultResponse) {
                            resultResponse.add(response);
                        }
                    }
                });
    }

    private synchronized void write(byte[] data, boolean sos) {
    }

    /**
     * 发送数据
     *
     * @param data 发送数据
     */
    private synchronized void write(byte[] data, String serviceUUID, String characterUUID) {
        // Same as write(byte[]) but on the service and characteristic given by the caller.
        if (TextUtils.isEmpty(String.valueOf(data))) {
            return;
        }
        SDKKLog.i(TAG, "写入数据:" + HexUtil.byte2HexStr(data));
        BleManager.getInstance().write(
                Config.bleDevice,
                serviceUUID,
                characterUUID,
                data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (total == current) {
                            centreResponse = "success";
                            centreResultResponse.add(centreResponse);
                            if (null != centreController)
                                centreController.countDown();
                        }
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        SDKKLog.i(TAG, "onWriteFailure", exception.toString());
                        response = "onWriteFailure：" + exception.toString();
                        synchronized (resultResponse) {
                            resultResponse.add(response);
                        }
                    }
                });
    }

    /**
     * 发送数据
     *
     * @param data 发送数据
     */
    private synchronized void write(byte[] data, int sleepTime, String serviceUUID, String characterUUID) {
        // Passes sleepTime to BleManager.write together with the data; completion and failure
        // handling match the other write overloads.
        if (TextUtils.isEmpty(String.valueOf(data))) {
            return;
        }
        SDKKLog.i(TAG, "写入数据:" + HexUtil.byte2HexStr(data));
        BleManager.getInstance().write(
                Config.bleDevice,
                serviceUUID,
                characterUUID,
                data,
                sleepTime,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (total == current) {
                            centreResponse = "success";
                            centreResultResponse.add(centreResponse);
                            if (null != centreController)
                                centreController.countDown();
                        }
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        SDKKLog.i(TAG, "onWriteFailure", exception.toString());
                        response = "onWriteFailure：" + exception.toString();
                        synchronized (resultResponse) {
                            resultResponse.add(response);
                        }
                    }
                });
    }

    /**
     * 获取蓝牙设备信号值
     */
    public void readRssi(BleDevice bleDevice, RssiCallBack callback) {
        // Reads the RSSI of the device passed in, not of Config.bleDevice, and relays the result.
        BleManager.getInstance().readRssi(bleDevice,
                new BleRssiCallback() {
                    @Override
                    public void onRssiFailure(final BleException exception) {
                        callback.onRssiFailure(exception);
                    }

                    @Override
                    public void onRssiSuccess(int rssi) {
                        callback.onRssiSuccess(rssi);
                    }
                });

    }

    //开启蓝牙
    public void enableBluetooth() {
        BleManager.getInstance().enableBluetooth();
    }

    //蓝牙状态
    public Boolean bluetoothEnaleStatus() {
        return BleManager.getInstance().isBlueEnable();
    }

    /**
     * 连接状态
     *
     * @return
     */
    public Boolean getBleStatus() {
        // Only a state value of 2 counts as connected; every other value returns false.
        int status = BleManager.getInstance().getConnectState(Config.bleDevice);
        if (status == 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards the priority value unchanged for Config.bleDevice.
     */
    public void requestConnectionPriority(int connectionPriorityHigh) {
        BleManager.getInstance().requestConnectionPriority(Config.bleDevice, connectionPriorityHigh);
    }

    //生成签名
    public void getSign(String data, IGetInfoCallback mGetInfocallback) {
        // Produces two separate results: signData is computed locally by sign.pkcs7SignData over
        // the GBK bytes of data, and the same data, read as hex text, is sent to the device by
        // pgetSign. The caller's callback finally receives signData. If local signing throws, the
        // callback gets "" and nothing is sent.
        try {
            signData = sign.pkcs7SignData(data.getBytes("GBK"));
            String tag = "pkcs7SignData is :" + signData;
        } catch (Exception e) {

            e.printStackTrace();
            signData = null;
            if (mGetInfocallback != null) {
                mGetInfocallback.onGetInfo(curCmd, "");
            }
            return;
        }

        // data is hex text, two characters per byte, so "A1B2" gives 2 bytes. The buffer holds 512
        // bytes, so data must be at most 1024 characters, or ascii_2_hex runs past it and throws
        // ArrayIndexOutOfBoundsException. With an odd length, the last character is left out of
        // the count sent.
        int data_in_len = data.length() / 2;
        byte[] data_in = new byte[512];
        // data.getBytes() uses the platform charset; hex digits are ASCII, so each character
        // yields one byte.
        ascii_2_hex(data.getBytes(), data_in, data.length());
        System.out.println("data_in: \r\n");
        // Prints the converted bytes to standard output.
        hexdump(data_in, data_in_len);
        pgetSign((byte) 0, (byte) 0, data_in_len, data_in, mGetInfocallback);
    }

    /**
     * Prepares the signer with sign.initSignCertAndKey, then reads the PKCS12 file itself and
     * takes the first entry that holds a private key. The encoded public and private keys are sent
     * to the device through ploadCert. If either key is missing, the callback gets "" and nothing
     * is sent.
     */
    public void loadCert(String certpath, String certpwd, IGetInfoCallback mGetInfocallback) {

        String private_key = null;
        String public_key = null;
        String cert_file = certpath;
        String cert_pwd = certpwd;

        boolean b_publickey = true;
        boolean b_privatekey = true;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // A failure here is only printed; the keystore is still read below.
            sign.initSignCertAndKey(cert_file, cert_pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            KeyStore ks = KeyStore.getInstance("PKCS12");
            FileInputStream f = null;
            try {
                // If the file cannot be opened, f stays null; KeyStore.load with a null stream
                // creates an empty keystore, so no alias is found and the callback gets "".
                f = new FileInputStream(cert_file);
            } catch (Exception e) {

            }
            char[] cs = cert_pwd.toCharArray();
            try {
                ks.load(f, cs);
            } finally {
                if (f != null) {
                    f.close();
                }
            }
            Enumeration<String> aliasenum = ks.aliases();
            String keyAlias = null;

            // 取第一个带私钥的条目
            while (true) {
                // nextElement throws NoSuchElementException once the aliases run out, which ends
                // the search; an alias with no private key, such as a trusted certificate entry,
                // is skipped.
                try {
                    PrivateKey privatekey;
                    try {
                        keyAlias = aliasenum.nextElement();
                        privatekey = (PrivateKey) ks.getKey(keyAlias, cs);
                    } catch (NoSuchElementException e) {
                        break;
                    }
                    if (privatekey == null)
                        continue;
                    Certificate mycert = ks.getCertificate(keyAlias);
                    Certificate certchain[] = ks.getCertificateChain(keyAlias);
                    PublicKey publickey = mycert.getPublicKey();

                    // b_privatekey and b_publickey are both true in this method, so both keys are
                    // taken.
                    if (b_privatekey) {
                        if (privatekey != null && privatekey.getEncoded().length > 0) {
                            map.put("priKey", privatekey.getEncoded());
                            private_key = HexUtil.bytes2Hex(privatekey.getEncoded());
                            String tag = "private_key is :" + HexUtil.bytes2Hex(privatekey.getEncoded());
                        }
                    }

                    if (b_publickey) {
                        if (publickey != null && publickey.getEncoded().length > 0) {
                            map.put("pubKey", publickey.getEncoded());
                            public_key = HexUtil.bytes2Hex(publickey.getEncoded());
                            String tag = "PUBKIC_KEY is :" + HexUtil.bytes2Hex(publickey.getEncoded());
                        }
                    }

                    // Stops after the first entry with a private key; any exception on that entry
                    // also ends the search.
                    break;
                } catch (Exception ex) {
                    break;
                }
            }
        } catch (NoSuchElementException e) {

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (public_key == null || private_key == null) {
            if (mGetInfocallback != null) {
                mGetInfocallback.onGetInfo(curCmd, "");
            }
            return;
        }

        // Lengths are in bytes: the hex strings hold two characters per byte, so 588 characters
        // give a length of 294.
        int cert_len = public_key.length() / 2;

        int private_key_len = private_key.length() / 2;

        byte[] cert_bytes = new byte[cert_len];
        byte[] private_bytes = new byte[private_key_len];

        // Converts the hex text back into raw bytes for the device packet.
        ascii_2_hex(public_key.getBytes(), cert_bytes, public_key.length());
        System.out.println("cert_bytes: \r\n");
        hexdump(cert_bytes, cert_len);

        ascii_2_hex(private_key.getBytes(), private_bytes, private_key.length());
        System.out.println("private_bytes: \r\n");
        hexdump(private_bytes, private_key_len);

        // key_cat1 and alg_id are both 0 for this command.
        ploadCert((byte) 0, (byte) 0, cert_len, cert_bytes, private_key_len, private_bytes, mGetInfocallback);
    }

    /**
     * Lays out key_cat1, alg_id, a 2-byte big-endian certificate length, the certificate, a 2-byte
     * big-endian private key length and the key in package_data, then sends it in chunks of at
     * most 488 bytes. Only the last chunk reports to the caller's callback; earlier chunks use a
     * local callback that ignores the reply.
     */
    private void ploadCert(byte key_cat1, byte alg_id, int cert_len, byte[] cert, int private_key_len, byte[] private_key, IGetInfoCallback mGetInfocallback) {


        IGetInfoCallback callback = new IGetInfoCallback() {
            @Override
            public void onGetInfo(int cmd, String value) {

                String tag = "下载金融盾证书" + value;
            }
        };
        StringBuffer package_data_buffer = new StringBuffer();
        int is_last = 0;
        int pack_seq = 0;
        byte[] package_data = new byte[4096];
        byte[] data_buffer = new byte[512];
        int data_len = 0;
        int offset = 0;
        data_len += 4;    //2 key_catalog, 2 cert_len

        // The total is 8 header bytes plus both bodies and must stay below 4096. On overflow it
        // only logs and returns, so the caller's callback is never called.
        if ((data_len + cert_len + 4 + private_key_len) >= package_data.length) //2 private_key_len, 2 padding
        {
            Log.e(TAG, "Len Excceed!");
            Log.e(TAG, "cert_len = " + String.format("%d", cert_len));
            Log.e(TAG, "private_key_len = " + String.format("%d", private_key_len));
            return;
        }

        package_data[offset++] = key_cat1;
        package_data[offset++] = alg_id;
        // Big-endian length: cert_len 294 (0x0126) is written as 0x01, 0x26.
        package_data[offset++] = (byte) ((cert_len >> 8) & 0xFF);
        package_data[offset++] = (byte) (cert_len & 0xFF);
        System.arraycopy(cert, 0, package_data, offset, cert_len);
        Arrays.toString(package_data);
        offset += cert_len;

            package_data[offset++] = (byte) ((private_key_len >> 8) & 0xFF);
            package_data[offset++] = (byte) (private_key_len & 0xFF);
            System.arraycopy(private_key, 0, package_data, offset, private_key_len);
            offset += private_key_len;
        Arrays.toString(package_data);

        // data_len now equals the full package length, 4 + cert_len + 4 + private_key_len, the
        // same as offset.
        data_len += cert_len + 4 + private_key_len;

        int max_data_len = max_cmd_frame_len - 12; // 12 cmd_frame_len
        offset = 0;

        do {
            package_data_buffer.setLength(0);
            // A certificate of 800 bytes and a key of 1200 give data_len 2008, sent as 488, 488,
            // 488, 488 and 56 bytes with pack_seq 0 to 4; only the 56-byte chunk has is_last 1. A
            // package of 488 bytes or less goes as one chunk with is_last 1.
            int tmp_data_len = ((data_len) > max_data_len) ? max_data_len : data_len;
            is_last = ((tmp_data_len == data_len)) ? 1 : 0;

            // Chunk header in hex: is_last (1 byte), pack_seq (1 byte), chunk length (2 bytes via
            // %04x), then the chunk bytes; a single last chunk of 456 bytes starts "0100" +
            // "01c8".
            package_data_buffer.append(String.format("%02x", (byte) is_last));
            package_data_buffer.append(String.format("%02x", (byte) pack_seq));
            package_data_buffer.append(String.format("%04x", tmp_data_len));
            String tag = "装载金融盾证书:, package_data_buffer: " + package_data_buffer.toString();
            System.arraycopy(package_data, offset, data_buffer, 0, tmp_data_len);
            offset += tmp_data_len;

            for (int i = 0; i < tmp_data_len; i++) {
                package_data_buffer.append(String.format("%02x", data_buffer[i]));
            }
            String tag1 = "装载金融盾证书:, package_data_buffer: " + package_data_buffer.toString();
            if (is_last == 1) {
                load_cert_package(is_last, pack_seq, package_data_buffer.toString(), mGetInfocallback);
            } else {
                load_cert_package(is_last, pack_seq, package_data_buffer.toString(), callback);
            }
            data_len -= tmp_data_len;
            pack_seq++;
            // Keeps pack_seq in byte range; the 4096-byte limit allows at most 9 chunks, so the
            // cast never changes the value.
            pack_seq = (byte) pack_seq;
            if (is_last == 1)
                break;
        } while (true);
    }

    /**
     * Sends one certificate chunk as command 0052/0901 built by BluetoothCommandUtils.setCommand,
     * waits through writeRequset and hands the first reply to the callback once; with no reply
     * that entry is "ERROR". The callback sits in mGetInfocallback only for the duration of this
     * call.
     */
    private void load_cert_package(int is_last, int pack_seq, String package_data_buffer, IGetInfoCallback mGetInfocallback) {
        this.mGetInfocallback = mGetInfocallback;
        byte[] data = BluetoothCommandUtils.setCommand("0052", "0901", package_data_buffer);
        String tag = "装载金融盾证书:, package_data_buffer: " + CRC16M.getBufHexStr(data);
        String result = "";
        sdkinfo = "";
        // Returns early only after 100 distinct packets; otherwise each chunk waits the full 5000
        // ms.
        ArrayList<String> subscribeDataList2 = writeRequset(data, 100, 5000);
        if (subscribeDataList2.size() > 0) {
            result = "" + subscribeDataList2.get(0);
        }
        if (this.mGetInfocallback != null) {
            this.mGetInfocallback.onGetInfo(curCmd, result);
            this.mGetInfocallback = null;
        }

        if (is_last == 1)
            return;

        // Non-last chunks pause before the next one: the loop sleeps 7 times 20 ms (i from 0 to
        // 6), about 140 ms.
        int i = 0;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (i++ > 5) {
                break;
            }
        } while (true);
    }


    //生成签名
    private void pgetSign(byte sig_scheme, byte data_fmt_type, int len, byte[] data_in, IGetInfoCallback mGetInfocallback) {
        // Wraps the caller's callback so it receives signData from getSign instead of the device
        // reply; the reply only reaches the wrapper's value argument.
        this.mGetInfocallback = new IGetInfoCallback() {
            @Override
            public void onGetInfo(int cmd, String value) {
                String tag = "cmd: " + cmd + "value: " + value;

                mGetInfocallback.onGetInfo(cmd, signData);
            }
        };
        StringBuffer package_data_buffer = new StringBuffer();
        // Request body in hex: sig_scheme, data_fmt_type, a 2-byte length, then len data bytes;
        // len 3 with bytes 01 02 03 gives "00000003010203".
        package_data_buffer.append(String.format("%02x", (byte) sig_scheme));
        package_data_buffer.append(String.format("%02x", (byte) data_fmt_type));
        package_data_buffer.append(String.format("%04x", len));
        for (int i = 0; i < len; i++) {
            package_data_buffer.append(String.format("%02x", data_in[i]));
        }
        String tag2 = "金融盾签名:, package_data_buffer: " + package_data_buffer.toString();

        // Signing goes out as command 0052/0902 through the same writeRequset wait as the
        // certificate chunks.
        byte[] data = BluetoothCommandUtils.setCommand("0052", "0902", package_data_buffer.toString());
        String tag = "金融盾签名:" + CRC16M.getBufHexStr(data);
        String result = "";
        sdkinfo = "";
        ArrayList<String> subscribeDataList2 = writeRequset(data, 100, 5000);
        if (subscribeDataList2.size() > 0) {
            // All replies are concatenated in arrival order, so ["AB", "CD"] gives "ABCD".
            for (int i = 0; i < subscribeDataList2.size(); i++) {
                result += subscribeDataList2.get(i);
            }
        }
        if (this.mGetInfocallback != null) {
            this.mGetInfocallback.onGetInfo(curCmd, result);
            this.mGetInfocallback = null;
        }

    }

    /**
     * ASCII to Hex
     *
     * @param ascii
     * @param hex
     * @param ascii_len
     */
    private void ascii_2_hex(byte[] ascii, byte[] hex, int ascii_len) {
        // 非十六进制字符沿用上一个字符的值
        byte ch = 0;
        // Each pair of hex characters forms one byte: an even index sets the high nibble, the odd
        // index adds the low one. For "3f", '3' gives hex[0] = 0x30, then 'f' adds 15 for 0x3f.
        // hex must hold at least (ascii_len + 1) / 2 bytes.
        for (int i = 0; i < ascii_len; i++) {
            if (ascii[i] >= '0' && ascii[i] <= '9')
                ch = (byte) (ascii[i] - '0');
            else if (((ascii[i])) >= 'a' && (ascii[i] <= 'f'))
                ch = (byte) (((ascii[i])) - 'a' + 10);
            else if (((ascii[i])) >= 'A' && (ascii[i] <= 'F'))
                ch = (byte) (((ascii[i])) - 'A' + 10);

            if (i % 2 == 0)
                hex[i / 2] = (byte) (ch * 16);
            else
                hex[i / 2] += ch;
        }
    }


    /**
     * hexdump data
     *
     * @param data
     * @param length
     */
    private void hexdump(byte[] data, int length) {

        // Prints length bytes as lowercase hex on one line to standard output; length must not
        // exceed data.length.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buffer.append(String.format("%02x", data[i]));
        }
        System.out.println(buffer.toString());
    }

    /**
     * Each UP* wrapper returns the addon's result, or -1 when the call throws RemoteException;
     * other exceptions, including the null addon before UPbind, propagate to the caller.
     */
    public int UPinit(LDInitRequestParams ldInitparams, ILDTsmCallback callback) {
        int ret = -1;
        try {
            // 初始化
            ret = mUPTsmBleAddon.init(ldInitparams, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * TSMSDK连接服务，初始化
     * #bind 发起/建立 连接资源绑定
     * #addConnectionListener  设置连接状态监听器
     */
    public int UPbind(Context ctx, IUPTsmConnectionListener mTsmConnectionListener) {
        // Replaces the static addon with the one from UPTsmBleAddon.getInstance(ctx), adds the
        // listener before binding, and always returns 0.
        mUPTsmBleAddon = UPTsmBleAddon.getInstance(ctx);
        mUPTsmBleAddon.addConnectionListener(mTsmConnectionListener);
        mUPTsmBleAddon.bind();
        return 0;
    }

    public int UPcheckBinCode(LDCheckBinRequestParams params, ILDTsmCallback callback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.checkBinCode(params, callback);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    public int UPgetActiveCode(LDGetActiveCodeRequestParams params, ILDTsmCallback callback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.getActiveCode(params, callback);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    public int UPgetDefaultCard(ILDTsmCallback callback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.getDefaultCard(callback);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    public int UPgetSupportedCardTypeList(ILDTsmCallback callback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.getSupportedCardTypeList(callback);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    public int UPgetUniteAppList(LDGetUniteAppListRequestParams ldGetUniteAppListRequestParams, ILDTsmCallback callback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.getUniteAppList(ldGetUniteAppListRequestParams, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Passes the given context, not the static one, to the addon.
     */
    public int UPopenUniteCardApplyActivity(LDOpenUniteCardApplyActivityWithRiskInfoRequestParams ldOpenUniteCardApplyActivityWithRiskInfoRequestParams, Context context, ILDTsmCallback callback) {
        int ret = -1;
        try {
            // 开卡
            ret = mUPTsmBleAddon.openUniteCardApplyActivity(ldOpenUniteCardApplyActivityWithRiskInfoRequestParams, context, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public int UPsetDefaultCard(String cardId, ILDTsmCallback callback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.setDefaultCard(cardId, callback);
        } catch (RemoteException ex) {
            ex.printStackTrace();

        }

        return ret;
    }

    /**
     * #removeConnectionListener 移除连接状态监听器
     * #unbind 解除连接资源绑定
     */
    public int UPunbind(IUPTsmConnectionListener mTsmConnectionListener) {
        // The listener is removed even if unbind then throws; in that case -1 is returned,
        // otherwise 0.
        mUPTsmBleAddon.removeConnectionListener(mTsmConnectionListener);
        try {
            mUPTsmBleAddon.unbind();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * 获取 TSM sdk 的连接状态
     *
     * @return true- 连接
     */
    public boolean isUPConnected() {
        // Not wrapped in try; throws if UPbind has not set the addon.
        return mUPTsmBleAddon.isConnected();
    }

    public int UPuniteAppDelete(LDUniteAppDeleteRequestParams params, ILDTsmCallback callback, ILDTsmProgressCallback progressCallback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.uniteAppDelete(params, callback, progressCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public int UPuniteCardActive(LDUniteCardActiveRequestParams params, ILDTsmCallback callback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.uniteCardActive(params, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public int UPUniteAppDownload(LDUniteAppDownloadRequestParams params, ILDTsmCallback callback, ILDTsmProgressCallback progressCallback) {
        int ret = -1;
        try {
            ret = mUPTsmBleAddon.UniteAppDownload(params, callback, progressCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

}
