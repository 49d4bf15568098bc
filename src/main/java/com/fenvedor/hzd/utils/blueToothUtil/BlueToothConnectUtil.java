/*
 * Drives the app's BLE link to a wearable through one shared BleHelpUtil. It can scan and pick a
 * device by name, connect to a known MAC, or scan for and reconnect to the last MAC. A successful
 * connect leads to a GATT service chosen by the reported server id, then to MTU negotiation, and
 * only then to the success event or event 300. Progress goes out as EventBus status codes
 * (sendEvent) and as PostToPlatform connect events. State is shared through static flags
 * (isScanAndConnect, isConnectSuccess) and through statics in SmartwbApplication, Constant and
 * BluetoothState. A 60-second Handler message acts as a watchdog: each attempt arms it, setFail
 * and the MTU callbacks clear it, and if it fires it tears the attempt down and sends 201.
 */
package com.fenvedor.hzd.utils.blueToothUtil;

import unnamed.BluetoothState;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.impl.ConnectCallBack;
import com.clj.fastble.impl.MtuCallBack;
import com.clj.fastble.impl.ScanAndConnectCallBack;
import com.clj.fastble.impl.ScanCallBack;
import com.clj.fastble.impl.SetGattBack;
import com.fenvedor.hzd.activity.blueTooth.ConnectBlueToothStatusActivity;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import unnamed.ConnectDeviceUtil;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.interfaces.SetGattServiceCallBack;
import com.fenvedor.hzd.thread.BleCommondEventExecutorService;
import com.fenvedor.hzd.thread.ConnectEventExecutorService;
import com.fenvedor.hzd.utils.PostToPlatform;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.permissionXUtil.permissionXUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Used as a lazily created singleton. Most helpers are static and reach the shared Activity and
 * the app-wide helper through static fields, so they work without an instance reference.
 */
public class BlueToothConnectUtil {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed,
     * initialised instance to other threads.
     */
    private static volatile BlueToothConnectUtil uniqueInstance;
    public static String TAG = "BlueToothConnectUtil";

    /**
     * Static and assigned only by the Activity constructor. When the singleton is first created
     * from an Application, it stays at whatever it held before, and initBLE, sendEvent and the
     * PostToPlatform calls all receive that value.
     */
    private static Activity mActivity;
    /**
     * Replaced on each initBLE call and copied into SmartwbApplication.bleHelpUtil, which
     * registerInsterstData reads.
     */
    public  BleHelpUtil bleHelpUtil;
    /**
     * The what-code of the watchdog message. setCountDownTimer posts it and cancelCountDownTimer
     * removes it.
     */
    private static final int COMPLETE_COUNT_TIME = 1;
    /**
     * Reset to false at the start of scan, connect(String, long) and autoReConnect.
     */
    public static Boolean isCancelConnect = false;
    public static boolean isConnectSuccess = false;
    /**
     * Acts as the in-progress guard. scan and startScanAndConnect set it. setFail, cancelConnect,
     * disConnectAllDevice, disconnectOperate, the watchdog and the MTU callbacks clear it.
     * autoStartScan, connect(String, long) and autoReConnect start nothing while it is true, and
     * connectBLE does nothing while it is false.
     */
    public static boolean isScanAndConnect;


    /**
     * Cleared at the start of scan and in cancelConnect.
     */
    List<BleDevice> mLeDevices = new ArrayList<>();
    boolean addware = false;
    private Application mApplication;

    /**
     * Holds scan results whose names pass the filter in onScanFinished, in scan order. It is
     * cleared at the start of autoStartScan and in no other place.
     */
    private ArrayList<BleDevice> scanDeviceList = new ArrayList<>();
    private ArrayList<BleDevice> autoScanDeviceList = new ArrayList<>();
    private ArrayList<Integer> rssiList = new ArrayList<>();
    private Boolean openBLE = true;
    /**
     * The no-arg Handler binds to the Looper of the thread that constructs the instance, so the
     * watchdog message is handled on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The watchdog fired before any path cancelled it. Both flags are reset, the
                // pending connect is cancelled, every device is disconnected and status 201 is
                // posted.
                case COMPLETE_COUNT_TIME:
                    isScanAndConnect = false;
                    isConnectSuccess = false;
                    KLog.i(1, 11, TAG, new Object[]{"COMPLETE_COUNT_TIME"});
                    cancelConnect();
                    disConnectAllDevice();
                    sendEvent(201);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Stores the Activity in the static field, so it replaces the one used by every static helper.
     */
    public BlueToothConnectUtil(Activity activity) {
        mActivity = activity;
    }

    public BlueToothConnectUtil(Application application) {
        mApplication = application;
    }

