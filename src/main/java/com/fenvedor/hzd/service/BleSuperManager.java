/*
 * Manages the connection between a screen and a bound BleService, and offers static Bluetooth
 * helpers. As a lifecycle observer, it binds the service on ON_CREATE and unbinds it on
 * ON_DESTROY. While the binding is pending or lost, bleService is null and every forwarding method
 * does nothing. The static methods read connection state from BleManager2 and post TypeHolder
 * events on EventBus, so they need no instance. For status events to reach ui, setUi must be
 * called before ON_CREATE, because that is when registration is decided.
 */
package com.fenvedor.hzd.service;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.clj.fastble.BleManager;
import com.clj.fastble.config.Config;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandQueue;
import unnamed.BleManager2;
import unnamed.BleUiCallback;
import unnamed.BluetoothState;
import unnamed.BaseView;
import unnamed.BlueToothUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.ToastUtils;
import unnamed.TypeHolder;

/*
 * 蓝牙连接管理类
 */
public class BleSuperManager implements LifecycleObserver {

    public static final String TAG = "BleService";
    public Context context;
    /**
     * Assigned only by mServiceConnection once binding completes, and cleared when the service
     * disconnects.
     */
    public BleService bleService;
    public BleUiCallback ui = null;
    public boolean resumeAutoConnect = false;

    public BleSuperManager(Context context) {
        this.context = context;
    }

    /**
     * Call this before the observer receives ON_CREATE: onCreate registers for status events only
     * if ui is already non-null, and onResume reconnects only when resumeAutoConnect is true.
     */
    public void setUi(BleUiCallback ui, boolean resumeAutoConnect) {
        this.ui = ui;
        this.resumeAutoConnect = resumeAutoConnect;
    }

    public void setCanReconnect(boolean isCanReconnect) {
        if (bleService == null)
            return;
        bleService.setCanReconnect(isCanReconnect);
    }

