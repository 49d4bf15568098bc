/*
 * Base activity that gives every subclass shared device monitoring and phone-call control.
 * onCreate sets the status bar colour, gets the vibrator, subscribes to EventBus and registers
 * receivers for connectivity changes, location-provider changes and an app-internal BLE broadcast.
 * onDestroy unregisters them and releases any ringtone player. Strings arriving on the BLE
 * broadcast pick one of three actions: reject the call, silence the ringer, or start or stop
 * ringing with vibration. The check* helpers chain GPS, Bluetooth and permission checks, and
 * onActivityResult forwards selected request codes to EventBus subscribers.
 */
package com.fenvedor.hzd.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.event.ActivityResultMessageEvent;
import com.fenvedor.hzd.event.NetworkChangeEvent;
import com.fenvedor.hzd.event.SystemPermissionEvent;
import com.fenvedor.hzd.receiver.BluetoothMonitorReceiver;
import com.fenvedor.hzd.receiver.GPSMonitorReceiver;
import com.fenvedor.hzd.receiver.NetworkConnectChangedReceiver;
import com.fenvedor.hzd.service.BleSuperManager;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.MediaHelper;
import unnamed.NetworkUtils;
import unnamed.PermissionConstants;
import unnamed.PermissionRequestUtil;

/**
 * Subclasses get all registrations through onCreate and onDestroy, so an override that skips super
 * leaves receivers, observers or the EventBus subscription either never started or still
 * registered.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * Public and not final, so every subclass logs under the base class name unless it reassigns
     * this field.
     */
    public String TAG = BaseAppCompatActivity.class.getSimpleName();
    // 监听自身网路状态
    public NetworkConnectChangedReceiver mNetWorkChangReceiver;
    /**
     * mGpsMonitor reads this field. onCreate sets it before onStart registers that observer, so it
     * is already set when the callback runs.
     */
    public LocationManager mLocationManager;
    public GPSMonitorReceiver gpsMonitorReceiver = null;
    public BluetoothMonitorReceiver bleListenerReceiver = null;
    /**
     * Created at most once by initBleBroadcast and unregistered in onDestroy.
     */
    public InterestDataBroadcast interestDataBroadcast;

    //播放音乐部分
    public MediaPlayer mediaPlayer;

    //震动部分
    public Vibrator vibrator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base version always returns true. A subclass that overrides it to return false keeps
        // its own status bar styling.
        if (initImmersionBar()) {
            //欲定义成大沉浸式请注释此行，并对你的控件沉浸式处理
            AppUtil.setColor("#FFFFFF", this);
        }
        //震动
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        //EventBus 监听
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, so this guard lets a
            // subclass register early without breaking onCreate.
            EventBus.getDefault().register(this);
        }
        // startActivity does not interrupt this method, so the GPS and BLE receivers below are
        // registered even when the no-network screen is launched.
        initNetWork();
        initGPS();
        initBleBroadcast();
        if (mLocationManager == null) {
            // 获取系统位置管理对象
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * 是否需要沉浸式状态栏
     */
    public boolean initImmersionBar() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each onResume report is paired with this onPause report so the analytics library can
        // measure time on the page.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 初始化ble接收广播
     */
    private void initBleBroadcast() {
        // The null guard makes repeat calls no-ops. Registering as not exported keeps broadcasts
        // from other apps out.
        if (interestDataBroadcast == null) {
            interestDataBroadcast = new InterestDataBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.fenvedor.bleHelpUtil");
            registerReceiver(interestDataBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * 初始化监听GPS变化广播
     */
    private void initGPS() {
        gpsMonitorReceiver = new GPSMonitorReceiver();
        IntentFilter gpsIntentFilter = new IntentFilter();
        gpsIntentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        gpsIntentFilter.addAction("passive");
        gpsIntentFilter.addAction("status");
        // Listens for location-provider changes. The two extra strings are matched as literal
        // action names.
        registerReceiver(gpsMonitorReceiver, gpsIntentFilter);
    }

    /**
     * 初始化网络连接广播
     */
    private void initNetWork() {
        mNetWorkChangReceiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetWorkChangReceiver, filter);
        // Connectivity is checked only once, at creation. After that, onNetworkChangeEvent reacts
        // to later drops.
        if (!NetworkUtils.hasNetWorkConnection(this)) {
            startActivity(new Intent(BaseAppCompatActivity.this, NoNetWorkActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered without a check because onCreate always leaves this instance registered.
        EventBus.getDefault().unregister(this);
        if (mNetWorkChangReceiver != null) {
            unregisterReceiver(mNetWorkChangReceiver);
        }

        if (gpsMonitorReceiver != null) {
            unregisterReceiver(gpsMonitorReceiver);
        }
        // The null checks skip receivers that were never created. Nothing in this class assigns
        // bleListenerReceiver.
        if (bleListenerReceiver != null) {
            unregisterReceiver(bleListenerReceiver);
        }
        if (interestDataBroadcast != null) {
            unregisterReceiver(interestDataBroadcast);
        }
        // Releases the ringtone player so ringing does not outlive the activity.
        stopMedia();
    }

    /**
     * 网络情况发生变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent networkChangeEvent) {
        // Only disconnects act here. NoNetWorkActivity closes itself when the connection returns.
        if (!networkChangeEvent.getConnected()) {
            startActivity(new Intent(BaseAppCompatActivity.this, NoNetWorkActivity.class));
        }
    }

    /**
     * <p>Android 6.0多了一个动态权限，查看权限是否授予成功</p>
     */
    public void checkBlePermissions(int requestCode) {
        // The request code is passed through, and the permission set comes from
        // PermissionConstants.PermissionRequestCode.
        PermissionRequestUtil.checkPermission(this, requestCode, PermissionConstants.PermissionRequestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSystemPermissionMessage(SystemPermissionEvent systemPermissionEvent) {
        systemPermissionEvent.getEventCode();
    }


    /**
     * 检查权限并给于回调处理
     */
    public void checkPermissions(int requestCode, final String... permissions) {
        PermissionRequestUtil.checkPermission(this, requestCode, permissions);
    }

    /**
     * 检查定位权限
     */
    public void checkLocationPermission(int requestCode) {
        checkPermissions(requestCode, PermissionConstants.LOCATION);
    }

    /**
     * <p>检查GPS是否开启</p>
     */
    public Boolean checkGPSOpen() {
        KLog.i(0, 11, TAG, "gps请求");
        LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Reads only the GPS provider, so the result is false even when network-based location is
        // on.
        return alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 检查定位权限和GPS是否打开
     */
    public void checkLocationPermissionSystem(int openGPSResutCode, int checkPermissionResulCode) {
        // With GPS on, this goes straight to the permission check. With GPS off, it opens the
        // location settings screen and checks no permission.
        if (checkGPSOpen()) {
            checkLocationPermission(checkPermissionResulCode);
        } else {
            openGPS(openGPSResutCode);
        }
    }

    /**
     * <p>检查蓝牙是否开启</p>
     */
    public Boolean checkBlueToothOpen() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth hardware has a null adapter and is reported the same as
        // Bluetooth being off.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * <p>打开GPS</p>
     */
    public void openGPS(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            // The request code comes back in onActivityResult when the user leaves the settings
            // screen.
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {

        }
    }

    /**
     * 打开蓝牙
     */
    public void openBlueTooth(int requestCode) {
        BleSuperManager.startBluetoothWithResult(this);
    }

    /**
     * 检查定位权限和GPS是否打开
     */
    public void checkBleLcationPermissionSystem(int openGPSResutCode, int checkPermissionResulCode
            , int openBleResutCode, int checkBlePermissionResulCode) {
        // GPS is checked first. For example, with GPS off, checkLocationPermissionSystem tests GPS
        // again and ends in openGPS(openGPSResutCode), so Bluetooth is not looked at until a later
        // call finds GPS on.
        if (checkGPSOpen()) {
            checkBlePermissionSystem(openBleResutCode, checkBlePermissionResulCode);
        } else {
            checkLocationPermissionSystem(openGPSResutCode, checkPermissionResulCode);
        }
    }

    /**
     * 检查蓝牙权限和蓝牙是否打开
     */
    public void checkBlePermissionSystem(int openBleResutCode, int checkBlePermissionResulCode) {
        // Bluetooth off leads to the enable request, and Bluetooth on leads to the permission
        // check. These two steps never happen in the same call.
        if (checkBlueToothOpen()) {
            checkBlePermissions(checkBlePermissionResulCode);
        } else {
            openBlueTooth(openBleResutCode);
        }
    }

    /**
     * EditText 点击范围之外关闭软键盘
     */
    public boolean isShouldHideInput(View view, MotionEvent ev) {
        // Returns true only for an EditText touched outside its window bounds. Any other view,
        // including null, gives false.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            // The bounds are strict. For a view at left 100 with width 200, right is 300. x = 150
            // counts as inside and returns false, while x = 300 counts as outside and returns
            // true.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so setting changes are watched only while
        // the activity is visible. The false argument ignores descendant URIs.
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(mGpsMonitor);
    }

    //    ======================= GPS Monitor ======================= //

    public final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The observer was built with a null Handler, so this callback is not tied to the main
            // thread.
            boolean enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            String a = "gps enabled： " + enabled;
        }
    };

    /**
     * An inner class, so it can call the activity's call, ringer and media methods. The markers
     * are tested in order and the first one contained in the payload wins.
     */
    public class InterestDataBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            KLog.i(0, 11, "收到广播");
            // The extra key is read exactly as spelled. If it is missing, the broadcast is
            // ignored.
            String s = intent.getStringExtra("insterestData");
            if (s == null) {
                return;
            }
            // The payload is uppercased before matching, so lowercase input matches the same
            // markers.
            if (s.toUpperCase().contains("00A20E00000A0001")) {
                KLog.i(0, 11, TAG, "电话:");
                rejectCall();
            } else if (s.toUpperCase().contains("00A20E00000A0002")) {
                KLog.i(0, 11, TAG, "电话:");
                silentStart();
            } else if (s.toUpperCase().contains("00A20E02000A")) {
                // This takes the four characters right after the marker in the uppercased
                // payload. For example "00A20E02000A0001" gives "0001". Any
                // other value does nothing.
                String upper = s.toUpperCase();
                int idx = upper.indexOf("00A20E02000A");
                // If fewer than four characters follow the marker, callctrl is empty and neither
                // branch runs. For example, a 14-character payload with the marker at 0 needs 16.
                String callctrl = idx + 16 <= upper.length() ? upper.substring(idx + 12, idx + 16) : "";
                if ("0001".equals(callctrl)) {
                    vibrate();
                    playMedia();
                } else if ("0002".equals(callctrl)) {
                    stopMedia();
                    // Cancels any vibration pattern started by vibrate.
                    vibrator.cancel();
                }
            }


        }
    }

    private void playMedia() {
        try {
            MediaHelper.AdjustMediaVolume(this);
            // Stops any earlier player first, so repeated start commands never leave two ringtones
            // playing.
            stopMedia();
            mediaPlayer = new MediaPlayer();
            // Using the ring stream ties loudness to the ringer volume rather than the media
            // volume.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            //没有默认来电铃声时，取一个有效的来电铃声uri
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
            if (uri == null) {
                uri = RingtoneManager.getValidRingtoneUri(this);
            }

            mediaPlayer.setDataSource(this, uri);
            // prepare is synchronous and blocks the receiver's thread until the ringtone source is
            // ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    private void stopMedia() {
        if (mediaPlayer != null) {
            // A null field is how the other methods know no player exists, so all three steps must
            // run together.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //震动
    public void vibrate() {
        //判断有没有震动器，没有则不处理。有，则执行震动。
        if (vibrator.hasVibrator()) {
            // The pattern alternates wait and vibrate times in milliseconds: wait 3000, buzz 1000,
            // wait 2000, buzz 5000, wait 3000, buzz 1000. That is 15 seconds in all, and -1 plays
            // it once without repeating.
            long patternLong[] = {3000, 1000, 2000, 5000, 3000, 1000};
            vibrator.vibrate(patternLong, -1);
        }
    }

    //挂断电话
    public void rejectCall() {
        try {
            // While SmartwbApplication.isCalling is true, the command is ignored.
            if (SmartwbApplication.isCalling) {
                KLog.i(0, 11, TAG, "正在通话:");
                return;
            } else {
                // From API 28 the public TelecomManager.endCall is used, which needs the
                // ANSWER_PHONE_CALLS permission. Older versions reach endCall through reflection
                // on TelephonyManager.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    KLog.i(0, 11, TAG, "AndroidQ版本");
                    TelecomManager mTelecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                    if (mTelecomManager != null) {
                        KLog.i(0, 11, TAG, "TelecomManager服务不为空");
                        // Without the runtime permission, the method logs and returns without
                        // touching the call.
                        if (ContextCompat.checkSelfPermission(this, Manifest
                                .permission.ANSWER_PHONE_CALLS) !=
                                PackageManager.PERMISSION_GRANTED) {
                            KLog.i(0, 11, TAG, "没有ANSWER_PHONE_CALLS通话权限");
                            return;
                        }
                        KLog.i(0, 11, TAG, "自动挂断电话:" + mTelecomManager.isInCall());
                        mTelecomManager.endCall();
                    } else {
                        KLog.i(0, 11, TAG, "TelecomManager服务为空");
                    }
                } else {
                    KLog.i(0, 11, TAG, "低于AndroidQ版本");
                    TelephonyManager mTelephonyManager = (TelephonyManager)
                            getSystemService(Context.TELEPHONY_SERVICE);

                    // 反射ITelephony
                    Class<TelephonyManager> c = TelephonyManager.class;
                    // Every reflective step can throw. All failures land in the catch below, which
                    // logs them.
                    Method mGetIBinderMethod = c.getDeclaredMethod("getITelephony",
                            (Class[]) null);
                    mGetIBinderMethod.setAccessible(true);
                    Object mIBinder = mGetIBinderMethod.invoke(mTelephonyManager,
                            (Object[]) null);
                    Method mEndCallMethod = mIBinder.getClass().getMethod("endCall");
                    mEndCallMethod.setAccessible(true);
                    mEndCallMethod.invoke(mIBinder);
                    KLog.i(0, 11, TAG, "自动挂断电话");


                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            KLog.i(0, 11, TAG, "来电拒接异常:" + e.toString());
        }
    }

    /**
     * 通过广播尝试打开GPS
     */
    public void turnGPSOn() {
        Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
        intent.putExtra("enabled", true);
        sendBroadcast(intent);
        String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (!provider.contains("gps")) {
            Intent poke = new Intent();
            poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
            poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
            poke.setData(Uri.parse("3"));
            sendBroadcast(poke);
        }
    }

    //静音
    private void silentStart() {
        // Switches the ringer to silent. Unlike rejectCall, it leaves the call itself alone.
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            try {
                // The platform can refuse this change with SecurityException when the app lacks
                // the needed access. The method then logs and stops.
                am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            } catch (SecurityException e) {
                KLog.i(0, 11, TAG, "静音失败:" + e.toString());
                return;
            }
            int ringingVolume = am.getStreamVolume(AudioManager.STREAM_RING);
            KLog.i(0, 11, TAG, "RINGING 已被静音");
        }

    }

    /**
     * 返回当前Activity
     */
    public Activity getActivity() {
        // Lets callers that need an Activity reference use this instance without casting.
        return this;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "权限回调：" + requestCode + "    " + resultCode);
        // Codes 31001 to 31017 are posted to EventBus as PERMISSION_RESULT events. Any other code
        // except 1111 is dropped here.
        if (requestCode != 1111) {
            // 权限请求码的回调转发给订阅者
            switch (requestCode) {
                case 31001:
                case 31002:
                case 31003:
                case 31004:
                case 31005:
                case 31006:
                case 31007:
                case 31008:
                case 31009:
                case 31010:
                case 31011:
                case 31012:
                case 31013:
                case 31014:
                case 31015:
                case 31016:
                case 31017:
                    // Subscribers receive the request code, the result code and the data intent
                    // unchanged.
                    EventBus.getDefault().post(
                            new ActivityResultMessageEvent(ActivityResultMessageEvent.PERMISSION_RESULT,
                                    requestCode, resultCode, data));
                    break;
                default:
                    break;
            }
        } else {
            // 从权限设置界面返回后重新检查
            checkPermissions(30012, PermissionConstants.SETTINGS);
        }
    }
}