    /**
     * Double-checked locking: only the first call creates the instance and runs initBLE, and later
     * calls return it and ignore their argument.
     */
    public static BlueToothConnectUtil getInstance(Application application) {
        if (uniqueInstance == null) {
            synchronized (BlueToothConnectUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothConnectUtil(application);
                    uniqueInstance.initBLE();
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Same as the Application overload. Only when this overload creates the instance is mActivity
     * set, through the constructor.
     */
    public static BlueToothConnectUtil getInstance(Activity activity) {
        if (uniqueInstance == null) {
            synchronized (BlueToothConnectUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BlueToothConnectUtil(activity);
                    uniqueInstance.initBLE();
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Posts a ConnectBlueToothStatusMessgeEvent carrying the given code on the default EventBus.
     * Only code 200 also removes the "totalVersion" preference and posts a platform connect event
     * for the last MAC with value 1.
     */
    public static void sendEvent(int status) {
        KLog.i(1, 11, TAG, new Object[]{"发送事件码：" + status});
        EventBus.getDefault().post(new ConnectBlueToothStatusMessgeEvent(status));
        if (status == 200) {
            SharedPreferencesUtils.remove(mActivity, "totalVersion");
            PostToPlatform.postConnectEvent(SmartwbApplication.getLastBluetoothMac(), 1, "", mActivity);
        }
    }

    /**
     * Final step of a normal connect: posts 200, clears the wanted MAC and registers the
     * notification filter on the app-wide helper.
     */
    public static void setSuccess() {
        sendEvent(200);
        BluetoothState.wantConnectBleMac = "";
        registerInsterstData();
    }

    public static void setPreBind() {
        sendEvent(203);
    }

    /**
     * Post-connect device queries: sets the device time, starts a weather search, requests
     * electricity and running data, then starts file reading. In the shown flow it runs only when
     * the server id is 1.
     */
    public static void connectSuccessInit() {
        BlueToothCommandUtil.getInstance(mActivity).setBleTime();
        BlueToothWeatherUtil blueToothWeatherUtil = new BlueToothWeatherUtil(mActivity);
        blueToothWeatherUtil.searchWeather(true);
        BlueToothCommandUtil.getInstance(mActivity).getElectricity();
        BlueToothCommandUtil.getInstance(mActivity).getRunning();
        //读取短信
        startReadWBFile();
    }


    /**
     * Reads only while the app flag allows it. setMtu sets the flag before negotiating, and
     * stopReadWBFile clears it on disconnect.
     */
    public static void startReadWBFile() {
        if (SmartwbApplication.getIsCanRead() == true) {
            BlueToothSMSFileUtil.getInstance(mActivity).getSMSFile(true);
        }
    }

    public static void stopReadWBFile() {
        SmartwbApplication.setIsCanRead(false);
    }

    /**
     * 单机注册监听
     */
    public static void registerInsterstData() {
        // The two hex strings are handed as a list to setInterestData on
        // SmartwbApplication.bleHelpUtil, which initBLE points at the same helper this instance
        // uses.
        ArrayList<String> insterestList = new ArrayList<>();
        insterestList.add("00A20E00");
        insterestList.add("00A20E02000A");
        SmartwbApplication.bleHelpUtil.setInterestData(insterestList);
    }

    /**
     * Gets the library singleton and initialises it with the current static Activity. It then
     * publishes the helper to SmartwbApplication so static code can reach it. It runs once when
     * the singleton is created, and again from autoStartScan if Bluetooth was off.
     */
    public void initBLE() {
        if (bleHelpUtil != null) {
            bleHelpUtil = null;
        }
        openBLE = true;
        bleHelpUtil = BleHelpUtil.getInstance();
        bleHelpUtil.initBle(mActivity, false, "");
        SmartwbApplication.bleHelpUtil = bleHelpUtil;
    }

    /**
     * Runs on the connect executor. It turns Bluetooth on if needed and re-initialises the helper,
     * clearing the guard because any earlier attempt cannot be live. It then empties both device
     * lists and starts a scan only when no connection exists and no attempt is running.
     */
    public void autoStartScan() {
        ConnectEventExecutorService.getInstance(mActivity).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                KLog.i(1, 11, TAG, new Object[]{"线程号：" + Thread.currentThread().getName()});
                if (!bleHelpUtil.bluetoothEnaleStatus()) {
                    bleHelpUtil.enableBluetooth();
                    initBLE();
                    isScanAndConnect = false;
                    KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                }
                autoScanDeviceList.clear();
                scanDeviceList.clear();
                KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                if (!getBleStatus() && !isScanAndConnect) {
                    scan();
                }
            }
        });
    }

    /**
     * Full stop: removes the watchdog, stops the library scan, then cancelConnect resets the flags
     * and identifiers.
     */
    public void stopScan() {
        cancelCountDownTimer();
        bleHelpUtil.cancelScan();
        cancelConnect();
    }

    /**
     * The guard check drops a scan result that arrives after cancelConnect, setFail or the
     * watchdog has already ended the attempt.
     */
    public void connectBLE(BleDevice bleDevice) {
        KLog.i(1, 11, TAG, new Object[]{"主动扫描connectBLE"});
        KLog.i(1, 11, TAG, new Object[]{"connectBLE:1:isScanAndConnect:" + isScanAndConnect});
        if (isScanAndConnect) {
            connect(bleDevice);
        }
    }

    /**
     * Starts a name-filtered scan. It resets lastStep, arms the 60 s watchdog, sets the guard and
     * empties mLeDevices. The results arrive in onScanFinished, which connects to the first match
     * or reports that nothing was found.
     */
    public void scan() {

        SmartwbApplication.lastStep = -1;

        isCancelConnect = false;

        //开始计时，60S后强制断开
        setCountDownTimer();

        isScanAndConnect = true;
        isConnectSuccess = false;
        KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
        if (mLeDevices != null && mLeDevices.size() > 0) {
            mLeDevices.clear();
        }

        // 10 * 1000L evaluates to 10000, which is passed to the library scan rule.
        bleHelpUtil.setScanRule(10 * 1000L);

        writeLog("开始扫描");
        bleHelpUtil.startScan(new ScanCallBack() {
            @Override
            public void onScanStarted(boolean success) {
                // Status 100 is sent whether or not the scan actually started.
                sendEvent(100);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                try {
                    // A null or empty result list does nothing here, so the attempt stays open
                    // until the watchdog fires after 60 s and sends 201.
                    if (scanResultList != null && scanResultList.size() > 0) {
                        for (BleDevice bleDevice : scanResultList) {
                            // While mActivity is null, every result is skipped, which leads to the
                            // not-found branch below.
                            if(mActivity!=null) {
                                if (bleDevice != null && bleDevice.getName() != null) {
                                    // The match is case-insensitive on the prefix. For example,
                                    // "upWear-A1" becomes "UPWEAR-A1" and matches, while
                                    // "MyUpwear" does not.
                                    if (bleDevice.getName().toUpperCase().startsWith("UPWEAR") || bleDevice.getName().toUpperCase().startsWith("NUOX")) {
                                        int rssiInfo = bleDevice.getRssi();
                                        writeLog("蓝牙列表，   mac地址：" + bleDevice.getMac() + ",   rssi:" + rssiInfo);
                                        scanDeviceList.add(bleDevice);
                                    }
                                }
                            }
                        }
                        // Only the first matching device is tried. The logged RSSI plays no part
                        // in the choice.
                        if (scanDeviceList.size() > 0) {
                            KLog.i(1, 11, TAG, new Object[]{"主动扫描scan"});
                            connectBLE(scanDeviceList.get(0));
                        } else {
                            // Not-found path: stops the watchdog, posts a platform failure with an
                            // empty MAC, clears the guard, sends 102 and clears the wanted MAC and
                            // serial.
                            KLog.i(1, 11, TAG, new Object[]{"postConnectEvent:发布事件"});
                            cancelCountDownTimer();
                            PostToPlatform.postConnectEvent("", -1, "未找到设备", mActivity);
                            isScanAndConnect = false;
                            KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                            sendEvent(102);
                            BluetoothState.wantConnectBleMac = "";
                            SmartwbApplication.lastBluetoothSN = "";
                        }
                        // Empties the list handed in by the library once it has been processed.
                        scanResultList.clear();
                    }

                } catch (Exception e) {
                    // Any exception while handling results restarts the whole flow through
                    // autoStartScan, which clears both lists before scanning again.
                    autoStartScan();
                }
            }
        });

    }

    /**
     * Connects to a known MAC. First it synchronously disconnects everything, which also clears
     * the guard and the shared config. Then, on the connect executor, it sets the guard, applies
     * the MAC scan rule, sends 100 and connects. If another attempt set the guard in between, the
     * submitted task does nothing.
     */
    public void connect(String mac, long time) {

        disConnectBle();

        KLog.i(1, 11, TAG, new Object[]{mac});

        SmartwbApplication.lastStep = -1;

        isCancelConnect = false;

        ConnectEventExecutorService.getInstance(mActivity).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {

                KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                if (!isScanAndConnect) {
                    isScanAndConnect = true;
                    isConnectSuccess = false;

                    bleHelpUtil.updateMacScanRule(mac, time);
                    sendEvent(100);
                    connectWithMac(mac);
                }
            }
        });
    }


    /**
     * Connects to a device picked by scan. It posts a start event with value 0 and derives
     * lastBluetoothSN from the advertised scan record before handing the device to the library.
     */
    public void connect(BleDevice bleDevice) {

        KLog.i(1, 11, TAG, new Object[]{"postConnectEvent:发布事件"});

        writeLog("开始连接");
        PostToPlatform.postConnectEvent(bleDevice.getMac(), 0, "开始连接", mActivity);

        SmartwbApplication.lastBluetoothSN = BlueToothCodeUtil.parseWBMac(bleDevice.getScanRecord());

        bleHelpUtil.connect(bleDevice, new ConnectCallBack() {
            @Override
            public void onStartConnect(BluetoothGatt gatt) {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Constant.initSuccess = false;
                setFail(bleDevice.getMac(), "连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, int serviceId) {
                KLog.i(1, 11, TAG, new Object[]{"connectBLE:onResult:" + Constant.isUpdate});
                SmartwbApplication.setServerId(serviceId);
                if (SmartwbApplication.getServerId() == 1) {
                    if (BlueToothCodeUtil.isCtrlUpdateVersion() && Constant.isUpdate == true) {
                        SmartwbApplication.blueToothConnectUtil.setCtrlUpdateServer();
                    } else {
                        // The addware argument is true when ConnectDeviceUtil has no record of
                        // this MAC. That value later decides between the pre-bind path and the
                        // immediate success path in setMtu.
                        setServiceCCT(bleDevice, !ConnectDeviceUtil.findHaveThisDevice(bleDevice.getMac()));
                    }
                } else if (SmartwbApplication.getServerId() == 2) {
                    setServiceUpdate(bleDevice, !ConnectDeviceUtil.findHaveThisDevice(bleDevice.getMac()));
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Both active and unexpected disconnects go through disconnectOperate, which may
                // start an automatic reconnect.
                disconnectOperate(device, isActiveDisConnected);
            }
        });
    }

    /**
     * Re-arms the watchdog, so the 60 s window counts from here rather than from any earlier
     * arming.
     */
    private void connectWithMac(String device) {

        //开始计时，60S后强制断开
        setCountDownTimer();

        // TextUtils.isEmpty treats both null and "" as empty, so a missing MAC fails at once
        // through setFail and sends 201.
        if (TextUtils.isEmpty(device)) {
            writeLog("onConnectFail");
            Constant.initSuccess = false;
            setFail(device, "连接失败");
            return;
        }

        KLog.i(1, 11, TAG, new Object[]{"开始连接:" + device});
        PostToPlatform.postConnectEvent(device, 0, "开始连接", mActivity);
        // The callbacks mirror connect(BleDevice). The service selection on success and
        // disconnectOperate on disconnect are the same.
        bleHelpUtil.connect(device, new ConnectCallBack() {
            @Override
            public void onStartConnect(BluetoothGatt gatt) {
                KLog.i(1, 11, TAG, new Object[]{"onStartConnect"});
                KLog.i(1, 11, TAG, new Object[]{"onStartConnect:" + isScanAndConnect});
                KLog.i(1, 11, TAG, new Object[]{"postConnectEvent:发布事件"});
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                writeLog("onConnectFail");
                Constant.initSuccess = false;
                setFail(bleDevice.getMac(), "连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, int serviceId) {
                KLog.i(1, 11, TAG, new Object[]{"onConnectSuccess"});
                writeLog("onConnectSuccess");
                SmartwbApplication.setServerId(serviceId);
                if (SmartwbApplication.getServerId() == 1) {
                    if (BlueToothCodeUtil.isCtrlUpdateVersion() && Constant.isUpdate == true) {
                        SmartwbApplication.blueToothConnectUtil.setCtrlUpdateServer();
                    } else {
                        setServiceCCT(bleDevice, !ConnectDeviceUtil.findHaveThisDevice(bleDevice.getMac()));
                    }
                } else if (SmartwbApplication.getServerId() == 2) {
                    setServiceUpdate(bleDevice, !ConnectDeviceUtil.findHaveThisDevice(bleDevice.getMac()));
                }
                KLog.i(1, 11, TAG, new Object[]{"reConnect()->onreConnectSuccess: " + bleDevice.getMac()});
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                KLog.i(1, 11, TAG, new Object[]{"onDisConnected"});
                disconnectOperate(device, isActiveDisConnected);
            }
        });
    }


    //自动连接
    public void autoReConnect(String mac, long time) {

        SmartwbApplication.lastStep = -1;

        isCancelConnect = false;

        ConnectEventExecutorService.getInstance(mActivity).getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                KLog.i(1, 11, TAG, new Object[]{"自动扫描，线程号：" + Thread.currentThread().getName()});
                KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                if (!isScanAndConnect) {
                    isConnectSuccess = false;
                    sendEvent(100);
                    bleHelpUtil.updateMacScanRule(mac, time);
                    startScanAndConnect(mac);
                }
            }
        });
    }


    /**
     * Used only by disconnectOperate. It reconnects to the last stored MAC with a 30 * 1000L =
     * 30000 scan rule value and runs on the calling thread, not on the executor.
     */
    private void reConnect() {
        SmartwbApplication.lastStep = -1;
        bleHelpUtil.updateScanRule(SmartwbApplication.getLastBluetoothMac(), 30 * 1000L);
        startScanAndConnect(SmartwbApplication.getLastBluetoothMac());
    }

    /**
     * Arms the watchdog, sets the guard and posts a start event, then lets the library scan for
     * the MAC already placed in the scan rule and connect to it. The device argument is used only
     * for logging and the start event.
     */
    private void startScanAndConnect(String device) {

        //开始计时，60S后强制断开
        setCountDownTimer();

        isScanAndConnect = true;
        KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});