    public final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder must be a BleService.LocalBinder or this cast fails. initialize runs
            // again on every reconnection of the binding.
            bleService = ((BleService.LocalBinder) service).getService();
            bleService.initialize();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    /**
     * 绑定service
     */
    private void bindService() {
        Intent bindIntent = new Intent(context, BleService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. Binding is asynchronous, so
        // calls made right after onCreate are dropped until onServiceConnected fires.
        context.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑service
     */
    private void unbindService() {
        try {
            // Unbinding a connection that was never bound throws, so the exception is swallowed to
            // keep onDestroy from failing.
            context.unbindService(mServiceConnection);
        } catch (Exception e) {
        }
    }

    /**
     * 开启BleService
     */
    public static void startService(Context context) {
        // A started service keeps running after this observer unbinds; it ends only through
        // stopService.
        context.startService(new Intent(context, BleService.class));
    }

    public static void stopService(Context context) {
        try {
            context.stopService(new Intent(context, BleService.class));
        } catch (Exception e) {

        }
    }

    public boolean isActivityDisconnect(){
        if(bleService==null)
            return false;
        return bleService.isActivityDisconnect();
    }

    public void forceStartScan(){
        if (bleService == null)
            return;
        bleService.forceStartScan();
    }


    public void connect(String mac, long connectTimeOut) {
        if (bleService == null)
            return;
        bleService.connect(mac, connectTimeOut);
    }


    /**
     * 根据缓存的last macs连接设备
     */
    public void connectLastMac() {
        if (bleService == null)
            return;
        bleService.connectLastMac();
    }

    /**
     * 连接目标mac
     */
    public void connectTargetMac() {
        if(bleService==null)
            return;
        bleService.connectTargetMac();
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        if (bleService == null)
            return;
        bleService.stopScan();
    }

    /**
     * 取消连接
     */
    public void cancelConnect() {
        if (bleService == null)
            return;
        bleService.cancelConnect();
    }

    /**
     * 断开连接
     */
    public void disConnectBle() {
        if (bleService == null)
            return;
        bleService.disConnectBle();
        // The command queue is cleared only when the service is bound, after the disconnect
        // request has been sent.
        BleCommandQueue.getInstance().forceClear();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        bindService();//绑定初始化服务
        if (ui != null) {
            // onDestroy repeats the same ui check when unregistering, so the two calls stay
            // paired.
            EventBus.getDefault().register(this);
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (!resumeAutoConnect)
            return;

        // Reconnects only when there is no link, no attempt in progress, a bound service and a
        // cached MAC. For example, returning to a screen with the link dropped and a saved MAC
        // triggers connectLastMac.
        if (!isBleConnect()) {
            if (!isBleConnecting()) {
                if (bleService != null) {
                    if (!TextUtils.isEmpty(BluetoothState.getLastBluetoothMac())) {
                        KLog.i(0, 11, TAG, new Object[]{"重新连接一下"});
                        bleService.connectLastMac();
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        unbindService();
        if (ui != null) {
            EventBus.getDefault().unregister(this);
        }
        // The observer removes itself, so this instance receives no further lifecycle events.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectBlueToothStatusMessgeEvent messgeEvent) {
        // EventBus delivers on the main thread, so ui can update views directly.
        if (ui != null)
            ui.uiBleOnStatus(messgeEvent);
    }


    /**
     * 取消自动连接
     */
    public static void cancelConnectEx() {
        // This posts an event instead of calling the service, so it has an effect only if some
        // subscriber handles TypeHolder.
        EventBus.getDefault().post(new TypeHolder("TYPE_CANCEL_CONNECT"));
    }

    /**
     * 主动断开连接
     */
    public static void disBle() {
        EventBus.getDefault().post(new TypeHolder("TYPE_DISCONNECT"));
    }

    /**
     * 重新连接上一次的mac
     */
    public static void connectLastMacEx() {
        // Skips posting while connected or connecting, which avoids starting a second connection
        // attempt.
        if (!isBleConnect() && !isBleConnecting()) {
            EventBus.getDefault().post(new TypeHolder("TYPE_CONNECT_LAST_MAC"));
        }
    }


    public static boolean isBleConnect() {
        return BleManager2.getInstance().getBleStatus();//是否连接成功...
    }


    public static boolean isBusinessConnect() {
        // A business connection requires both a Bluetooth link and a successful connection as
        // reported by BleManager2.
        return BleManager2.getInstance().getBleStatus() && BleManager2.getInstance().isConnectAndSuccess();
    }




    public static void startBluetoothWithResult(Activity activity) {
        //如果蓝牙可用
        if (isCanUseBluetooth(activity)) {
            //如果支持ble
            if (isSupportBle(activity)) {
                // onBluetoothResult checks for this same code; if the two values differ, the
                // reconnect after enabling Bluetooth never happens.
                final int REQUEST_ENABLE_BT = 20002;
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activity.startActivityForResult(intent, REQUEST_ENABLE_BT);
            }
        }
    }

    public static void startBluetoothWithResult(BaseView baseView) {
        if (baseView instanceof Activity) {
            startBluetoothWithResult((Activity) baseView);
        } else if (baseView instanceof Fragment) {
            // The Fragment is routed through its host activity.
            startBluetoothWithResult(((Fragment) baseView).getActivity());
        } else {
            Log.e("ble", "no context");
        }
    }

    public static boolean isCanUseBluetooth(Context context) {
        // A null default adapter means the device has no Bluetooth, so the user gets a toast and
        // the request stops.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            ToastUtils.showToast(context, "您的蓝牙设备不可用");
            return false;
        }
        return true;
    }

    public static boolean isSupportBle(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showToast(context, "您的蓝牙设备不可用" + ",不支持Ble");
            return false;
        }
        return true;
    }

    /**
     * 用户同意或者拒绝开启蓝牙时的回调方法
     */
    public static void onBluetoothResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reacts only to request code 20002 with RESULT_OK. Any other code, or a refusal, is
        // ignored.
        if (requestCode == 20002 && resultCode == Activity.RESULT_OK) {
            connectLastMacEx();
        }
    }

    public static void dealBlueReconnect(BaseView baseView) {
        // If Bluetooth is on, this reconnects directly. Otherwise it asks the user to enable
        // Bluetooth, and an approval returns through onBluetoothResult, which then calls
        // connectLastMacEx.
        if (BlueToothUtil.checkBlueToothOpen()) {
            connectLastMacEx();
        } else {
            startBluetoothWithResult(baseView);
        }
    }

    public static int getBleSrcStatus() {
        // Queries the FastBle library for the state of the device held in Config.bleDevice.
        return BleManager.getInstance().getConnectState(Config.bleDevice);
    }

    public static boolean isBleConnecting() {
        return BleManager2.getInstance().connecting;
    }

    public static void endConnecting() {
        // Posts a cancel event only while BleManager2 reports a connection in progress.
        if (BleManager2.getInstance().isConnecting()) {
            BleSuperManager.cancelConnectEx();
        }
    }

}
