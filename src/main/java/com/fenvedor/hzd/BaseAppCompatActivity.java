package com.fenvedor.hzd;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.receiver.BluetoothMonitorReceiver;
import com.fenvedor.hzd.receiver.GPSMonitorReceiver;
import com.fenvedor.hzd.event.ActivityResultMessageEvent;
import com.fenvedor.hzd.event.NetworkChangeEvent;
import com.fenvedor.hzd.event.SystemPermissionEvent;
import com.fenvedor.hzd.receiver.NetworkConnectChangedReceiver;
import com.fenvedor.hzd.utils.AppCommonUtil;
import unnamed.MediaHelper;
import unnamed.NetworkUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.permissionXUtil.PermissionName;
import com.fenvedor.hzd.utils.permissionXUtil.permissionXUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for the app's screens. onCreate registers this instance with EventBus and three broadcast
 * receivers, and onDestroy undoes them, so subclasses that override either method must call super
 * to keep these pairs balanced.
 */
public class BaseAppCompatActivity extends AppCompatActivity{

    private String TAG = BaseAppCompatActivity.class.getSimpleName();
    private NetworkConnectChangedReceiver mNetWorkChangReceiver;
    private long firstTime = 0;
    private Boolean gpsIsOpen = false;
    private Boolean findPhone = gpsIsOpen;
    private GPSMonitorReceiver gpsMonitorReceiver = null;
    //蓝牙监听
    private BluetoothMonitorReceiver bleListenerReceiver = null;
    private LocationManager mLocationManager;
    private InterestDataBroadcast interestDataBroadcast;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        //设置白底黑字
        if (initImmersionBar()) {
            // Skipped when a subclass overrides initImmersionBar to return false and sets the
            // status bar itself.
            AppCommonUtil.setColor("#FFFFFF", this);
        }
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initNetWork();
        initGPS();
        initBleBroadcast();
        // This is set here, before onStart registers mGpsMonitor, because its onChange uses it.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) this
                    .getSystemService(LOCATION_SERVICE);
        }
    }
    //注册GPS的广播
    private void initGPS() {
        gpsMonitorReceiver = new GPSMonitorReceiver();
        IntentFilter gpsIntentFilter = new IntentFilter();
        gpsIntentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        gpsIntentFilter.addAction(LocationManager.PASSIVE_PROVIDER);
        gpsIntentFilter.addAction(LocationManager.KEY_STATUS_CHANGED);
        Log.i(TAG, "监听gps");
        registerReceiver(gpsMonitorReceiver, gpsIntentFilter);
    }

    //注册蓝牙监听事件
    private void initBleBroadcast() {
        //结合蓝牙注册广播
        if (interestDataBroadcast == null) {
            // The null check keeps this receiver registered at most once per activity instance.
            interestDataBroadcast = new InterestDataBroadcast();
            IntentFilter interestFilter = new IntentFilter();
            interestFilter.addAction("com.maidocorp.bleHelpUtil");
            // RECEIVER_NOT_EXPORTED means broadcasts sent by other apps are not delivered to this
            // receiver.
            registerReceiver(interestDataBroadcast, interestFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    //注册手机监听
    //拒绝接听电话
    //关闭即将响铃的手机铃声
    //手机振动提示
    public class InterestDataBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            KLog.i(1, 11, "收到广播");
            String data = intent.getStringExtra("insterestData");
            if (data.toUpperCase().contains("00A20E00000A0001")) {//拒绝接听手机
                KLog.i(1, 11, TAG, "电话:");
                //拒绝接听手机
                rejectCall();
            } else if (data.toUpperCase().contains("00A20E00000A0002")) {//即将响铃的电话进行静音
                KLog.i(1, 11, TAG, "电话:");
                silentStart();
            } else if (data.toUpperCase().contains("00A20E02000A")) {
                // Reads the four characters after the 12-character prefix. This holds only when
                // the prefix starts the string.
                String code = data.toUpperCase().substring(12, 16);
                // Any other code in that position is ignored.
                if ("0001".equals(code)) {//手机振动提示
                    vibrate();//手机振动提示
                    playMedia();//手机进行响铃
                } else if ("0002".equals(code)) {//取消手机振动
                    stopMedia();
                    vibrator.cancel();//取消手机振动
                }
            }
        }
    }

    //自动挂断电话
    public void rejectCall() {
        try {
            if (SmartwbApplication.isCalling == true) {

            } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                if (telecomManager != null) {
                    // TelecomManager.endCall needs ANSWER_PHONE_CALLS. Without it the method
                    // returns without ending the call.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    KLog.i(1, 11, TAG, "自动挂断电话:" + telecomManager.isInCall());
                    telecomManager.endCall();
                }
            } else {
                    //通过反射获取ITelephony并调用endCall
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    // On the older branch there is no public call for this, so the hidden
                    // getITelephony method is reached by reflection. Any exception from it lands
                    // in the catch below.
                    Method method = TelephonyManager.class.getDeclaredMethod("getITelephony");
                    method.setAccessible(true);
                    Object iTelephony = method.invoke(telephonyManager);
                    Method methodEndCall = iTelephony.getClass().getMethod("endCall");
                    methodEndCall.setAccessible(true);
                    methodEndCall.invoke(iTelephony);
                    KLog.i(1, 11, TAG, "自动挂断电话");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    /**
     * 手机静音
     */
    private void silentStart() {
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService != null) {
            // This switches the whole device to silent, not just the current ring. silentCancel
            // sets RINGER_MODE_NORMAL rather than restoring the earlier mode.
            audioService.setRingerMode(AudioManager.RINGER_MODE_SILENT);//0  1 振动
            audioService.getStreamVolume(AudioManager.STREAM_RING);//当前值
            KLog.i(1, 11, TAG, "RINGING 已被静音");
        }
    }

    /**
     * 取消手机静音
     */
    private void silentCancel() {
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService != null) {
            audioService.setRingerMode(AudioManager.RINGER_MODE_NORMAL);//0  1 振动
            audioService.getStreamVolume(AudioManager.STREAM_RING);//当前值
            KLog.i(1, 11, TAG, "RINGING 取消静音");
        }
    }

    /**
     * 手机振动提示
     */
    public void vibrate() {
        boolean isVibrate = vibrator.hasVibrator(); // 判断手机硬件是否有振动器

        if (isVibrate == true) {
            // Android reads this as off/on pairs starting with a delay: wait 3 s, buzz 1 s, wait 2
            // s, buzz 5 s, wait 3 s, buzz 1 s, about 15 s in all. The -1 plays it once with no
            // repeat.
            long[] pattern = {3000, 1000, 2000, 5000, 3000, 1000}; // 停止 开启 停止 开启
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * Plays the default ringtone, falling back to getValidRingtoneUri when no default is set. Only
     * IOException is caught.
     */
    private void playMedia() {
        try {
            MediaHelper.AdjustMediaVolume(this);
            stopMedia();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            if (mediaPlayer != null) {
                Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
                if (actualDefaultRingtoneUri == null) {
                    actualDefaultRingtoneUri = RingtoneManager.getValidRingtoneUri(this);
                }
                mediaPlayer.setDataSource(this, actualDefaultRingtoneUri);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulled after release so a second stopMedia call does nothing.
            mediaPlayer = null;
        }
    }

    //GPS监听
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.i("GPS发生变化：",
                    "gps enabled： " + mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false, mGpsMonitor);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(mGpsMonitor);
    }

    //监听网络状态
    private void initNetWork() {
        // Registered on every onCreate and unregistered in onDestroy.
        mNetWorkChangReceiver = new NetworkConnectChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetWorkChangReceiver, intentFilter);
        // Checked once at creation. Later drops arrive through onNetworkChangeEvent.
        if (!NetworkUtils.hasNetWorkConnection(this)) {
            //没有网络则打开断网界面
            startActivity(new Intent(this, NoNetWorkActivity.class));
        }
    }

    /**
     * Runs on the main thread because it starts an activity. Every instance still alive is
     * subscribed, so each one handles the same event. Reconnection is handled by
     * NoNetWorkActivity, not here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent networkChangeEvent) {
        if (!networkChangeEvent.getConnected()) {
            //断网则显示断网界面
            startActivity(new Intent(this, NoNetWorkActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside it. The view's position
     * is read in window coordinates, so event must use the same space. Example: an EditText at
     * (100, 200) sized 300x80 keeps touches with 100 < x < 400 and 200 < y < 280. A touch exactly
     * at x = 100 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered unconditionally because onCreate always registers it.
        EventBus.getDefault().unregister(this);
        if (mNetWorkChangReceiver != null) {
            unregisterReceiver(mNetWorkChangReceiver);
        }
        if (gpsMonitorReceiver != null) {
            Log.i(TAG, "解绑gps");
            unregisterReceiver(gpsMonitorReceiver);
        }
        if (bleListenerReceiver != null) {
            unregisterReceiver(bleListenerReceiver);
        }
        // Undoes initBleBroadcast.
        if (interestDataBroadcast != null) {
            unregisterReceiver(interestDataBroadcast);
        }
    }

    /**
     * 权限申请需要
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverSystemPermissionMessage(SystemPermissionEvent mSystemPermissionEvent) {
        Log.i(TAG, "申请权限");
        // Codes 1 to 3 only log; any other code is ignored.
        switch (mSystemPermissionEvent.getEventCode()) {
            case 1:
                //申请定位权限
                //申请location 权限
                Log.i(TAG, "申请定位权限");
                break;
            case 2:
                //申请BLE权限
                Log.i(TAG, "申请蓝牙和定位权限");
                break;
            case 3:
                //定位蓝牙权限一起申请
                Log.i(TAG, "申请蓝牙和定位权限");
                break;
        }
    }

    //打开GPS
    public void openGPS(int requestCode) {
        Log.i(TAG, "进入GPS设置页面");
        Intent gpsIntent = new Intent();
        gpsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        try {
            startActivityForResult(gpsIntent, requestCode);
        } catch (Exception e) {
        }
    }

    //打开蓝牙
    public void openBlueTooth(int requestCode) {
        Log.i(TAG, "打开蓝牙硬件");
        // A null adapter means the device has no Bluetooth. The user sees a toast and no activity
        // result follows.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        //不支持蓝牙
        if (adapter == null) {
            Toast.makeText(getApplicationContext(), "您的蓝牙设备不可用", Toast.LENGTH_SHORT).show();
        } else {
            // The system asks the user to turn Bluetooth on, and the answer comes back to
            // onActivityResult with requestCode.
            Intent enable = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enable, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "权限回调：" + requestCode + "    " + resultCode);
        switch (requestCode) {
            case 1111:
                // After request 1111 returns, this goes on to ask for the SMS permission under
                // code 30012.
                checkPermissions(30012, PermissionName.SMS);
                break;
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
                // Results for 31001 to 31017 are posted to EventBus for whichever subscriber
                // asked. Any other code, including request codes passed to openGPS or
                // openBlueTooth, gets only the super call.
                EventBus.getDefault().post(new ActivityResultMessageEvent(ActivityResultMessageEvent.PERMISSION_RESULT, requestCode, resultCode, data));
                break;
        }
    }



    public Boolean checkGPSOpen() {
        KLog.i(1, 11, TAG, "gps请求");
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Never null, because the boolean result is autoboxed.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //检测蓝牙是否打开
    public Boolean checkBlueToothOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        //不支持蓝牙
        return (adapter != null) && adapter.isEnabled();
    }

    /**
     * @param gpsRequestCode     开启GPS
     * @param locationPermission 开启定位权限
     */
    public void checkLocationPermissionSystem(int gpsRequestCode, int locationPermission) {
        // With GPS off, this only opens the location settings. The permission is not requested in
        // this call, so the caller must retry after the result.
        if (checkGPSOpen()) {
            //校验兼容性
            checkLocationPermission(locationPermission);
        } else {
            openGPS(gpsRequestCode);
        }
    }

    public void checkLocationPermission(int locationPermission) {
        this.checkPermissions(locationPermission, PermissionName.LOCATION);
    }

    /**
     * @param gpsRequestCode       开启GPS请求码
     * @param locationPermission   开启定位权限
     * @param blueToothRequestCode 蓝牙请求码
     * @param blePermission        蓝牙权限
     */
    public void checkBleLcationPermissionSystem(int gpsRequestCode, int locationPermission, int blueToothRequestCode, int blePermission) {
        // With GPS on, only the Bluetooth path runs and locationPermission is not used. With GPS
        // off, only the settings screen opens.
        if (checkGPSOpen()) {
            //校验兼容性
            checkBlePermissionSystem(blueToothRequestCode, blePermission);
        } else {
            //定位未打开
            checkLocationPermissionSystem(gpsRequestCode, locationPermission);
        }
    }

    public void checkBlePermissionSystem(int blueToothRequestCode, int blePermission) {
        // Same shape as the GPS check: with Bluetooth off, it only asks the system to enable it.
        if (checkBlueToothOpen()) {
            //校验兼容性
            checkPermissions(blePermission);
        } else {
            openBlueTooth(blueToothRequestCode);
        }
    }

    public void checkBlePermissions(int blePermission) {
        permissionXUtil.getInstance((FragmentActivity) getActivity()).checkPermission(blePermission, null, PermissionName.BLE);
    }

    public void checkPermissions(int requestCode, String... permissionNames) {
        permissionXUtil.getInstance((FragmentActivity) getActivity()).checkPermission(requestCode, null, permissionNames);
    }

    /**
     * @param msg         提示信息
     * @param permissions 要申请的权限
     */
    public void checkPermissions(int requestCode, String msg, String... permissions) {
        permissionXUtil.getInstance((FragmentActivity) getActivity()).checkPermission(requestCode, msg, permissions);
    }

    //打开GPS
    public void turnGPSOn() {
        Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
        intent.putExtra("enabled", true);
        sendBroadcast(intent);
        String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (!provider.contains("gps")) {//if gps is disabled
            final Intent poke = new Intent();
            poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
            poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
            poke.setData(Uri.parse("3"));
            sendBroadcast(poke);
        }
    }

    /**
     * The permission helpers cast this to FragmentActivity, which holds because AppCompatActivity
     * extends FragmentActivity.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * 子类可重写该方法,返回false表示不初始化,交给子类自己去初始化
     * 该方法默认返回true
     *
     * @return boolean
     */
    protected boolean initImmersionBar() {
        return true;
    }
}
