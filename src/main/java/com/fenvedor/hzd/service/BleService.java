/*
 * Runs as a sticky, bindable Android service that manages the Bluetooth LE link to a bracelet
 * through the shared BleManager2 singleton. It scans for devices named UPWEAR or NUOX, connects by
 * device or by MAC, hands each link to GATT setup and then MTU negotiation, and finally runs the
 * database and success steps. Three callback objects route the results: scanCallBack picks the
 * first matching device, while connectCallBack and scanAndConnectCallBack both go on to setGatt on
 * success and may start a reconnect after a disconnect. The manager's isScanAndConnect and
 * connectFinished flags are shared state: connect and scan paths set them, and setFail and
 * cancelConnect clear them. Almost every entry point first returns when no user is logged in.
 */
package com.fenvedor.hzd.service;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.impl.ConnectCallBack;
import com.clj.fastble.impl.MtuCallBack;
import com.clj.fastble.impl.ScanAndConnectCallBack;
import com.clj.fastble.impl.ScanCallBack;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleGattSetup;
import unnamed.BleManager2;
import unnamed.BluetoothState;
import unnamed.BraceletEventReporter;
import unnamed.CollectionUtils;
import unnamed.ConnectDeviceUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PhoneCallReceiver;
import com.permissionx.guolindev.PermissionX;
import unnamed.ThreadPoolManager3;
import unnamed.TsmUseCounter;
import unnamed.TypeHolder;
import unnamed.UserSession;
import io.reactivex.Observable;

public class BleService extends Service {

    /**
     * Assigned in onCreate, so it is null before then; its isScanAndConnect and connectFinished
     * flags are read and written throughout this service.
     */
    public BleManager2 bleManager;
    public final IBinder        binder = new LocalBinder();
    /**
     * Set true in onCreate and passed to connectSuccessInit, then cleared, so only the first
     * successful init after the service is created receives true.
     */
    public       boolean        connectInitPending;
    /**
     * Holds the isActiveDisConnected value from the most recent disconnect callback, as returned
     * by isActivityDisconnect.
     */
    public       boolean        activityDisconnect = false;
    /**
     * Counts finished scans since forceStartScan reset it to 0. Trace: the scan runs at 0,
     * finishes at 1, rescans because 1 > 1 is false, finishes at 2, then gives up; scan() also
     * refuses to start once the count exceeds 1.
     */
    public       int            scanCount = 0;
    /**
     * Reset to 0 by reScanAndConnect(true) and raised by each counted retry; cancelConnect sets it
     * to 6 so that later counted retries fail the limit of 5.
     */
    public       int            reconnectCount = 0;
    /**
     * Cleared at the start of each scan and filled with the matching results; the first entry is
     * the one connected.
     */
    public ArrayList<BleDevice> scannedDevices = new ArrayList<BleDevice>();
    public ArrayList<BleDevice> foundDevices = new ArrayList<BleDevice>();
    public List<BleDevice>      pendingDevices = new ArrayList<BleDevice>();
    /**
     * Created only when READ_PHONE_STATE is granted, so it stays null otherwise, and onDestroy
     * checks for that.
     */
    public PhoneCallReceiver    phoneCallReceiver;
    /**
     * Callback for direct connects made through connect(BleDevice) and connectWithMac.
     */
    public  ConnectCallBack      connectCallBack = new ConnectCallBack(){

        @Override
        public void onStartConnect(BluetoothGatt gatt){
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception){
            Constant.initSuccess = false;
            // Reports the failure against the MAC of the device that failed; setFail also
            // disconnects everything and clears the busy flags.
            setFail(bleDevice.getMac(), "连接失败");
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, int serverId){
            KLog.info(0, 11, "BleService", new Object[]{"connectBLE:onResult:" + Constant.isUpdate});
            // The server id must be stored before setGatt, because setMtu later branches on
            // getServerId being 1 or 2.
            BluetoothState.setServerId(serverId);
            setGatt(bleDevice);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status){
            activityDisconnect = isActiveDisConnected;
            // disconnectOperate decides whether a reconnect is wanted; when it returns true, a
            // fresh reconnect cycle starts with the retry count reset.
            boolean shouldReconnect = bleManager.disconnectOperate(bleDevice, isActiveDisConnected);
            if (shouldReconnect) {
                BleService.this.reScanAndConnect(true);
            }
        }
    };
    /**
     * Callback for reScanAndConnect(String), which scans for the last stored MAC and connects when
     * it is found.
     */
    public  ScanAndConnectCallBack scanAndConnectCallBack = new ScanAndConnectCallBack(){
        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception){
            Constant.initSuccess = false;
            // A reconnect always targets the last stored MAC, so the failure is reported against
            // that MAC rather than the callback's device.
            setFail(BluetoothState.getLastBluetoothMac(), "重新连接失败");
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status, int serverId){
            BluetoothState.setServerId(serverId);
            setGatt(bleDevice);
            writeLog("重连成功 " + bleDevice.getMac());
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status){
            activityDisconnect = isActiveDisConnected;
            boolean shouldReconnect = bleManager.disconnectOperate(bleDevice, isActiveDisConnected);
            if (shouldReconnect) {
                BleService.this.reScanAndConnect(true);
            }
        }