        KLog.i(1, 11, TAG, new Object[]{"postConnectEvent:发布事件mac:" + device});
        PostToPlatform.postConnectEvent(device, 0, "开始连接", mActivity);
        bleHelpUtil.scanAndReconnect(new ScanAndConnectCallBack() {
            @Override
            public void onScanStarted(Boolean success) {
                KLog.i(1, 11, TAG, new Object[]{"onScanStarted状态:" + success});
            }

            @Override
            public void onScanFinished(BleDevice bleDevice) {
                KLog.i(1, 11, TAG, new Object[]{"扫描完成"});
                writeLog("扫描完成");
                // A scan that ends without the device fails with the last stored MAC, which may
                // differ from the argument passed in.
                if (bleDevice == null) {
                    setFail(SmartwbApplication.getLastBluetoothMac(), "未找到该设备");
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Constant.initSuccess = false;
                setFail(SmartwbApplication.getLastBluetoothMac(), "重新连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, int serviceId) {
                SmartwbApplication.setServerId(serviceId);
                if (SmartwbApplication.getServerId() == 1) {
                    if (BlueToothCodeUtil.isCtrlUpdateVersion() && Constant.isUpdate == true) {
                        SmartwbApplication.blueToothConnectUtil.setCtrlUpdateServer();
                    } else {
                        setServiceCCT(bleDevice, !ConnectDeviceUtil.findHaveThisDevice(bleDevice.getMac()));
                    }
                } else if (SmartwbApplication.getServerId() == 2) {
                    setServiceUpdate(bleDevice, !ConnectDeviceUtil.findHaveThisDevice(bleDevice.getMac()));
                }
                KLog.i(1, 11, TAG, new Object[]{"reConnect()->onreConnectSuccess: " + bleDevice.getMac()});
                writeLog("reConnect()->onreConnectSuccess: " + bleDevice.getMac());
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                disconnectOperate(device, isActiveDisConnected);
            }
        });
    }

    public void disConnectBle() {
        disConnectAllDevice();
    }

    /**
     * Clears the guard, asks the library to drop every connection, then wipes the per-connection
     * config through clearCurrentSharedConfig.
     */
    public void disConnectAllDevice() {
        isScanAndConnect = false;
        bleHelpUtil.disConnectAllDevice();
        clearCurrentSharedConfig();
    }

    /**
     * Resets the flags, the device list, lastStep and the wanted MAC and serial, and cancels the
     * library connect. It leaves the watchdog pending; stopScan cancels both.
     */
    public void cancelConnect() {
        KLog.i(1, 11, TAG, new Object[]{"取消连接"});
        writeLog("取消连接");
        isScanAndConnect = false;
        isConnectSuccess = false;
        mLeDevices.clear();
        bleHelpUtil.cancelConnect();
        SmartwbApplication.lastStep = -1;
        BluetoothState.wantConnectBleMac = "";
        SmartwbApplication.lastBluetoothSN = "";
    }

    /**
     * Always drops the cached electricity and running values and the per-connection identifiers.
     * The stored current version and the static type names and versions are cleared only while
     * Constant.isUpdate is not true, so they survive disconnects during an update.
     */
    public void clearCurrentSharedConfig() {
        SharedPreferencesUtils.remove(mActivity, "GETELEC");
        SharedPreferencesUtils.remove(mActivity, "GETRUNNING");
        if (Constant.isUpdate != true) {
            SharedPreferencesUtils.remove(mActivity, "currentVersion");
            BlueToothVersionCommandUtil.typeRName = "";
            BlueToothVersionCommandUtil.typeBName = "";
            BlueToothVersionCommandUtil.typeRVersion = "";
            BlueToothVersionCommandUtil.typeBVersion = "";
        }
        SmartwbApplication.lastStep = -1;
        isConnectSuccess = false;
        BluetoothState.wantConnectBleMac = "";
        SmartwbApplication.lastBluetoothSN = "";
        SmartwbApplication.setLastBluetoothVersion(0l);
    }


    /**
     * Null-safe wrapper that returns false when the helper has not been created.
     */
    public Boolean getBleStatus() {
        if (bleHelpUtil != null) {
            return bleHelpUtil.getBleStatus();
        }
        return false;
    }

    /**
     * Forgets the bound device: clears the connection config, the last device and MAC, and the
     * stored device data in ConnectDeviceUtil.
     */
    public void unBind() {
        clearCurrentSharedConfig();
        SmartwbApplication.lastBluetoothDevice = null;
        SmartwbApplication.setLastBluetoothMac("");
        ConnectDeviceUtil.deleteUpbleDeviceData();
    }

    /**
     * Removes any pending watchdog before posting, so at most one is queued. The delay is 60 *
     * 1000L = 60000 ms from the latest arming.
     */
    private void setCountDownTimer() {
        KLog.i(1, 11, TAG, new Object[]{"开始扫描倒计时"});
        writeLog("开始扫描倒计时");
        if (handler != null) {
            cancelCountDownTimer();
        }
        Message msg = new Message();
        msg.what = COMPLETE_COUNT_TIME;
        handler.sendMessageDelayed(msg, 60 * 1000L);
    }

    /**
     * Removes every queued COMPLETE_COUNT_TIME message. If none is pending, it has no effect.
     */
    public void cancelCountDownTimer() {
        KLog.i(1, 11, TAG, new Object[]{"取消扫描倒计时"});
        writeLog("取消扫描倒计时");
        handler.removeMessages(COMPLETE_COUNT_TIME);
    }

    /**
     * Negotiates the MTU and then finishes the connection. On failure it steps down 498 → 253. If
     * 253 also fails, BluetoothState.mtu is fixed at 20 and the connection is completed anyway. A
     * failure at any other requested value does nothing, leaving the watchdog to end the attempt.
     */
    public void setMtu(int mtu, BleDevice bleDevice, Boolean addware) {

        /** 允许读取短信 */
        SmartwbApplication.setIsCanRead(true);

        bleHelpUtil.setMtu(mtu, new MtuCallBack() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                KLog.i(1, 11, TAG, new Object[]{"设置mtu" + mtu + "失败"});
                writeLog("设置mtu" + mtu + "失败");
                if (mtu == 498) {
                    setMtu(253, bleDevice, addware);
                } else if (mtu == 253) {
                    BluetoothState.mtu = 20;
                    isScanAndConnect = false;
                    cancelCountDownTimer();
                    ConnectDeviceUtil.dataBaseConnectOperate(addware,bleDevice,mActivity);
                    // For a new device (addware true), it records preBindBleDevice and stops there
                    // without sending 200. For a known device, it runs the post-connect queries
                    // only for server id 1 and then always calls setSuccess.
                    if (addware == true) {
                        isConnectSuccess = true;
                        SmartwbApplication.getServerId();
                        ConnectBlueToothStatusActivity.preBindBleDevice = bleDevice;
                        KLog.i(1, 11, TAG, new Object[]{"database"});
                    }else{
                        KLog.i(1, 11, TAG, new Object[]{"database"});
                        isConnectSuccess = true;
                        if ((SmartwbApplication.getServerId() == 1)) {
                            connectSuccessInit();
                        }
                        setSuccess();
                    }
                }
            }

            @Override
            public void onMtuChanged(int mtu) {
                KLog.i(1, 11, TAG, new Object[]{"设置mtu" + mtu + "成功"});
                writeLog("设置mtu" + mtu + "成功");
                BluetoothState.mtu = mtu;
                KLog.i(1, 11, TAG, new Object[]{addware});
                KLog.i(1, 11, TAG, new Object[]{Constant.isUpdate});
                // When no update is running, server id 1 splits on addware the same way as the
                // fallback path. Server id 2 completes with setSuccess directly. Any other id
                // leaves the watchdog armed.
                if (!Constant.isUpdate) {
                    if ((SmartwbApplication.getServerId() == 1)) {
                        isScanAndConnect = false;
                        cancelCountDownTimer();
                        isConnectSuccess = true;
                        // A known device completes here with the database step, the device queries
                        // and setSuccess. The new-device branch below stores preBindBleDevice
                        // instead and sends no status event.
                        if (addware == false) {
                            KLog.i(1, 11, TAG, new Object[]{"连接成功后数据库操作"});
                            ConnectDeviceUtil.dataBaseConnectOperate(addware,bleDevice,mActivity);
                            isConnectSuccess = true;
                            connectSuccessInit();
                            setSuccess();
                        } else {
                            isConnectSuccess = true;
                            ConnectBlueToothStatusActivity.preBindBleDevice = bleDevice;
                            KLog.i(1, 11, TAG, new Object[]{"连接成功后数据库操作"});
                            ConnectDeviceUtil.dataBaseConnectOperate(addware,bleDevice,mActivity);
                        }
                    } else if ((SmartwbApplication.getServerId() == 2)) {
                        KLog.i(1, 11, TAG, new Object[]{"设置mtu发送链接成功"});
                        writeLog("设置mtu发送链接成功");
                        isScanAndConnect = false;
                        cancelCountDownTimer();
                        isConnectSuccess = true;
                        KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                        ConnectDeviceUtil.dataBaseConnectOperate(addware, bleDevice, mActivity);
                        setSuccess();
                    }
                } else {
                    // Update mode: the watchdog is stopped and the database step runs. Status 300
                    // and a smart-bind event replace the normal success path, and isConnectSuccess
                    // is left unchanged.
                    isScanAndConnect = false;
                    cancelCountDownTimer();
                    ConnectDeviceUtil.dataBaseConnectOperate(addware, bleDevice, mActivity);
                    KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                    sendEvent(300);
                    PostToPlatform.postSmartBindEvent(mActivity, 1);
                }
            }
        });
    }

    /**
     * Switches the helper to service 0 and forwards both GATT results to the caller. It starts no
     * MTU step and arms or clears no watchdog.
     */
    public void setServiceUnionPay(SetGattServiceCallBack setGattServiceCallBack) {
        KLog.i(1, 11, "切换服务UnionPay");
        writeLog("切换服务UnionPay");
        bleHelpUtil.setService(0);
        bleHelpUtil.setGatt(new SetGattBack() {

            @Override
            public void onSetNotifyResult(boolean isSuccess) {
                setGattServiceCallBack.onSetGattNotifyResult(isSuccess);
            }

            @Override
            public void onSetIndicateResult(boolean isSuccess) {
                setGattServiceCallBack.onSetGattIndicateResult(isSuccess);
                KLog.i(1, 11, TAG, new Object[]{"切换服务TSM:Indicate结果:" + isSuccess});
            }
        });
    }

    /**
     * Service 1 relies on the notify result. Success goes on to setMtu starting at 498, and
     * failure tears everything down through setFail. The indicate result is ignored.
     */
    public void setServiceCCT(BleDevice bleDevice, Boolean addware) {

        KLog.i(1, 11, "切换服务CCT:notify");
        bleHelpUtil.setService(1);
        bleHelpUtil.setGatt(new SetGattBack() {

            @Override
            public void onSetNotifyResult(boolean isSuccess) {
                KLog.i(1, 11, TAG, new Object[]{"切换服务CCT:notify结果:" + isSuccess});
                writeLog("切换服务CCT:notify结果:" + isSuccess);
                if (isSuccess) {
                    setMtu(498, bleDevice, addware);
                } else {
                    setFail(bleDevice.getMac(), "设置gatt失败");
                }
            }

            @Override
            public void onSetIndicateResult(boolean isSuccess) {
            }
        });
    }

    /**
     * Service 2 relies on the indicate result instead of notify. Success goes on to setMtu at 498,
     * and failure goes to setFail.
     */
    public void setServiceUpdate(BleDevice bleDevice, Boolean addware) {

        KLog.i(1, 11, "切换服务固件升级CCT:indicate");
        bleHelpUtil.setService(2);
        bleHelpUtil.setGatt(new SetGattBack() {
            @Override
            public void onSetNotifyResult(boolean isSuccess) {
            }

            @Override
            public void onSetIndicateResult(boolean isSuccess) {
                KLog.i(1, 11, TAG, new Object[]{"切换服务固件升级CCT:indicate结果:" + isSuccess});
                writeLog("切换服务固件升级CCT:indicate结果:" + isSuccess);
                if (isSuccess) {
                    setMtu(498, bleDevice, addware);
                } else {
                    setFail(bleDevice.getMac(), "连接失败");
                }
            }
        });
    }


    /**
     * Forces the server id to 2 before selecting the service, so later getServerId checks see the
     * update service. A failed indicate is only logged, and the watchdog stays armed.
     */
    public void setCtrlUpdateServer() {
        SmartwbApplication.setServerId(2);
        bleHelpUtil.setService(SmartwbApplication.getServerId());

        KLog.i(1, 11, "切换服务固件升级CCT:indicate");
        bleHelpUtil.setGatt(new SetGattBack() {
            @Override
            public void onSetNotifyResult(boolean isSuccess) {
            }

            @Override
            public void onSetIndicateResult(boolean isSuccess) {
                KLog.i(1, 11, TAG, new Object[]{"切换服务固件升级CCT:indicate结果:" + isSuccess});
                writeLog("切换服务固件升级CCT:indicate结果:" + isSuccess);
                if (isSuccess) {
                    seCtrlUpdatetMtu(498);
                }
            }
        });
    }

    /**
     * Update-only MTU negotiation with the same 498 → 253 → 20 fallback. Success stores the MTU,
     * cancels the watchdog and sends 300. After a 253 failure, only mtu = 20 is set, so a pending
     * watchdog ends the attempt with 201 after its delay.
     */
    public void seCtrlUpdatetMtu(int mtu) {
        bleHelpUtil.setMtu(mtu, new MtuCallBack() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                KLog.i(1, 11, TAG, new Object[]{"设置mtu" + mtu + "失败"});
                writeLog("设置mtu" + mtu + "失败");
                if (mtu == 498) {
                    seCtrlUpdatetMtu(253);
                } else if (mtu == 253) {
                    BluetoothState.mtu = 20;
                }
            }

            @Override
            public void onMtuChanged(int mtu) {
                KLog.i(1, 11, TAG, new Object[]{"设置mtu" + mtu + "成功"});
                writeLog("设置mtu" + mtu + "成功");
                BluetoothState.mtu = mtu;
                cancelCountDownTimer();
                sendEvent(300);
            }
        });
    }

    /**
     * Common failure exit. Clearing Constant.isUpdate first means the disConnectAllDevice call
     * also wipes the stored version data. It then stops the watchdog, posts a platform event with
     * -1 and the reason, and sends 201.
     */
    public void setFail(String mac, String reason) {
        isScanAndConnect = false;
        isConnectSuccess = false;
        Constant.isUpdate = false;
        disConnectAllDevice();
        cancelCountDownTimer();
        PostToPlatform.postConnectEvent(mac, -1, reason, mActivity);
        KLog.i(1, 11, TAG, new Object[]{"发布连接失败事件"});
        writeLog("发布连接失败事件");
        sendEvent(201);
    }


    /**
     * Runs for every disconnect. It closes the command executors, wipes the per-connection config
     * (keeping version data during an update) and resets the init and connection flags, then stops
     * file reading. It may start a reconnect before it sends 202.
     */
    private void disconnectOperate(BleDevice device, Boolean isActiveDisConnected) {
        //关闭线程池
        BleCommondEventExecutorService.getInstance(mActivity).closeAllExecutorService();
        clearCurrentSharedConfig();
        SmartwbApplication.isActiveDisConnected = isActiveDisConnected;
        KLog.i(1, 11, TAG, new Object[]{"断开连接：" + isActiveDisConnected});
        writeLog("断开连接：" + isActiveDisConnected);
        Constant.initSuccess = false;
        Constant.isInit = false;
        Constant.isFirst = true;
        isScanAndConnect = false;
        isConnectSuccess = false;
        //停止读取短信。需要和ble断开连接同步
        stopReadWBFile();
        KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
        // During an update, a reconnect to the last MAC is tried whenever the helper reports no
        // connection. The guard was cleared just above, so that part of the check passes unless
        // another thread has set it since.
        if (Constant.isUpdate) {
            writeLog("断开连接，断开原因了," + isActiveDisConnected);
            KLog.i(1, 11, TAG, new Object[]{"正在升级，断开连接"});
            KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
            if (!getBleStatus()) {
                if (!isScanAndConnect) {
                    KLog.i(1, 11, TAG, new Object[]{"扫描扫描："});
                    reConnect();
                }
            }
        } else {
            // An active disconnect outside an update only logs. An unexpected one posts a platform
            // failure and reconnects if there is no connection and both the GPS and Bluetooth
            // checks pass.
            if (isActiveDisConnected) {
                isScanAndConnect = false;
                KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                KLog.i(1, 11, TAG, new Object[]{"断开连接，手动断开了,没在升级模式"});
            } else {
                //异常断开，此时应该不在升级状态。
                KLog.i(1, 11, "断开连接，断开原因了," + isActiveDisConnected);
                writeLog("断开连接，断开原因了," + isActiveDisConnected);
                KLog.i(1, 11, TAG, new Object[]{"断开连接，异常断开了,没在升级模式"});
                PostToPlatform.postConnectEvent(SmartwbApplication.getLastBluetoothMac(), -1, "断开连接，异常断开了,没在升级模式", mActivity);
                KLog.i(1, 11, TAG, new Object[]{"isScanAndConnect:" + isScanAndConnect});
                // The cast requires mActivity to be a FragmentActivity when this branch runs; any
                // other Activity type throws ClassCastException here.
                if ((!getBleStatus()) && (!isScanAndConnect) && (permissionXUtil.getInstance((FragmentActivity) mActivity).checkGPSOpen() && permissionXUtil.getInstance((FragmentActivity) mActivity).checkBlueToothOpen())) {
                    KLog.i(1, 11, TAG, new Object[]{"扫描扫描："});
                    reConnect();
                }
            }
        }

        // Status 202 is sent in every branch, after any reconnect has already posted its own start
        // event.
        sendEvent(202);
        BluetoothState.wantConnectBleMac = "";
    }

    /**
     * Sends each message both to KLog and to BluetoothState.recentMessages.
     */
    private void writeLog(String log) {
        KLog.i(1, 11, TAG, new Object[]{log});
        BluetoothState.recentMessages.add(log);
    }

}