        @Override
        public void onScanFinished(BleDevice bleDevice){
            String resultDesc = "重连扫描结果" + bleDevice;
            // A null device means the target was not seen within the scan window. setFail first
            // tears down the connection and clears the flags, then reScanAndConnect(false) sets
            // them again and uses up one of the limited retries.
            if (bleDevice == null) {
                writeLog("重连 未找到该设备  继续重连");
                setFail(BluetoothState.getLastBluetoothMac(), "未找到该设备  重连直接失败");
                reScanAndConnect(false);
            }
        }

        @Override
        public void onScanStarted(Boolean success){
            KLog.info(0, 11, "BleService", new Object[]{"onScanStarted状态:" + success});
        }
    };
    /**
     * Callback for the discovery scan started by scan().
     */
    public  ScanCallBack scanCallBack = new ScanCallBack(){
        @Override
        public void onLeScan(BleDevice bleDevice){
        }

        @Override
        public void onScanStarted(boolean success){
            BleManager2.sendEvent(100);
        }

        @Override
        public void onScanFinished(List<BleDevice> result){
            // The count rises even for a null or empty result; in that case no device is chosen
            // and no retry or give-up follows.
            ++scanCount;
            try {
                if ((result != null) && !result.isEmpty()) {
                    // Iterates over a copy of the result list rather than the list the library
                    // passed in.
                    List<BleDevice> tmporatyList = new ArrayList<BleDevice>();
                    tmporatyList.addAll(result);

                    for (BleDevice bleDevice : tmporatyList) {
                        // Only bracelets whose name starts with UPWEAR or NUOX are candidates
                        boolean flag = (bleDevice != null) && bleDevice.getName() != null && ((bleDevice.getName().toUpperCase().startsWith("UPWEAR")
                                || bleDevice.getName().toUpperCase().startsWith("NUOX")));
                        if (flag) {
                            int rssi = bleDevice.getRssi();
                            writeLog("蓝牙列表，   mac地址：" + bleDevice.getMac() + ",   rssi:" + rssi);
                            scannedDevices.add(bleDevice);
                        }
                    }

                    if (CollectionUtils.isNotEmpty(scannedDevices)) {
                        KLog.info(0, 11, "BleService", new Object[]{"主动扫描scan"});
                        // Hands the first match to connectBLE, which connects only while
                        // isScanAndConnect is still set, so a cancel issued during the scan stops
                        // it.
                        connectBLE(scannedDevices.get(0));
                    } else {
                        // Gives up after the second scan finds nothing: it cancels the timer,
                        // posts a -1 not-found event, clears the busy flag and the wanted MAC and
                        // id, and sends event 102.
                        if (BleService.this.scanCount > 1) {
                            KLog.info(0, 11, "BleService", new Object[]{"postConnectEvent:发布事件"});
                            bleManager.cancelCountDownTimer();
                            BraceletEventReporter.postConnectEvent("", -1, "未找到设备", getContext());
                            bleManager.isScanAndConnect = false;
                            KLog.info(0, 11, "BleService", new Object[]{"isScanAndConnect:" + bleManager.isScanAndConnect});
                            BleManager2.sendEvent(102);
                            BluetoothState.setWantConnectBleMac("");
                            BluetoothState.setWantConnectBleId("");
                        } else {
                            scan();
                        }
                    }
                    tmporatyList.clear();
                }
            } catch (Exception e) {
                // Any exception while handling the results starts another scan, which is still
                // bound by the scanCount limit.
                scan();
            }

        }

        @Override
        public void onScanning(BleDevice bleDevice){
        }
    };

    private boolean isNotLogin() {
        return UserSession.isNotLogin(BaseApplication.getApplication());
    }

    /**
     * With this code the method always returns true.
     */
    public boolean initialize(){
        boolean flag;
        boolean flag1;

        flag1 = true;
        flag = true;

        return flag && flag1;
    }

    public boolean isConnect(){
        return BleManager2.getInstance().getBleStatus();
    }

    public boolean isConnecting(){
        // Stays true from the start of a scan or connect until a finish, failure or cancel clears
        // it.
        return BleManager2.getInstance().isScanAndConnect;
    }

    public boolean isActivityDisconnect(){
        return activityDisconnect;
    }

    public void forceStartScan(){
        if (isNotLogin()) {
            return;
        }
        // Resetting the count allows up to two scans again.
        scanCount = 0;
        scan();
    }

    public void stopScan(){
        try {
            // Cancels the timer before cancelling the scan; any exception is only logged and is
            // not thrown to the caller.
            bleManager.cancelCountDownTimer();
            bleManager.getBleHelpUtil().cancelScan();
        } catch (Exception e){
            Log.e(BleService.class.getSimpleName(), e.getMessage());
        }
    }

    public void connectLastMac(){
        if (isNotLogin()) {
            return;
        }
        boolean isConnected = isConnect();
        boolean isConnecting = isConnecting();

        // Does nothing while a link exists or an attempt is already in progress; otherwise it
        // connects to the last MAC with a 10000 ms window and no prior disconnect.
        if (isConnected || isConnecting){
            return;
        }

        connect(BluetoothState.getLastBluetoothMac(), 10000, false);
    }

    public void connectTargetMac(){
        if (isNotLogin()) {
            return;
        }
        // An empty wanted MAC means there is no target; otherwise the connect disconnects any
        // existing link first.
        if (!TextUtils.isEmpty(BluetoothState.getWantConnectBleMac())) {
            connect(BluetoothState.getWantConnectBleMac(), 10000, true);
        }
    }

    public void disConnectBle(){
        disConnectAllDevice();
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Marks the next successful init as the first one since the service was created.
        connectInitPending = true;
        bleManager = BleManager2.getInstance();
        EventBus.getDefault().register(this);
        if (PermissionX.isGranted(this, "android.permission.READ_PHONE_STATE")) {
            phoneCallReceiver = new PhoneCallReceiver(this);
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneCallReceiver, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // When no user is logged in, the automatic reconnect is skipped, but the EventBus
        // subscription and the phone listener stay registered.
        if (isNotLogin()) {
            return;
        }
        if (PermissionX.isGranted(this, "android.permission.BLUETOOTH")
                && PermissionX.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION")
                && !TextUtils.isEmpty(BluetoothState.getLastBluetoothMac())) {
            // Waits 200 ms before connectLastMac, and only when the Bluetooth and coarse-location
            // permissions are granted and a last MAC is stored.
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribe(signal -> connectLastMac());
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Balances the register call in onCreate so that events stop reaching a destroyed service.
        EventBus.getDefault().unregister(this);
        if (phoneCallReceiver != null) {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneCallReceiver, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    public void onLowMemory(){
        super.onLowMemory();
    }

    @Override
    public IBinder onBind(Intent intent){
        return binder;
    }

    /**
     * Runs on the main thread; only the three type strings below are acted on, and any other value
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TypeHolder type) {
        String typeDesc = "event = " + type.type;
        if (type.type.equals("TYPE_CONNECT_LAST_MAC")) {
            connectLastMac();
        } else if (type.type.equals("TYPE_DISCONNECT")) {
            disConnectBle();
        } else if (type.type.equals("TYPE_CANCEL_CONNECT")) {
            // cancelConnect sets reconnectCount to 6, so a later counted retry stops at once.
            setCanReconnect(false);
            cancelConnect();
        }
    }

    @Override
    public void onRebind(Intent intent){
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        // START_STICKY makes the system recreate the service after it is killed, and onCreate then
        // attempts the delayed reconnect again.
        return START_STICKY;
    }

    @Override
    public void onTrimMemory(int level){
        super.onTrimMemory(level);
        String descString = "onTrimMemory " + level;
    }

    @Override
    public boolean onUnbind(Intent intent){
        return super.onUnbind(intent);
    }

    /**
     * Marks reads as allowed, then requests mtuSize. The fallback chain is 498, then 253 after a
     * 498 failure, then a stored MTU of 20 after a 253 failure. firstBind is true when the device
     * is not yet stored, and in that case the success and init steps are skipped.
     */
    public void setMtu(int mtuSize, BleDevice device, Boolean firstBind){
        BluetoothState.setIsCanRead(true);
        bleManager.getBleHelpUtil().setMtu(mtuSize, new MtuCallBack(){
            @Override
            public void onSetMTUFailure(BleException exception){
                writeLog("设置mtu" + mtuSize + "失败");
                // Fall back to a smaller MTU, then to the default of 20 bytes
                if (mtuSize == 498) {
                    setMtu(253, device, firstBind);
                } else if (mtuSize == 253) {
                    BluetoothState.mtu = 20;
                    bleManager.isScanAndConnect = false;
                    bleManager.connectFinished = true;
                    bleManager.cancelCountDownTimer();
                    ConnectDeviceUtil.dataBaseConnectOperate(firstBind, device, getContext());
                    KLog.info(0, 11, "BleService", new Object[]{"database"});
                    if (!firstBind) {
                        // Only server id 1 runs connectSuccessInit; connectInitPending is passed
                        // in and then cleared.
                        if (BluetoothState.getServerId() == 1) {
                            BleManager2.connectSuccessInit(connectInitPending);
                            connectInitPending = false;
                        }
                        BleManager2.setSuccess();
                    }
                }
            }

            @Override
            public void onMtuChanged(int mtu){
                writeLog("设置mtu" + mtu + "成功");
                BluetoothState.mtu = mtu;
                KLog.info(0, 11, "BleService", new Object[]{"首次绑定=" + String.valueOf(firstBind) + " Constant.isUpdate=" + Constant.isUpdate});
                // The TSM path finishes at once and sends the success event and a bind event with
                // value 1, whatever the server id.
                if (TsmUseCounter.isUseTSM()){
                    bleManager.isScanAndConnect = false;
                    bleManager.connectFinished = true;
                    bleManager.cancelCountDownTimer();
                    ConnectDeviceUtil.dataBaseConnectOperate(firstBind, device, getContext());
                    BleManager2.sendBleSuccessEvent();
                    BraceletEventReporter.postSmartBindEvent(getContext(), 1);
                } else {
                    // For a normal connect the server id picks the path: id 1 finishes and, if
                    // this is not a first bind, runs init and success; id 2 always finishes and
                    // reports success; any other id only stores the MTU.
                    if (!Constant.isUpdate) {
                        if (BluetoothState.getServerId() == 1) {
                            bleManager.isScanAndConnect = false;
                            bleManager.cancelCountDownTimer();
                            bleManager.connectFinished = true;
                            KLog.info(0, 11, "BleService", new Object[]{"连接成功后数据库操作"});
                            ConnectDeviceUtil.dataBaseConnectOperate(firstBind, device, getContext());
                            if (!firstBind) {
                                BleManager2.connectSuccessInit(connectInitPending);
                                connectInitPending = false;
                                BleManager2.setSuccess();
                            }
                        } else if (BluetoothState.getServerId() == 2) {
                            KLog.info(0, 11, "BleService", new Object[]{"设置mtu发送链接成功"});
                            writeLog("设置mtu发送链接成功");
                            bleManager.isScanAndConnect = false;
                            bleManager.cancelCountDownTimer();
                            bleManager.connectFinished = true;
                            ConnectDeviceUtil.dataBaseConnectOperate(firstBind, device, getContext());
                            BleManager2.setSuccess();
                        }
                    } else {
                        // In update mode connectFinished is left unchanged, and event 300 is sent
                        // instead of a success report.
                        bleManager.isScanAndConnect = false;
                        bleManager.cancelCountDownTimer();
                        ConnectDeviceUtil.dataBaseConnectOperate(firstBind, device, getContext());
                        BleManager2.sendEvent(300);
                        BraceletEventReporter.postSmartBindEvent(getContext(), 1);
                    }
                }
            }
        });
    }

    /**
     * Gives clients in the same process direct access to the service instance through onBind.
     */
    public class LocalBinder extends Binder {
        public BleService getService(){
            return BleService.this;
        }
    }

    public void setCanReconnect(boolean autoConnect){
    }

    /**
     * Clears the busy flag before disconnecting, then clears the manager's stored configuration
     * for the current device.
     */
    private void disConnectAllDevice(){
        bleManager.isScanAndConnect = false;
        bleManager.getBleHelpUtil().disConnectAllDevice();
        bleManager.clearCurrentSharedConfig();
    }

    private void setGatt(final BleDevice device){
        // A true flag goes on to MTU negotiation starting at 498; firstBind is computed as "this
        // MAC is not among the stored devices". A false flag or onFail goes to setFail.
        new BleGattSetup(){

            @Override
            public void onFail(){
                writeLog("onConnectFail");
                Constant.initSuccess = false;
                setFail(device.getMac(), "连接失败");
            }

            @Override
            public void onSuccess(boolean flag){
                if (flag) {
                    setMtu(498, device, !ConnectDeviceUtil.findHaveThisDevice(device.getMac()));
                } else {
                    writeLog("onConnectFail");
                    Constant.initSuccess = false;
                    setFail(device.getMac(), "连接失败");
                }
            }
        }.setGatt();
    }

    /**
     * Resets the busy and finished flags and the update mode, clears the wanted id, disconnects,
     * cancels the timer, then posts a -1 event with the tips text and sends event 201.
     */
    public void setFail(String deviceMac, String tips){
        bleManager.isScanAndConnect = false;
        bleManager.connectFinished = false;
        Constant.isUpdate = false;
        BluetoothState.setWantConnectBleId("");
        disConnectAllDevice();
        bleManager.cancelCountDownTimer();

        BraceletEventReporter.postConnectEvent(deviceMac, -1, tips, getContext());

        writeLog("发布连接失败事件");
        BleManager2.sendEvent(201);
    }

    private void writeLog(String message){
        KLog.info(0, 11, "BleService", new Object[]{message});
    }

    private void connectWithMac(final String mac){
        if (isNotLogin()) {
            return;
        }
        // Starts the manager's countdown timer before the connect, so the attempt can be timed
        // out.
        bleManager.setCountDownTimer();
        if (TextUtils.isEmpty(mac)) {
            writeLog("onConnectFail");
            Constant.initSuccess = false;
            setFail(mac, "连接失败");
        }
        KLog.info(0, 11, "BleService", new Object[]{"开始连接:" + mac});
        BraceletEventReporter.postConnectEvent(mac, 0, "开始连接", getContext());
        // Connects by MAC using connectCallBack; success leads on to setGatt.
        bleManager.getBleHelpUtil().connect(mac, connectCallBack);
    }

    /**
     * The application context is used for event reporting and database work.
     */
    private Context getContext(){
        return getApplication();
    }

    public void connectBLE(BleDevice bleDevice){
        if (isNotLogin()) {
            return;
        }
        writeLog("主动扫描connectBLE connectBLE:1:isScanAndConnect:" + bleManager.isScanAndConnect);
        // Connects only while a scan-and-connect cycle is still flagged as active.
        if (bleManager.isScanAndConnect) {
            BleService.this.connect(bleDevice);
        }
    }

    /**
     * Unlike the MAC variant, this overload neither sets the busy flags nor starts the timer.
     */
    public void connect(BleDevice bleDevice){
        if (isNotLogin()) {
            return;
        }
        final String deviceMac = bleDevice.getMac();
        writeLog("开始连接 postConnectEvent:发布事件");
        BraceletEventReporter.postConnectEvent(deviceMac, 0, "开始连接", getContext());
        bleManager.getBleHelpUtil().connect(bleDevice, connectCallBack);
    }

    public void cancelConnect(){
        // A count of 6 is already past the retry limit of 5, so a counted retry stops at once
        // after a cancel.
        reconnectCount = 6;
        writeLog("取消连接");
        bleManager.isScanAndConnect = false;
        bleManager.connectFinished = false;
        pendingDevices.clear();
        bleManager.getBleHelpUtil().cancelConnect();
        // -1 is the same reset value that the connect and scan paths assign.
        BluetoothState.defaultIndex = -1;
        BluetoothState.setWantConnectBleMac("");
        BluetoothState.setWantConnectBleId("");
    }

    /**
     * Defaults to disconnecting any existing link before connecting.
     */
    public void connect(final String deviceMac, final long timeOut){
        if (isNotLogin()) {
            return;
        }
        connect(deviceMac, timeOut, true);
    }

    public void connect(final String deviceMac, final long timeOut, boolean disconnectFirst){
        if (isNotLogin()) {
            return;
        }
        if (TextUtils.isEmpty(deviceMac)) {
            writeLog("connect error mac=null");
            return;
        }
        if (disconnectFirst) {
            disConnectBle();
        }
        KLog.info(0, 11, "BleService", new Object[]{deviceMac});
        // The index is reset before the work moves to a pool thread.
        BluetoothState.defaultIndex = -1;
        ThreadPoolManager3.getInstance().getExecutorService().submit(new Runnable(){

            @Override
            public void run(){
                KLog.info(0, 11, "BleService", new Object[]{"isScanAndConnect:" + bleManager.isScanAndConnect});
                // A request that arrives while another attempt is flagged active is dropped.
                // Otherwise the flags are set, the scan rule is narrowed to this MAC with timeOut
                // (for example 10000 ms from connectLastMac), event 100 is sent, and the connect
                // begins.
                if (!bleManager.isScanAndConnect) {
                    bleManager.isScanAndConnect = true;
                    bleManager.connectFinished = false;
                    bleManager.getBleHelpUtil().updateMacScanRule(deviceMac, timeOut);
                    BleManager2.sendEvent(100);
                    connectWithMac(deviceMac);
                }
            }
        });
    }

    public void scan(){
        if (isNotLogin()) {
            return;
        }
        String scanCountDesc = "scan count = " + scanCount;
        // A live link means no scan is needed, and a count above 1 means the scan limit has been
        // reached.
        if (bleManager.getBleStatus()) {//已经连接上了，不用扫描了
            KLog.info(0, 11, "BleService", new Object[]{"ble 还连着 不要scan"});
            return;
        } else if (scanCount > 1) {
            KLog.info(0, 11, "BleService", new Object[]{"超过扫的次数 不扫了"});
            return;
        }
        KLog.info(0, 11, "BleService", new Object[]{"线程号：" + Thread.currentThread().getName()});
        KLog.info(0, 11, "BleService", new Object[]{"isScanAndConnect:" + bleManager.isScanAndConnect});
        // Clears the previous results so that scannedDevices.get(0) comes from this scan only.
        foundDevices.clear();
        scannedDevices.clear();
        BluetoothState.defaultIndex = -1;
        // The flag must be set before the scan is submitted, because connectBLE ignores results
        // unless it is true.
        bleManager.isScanAndConnect = true;
        bleManager.connectFinished = false;
        bleManager.setCountDownTimer();
        KLog.info(0, 11, "BleService", new Object[]{"isScanAndConnect:" + bleManager.isScanAndConnect});
        if ((pendingDevices != null) && (pendingDevices.size() > 0)) {
            pendingDevices.clear();
        }
        // Sets a scan window of 5000 ms before the scan is started on a pool thread.
        bleManager.getBleHelpUtil().setScanRule(5000);
        writeLog("开始扫描");
        Runnable scanRunnable = new Runnable(){
            @Override
            public void run(){
                bleManager.getBleHelpUtil().startScan(scanCallBack);
            }
        };
        ThreadPoolManager3.getInstance().getExecutorService().submit(scanRunnable);
    }

    private void reScanAndConnect(String deviceMac){
        if (isNotLogin()) {
            return;
        }
        BluetoothState.defaultIndex = -1;
        // The scan rule always uses the last stored MAC with a 30000 ms window; deviceMac appears
        // only in the log and the start event.
        bleManager.getBleHelpUtil().updateScanRule(BluetoothState.getLastBluetoothMac(), 30000);
        bleManager.setCountDownTimer();
        bleManager.isScanAndConnect = true;
        KLog.info(0, 11, "BleService", new Object[]{"isScanAndConnect:" + bleManager.isScanAndConnect});
        KLog.info(0, 11, "BleService", new Object[]{"postConnectEvent:发布事件mac:" + deviceMac});
        BraceletEventReporter.postConnectEvent(deviceMac, 0, "开始连接", getContext());
        bleManager.getBleHelpUtil().scanAndReconnect(scanAndConnectCallBack);
    }

    // A reset restarts the retry count; otherwise at most four further attempts are made
    private void reScanAndConnect(boolean retry){
        if (isNotLogin()) {
            return;
        }
        if (retry) {
            reconnectCount = 0;
            reScanAndConnect(BluetoothState.getLastBluetoothMac());
        } else {
            // Trace: a retry sets the count to 0, the next four counted calls reach 1 to 4 and
            // rescan, and the fifth reaches 5 and stops.
            ++reconnectCount;
            if (reconnectCount < 5) {
                String detailString = "重连 count= " + reconnectCount;
                reScanAndConnect(BluetoothState.getLastBluetoothMac());
            }
        }
    }
}
