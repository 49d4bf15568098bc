/*
 * Drives the screen that connects and binds a Bluetooth band, switching one layout between
 * searching, waiting for a tap on the band, success and failure. onCreate either connects straight
 * to a MAC address passed in the intent, or runs a location and Bluetooth permission chain that
 * ends in a scan. BLE progress then arrives as EventBus events, and their codes pick the state
 * shown. The animated dots, the nextStatus field and the connection manager are shared by the
 * click handlers, the event handlers and the back key. On success it also sends the device serial
 * number for coupon verification and, if the server accepts it, shows a centered popup with the
 * returned text.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.GlobalConfiguration;
import com.fenvedor.hzd.config.interceptor.ParamsInterceptor;
import com.fenvedor.hzd.event.ActivityResultMessageEvent;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerificationBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVerificationBean;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.activity.RestoreFactorySettingsGuideActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.permission.PermissionMessageEvent;
import com.fenvedor.hzd.service.BleSuperManager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import razerdp.util.animation.AnimationHelper;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.config.NetWorkConfig;
import unnamed.AppNavigator;
import unnamed.BleManager2;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.HzdApiService;
import com.fenvedor.hzd.utils.logUtil.KLog;
import io.reactivex.Observable;
import unnamed.PopupTranslation;
import unnamed.RxSchedulers;
import unnamed.SpUtil;
import unnamed.SpannableUtils;
import unnamed.ActivityUtil;
import unnamed.ConnectDeviceUtil;
import unnamed.UserSession;

public class ConnectBlueToothStatusActivity extends BaseAppCompatActivity implements View.OnClickListener  {

    /**
     * 日志Tag
     */
    public String logTag = "ConnectBlueToothStatusActivity";

    public TextView titleText;
    public TextView subtitleText;
    public TextView actionText;
    public AutoRelativeLayout searchLayout;
    public AutoRelativeLayout failLayout;
    public AutoLinearLayout resultLayout;
    public AutoLinearLayout retryLayout;
    public AutoLinearLayout cancelLayout;
    public AutoLinearLayout rescanLayout;
    public AutoLinearLayout guideLayout;
    public AutoLinearLayout preBindLayout;
    public Button confirmButton;
    public ImageView closeButton;
    public ImageView statusImage;
    public ImageView circleDot1;
    public ImageView circleDot2;
    public ImageView circleDot3;
    public ImageView circleDot4;
    public ImageView circleDot5;
    /**
     * Decides what a click on the cancel/retry control does. It is STATUS_SEARCH while searching,
     * and the failure state switches it to STATUS_SUCCESS so the same handler restarts the
     * permission chain instead of closing.
     */
    public int nextStatus = STATUS_SEARCH;
    /**
     * MAC of the band to bind. onCreate overwrites it with the intent extra, so it is null when
     * that extra is absent. It is also the value passed to deleteConnectedDevice on failure.
     */
    public String deviceMac = "";

    /**
     * 搜索连接中
     */
    public static final int STATUS_SEARCH = 1;
    /**
     * 绑定成功
     */
    public static final int STATUS_SUCCESS = 2;
    /**
     * 绑定失败
     */
    public static final int STATUS_FAIL = 3;
    /**
     * 绑定前弹窗
     */
    public static final int PRE_BIND_STATUS = 4;

    /**
     * 待绑定的手环
     */
    public static BleDevice preBindBleDevice;

    public Gson gson;

    /**
     * Owned by this activity and registered as a lifecycle observer in onCreate; every scan stop,
     * connect, cancel and disconnect here goes through it.
     */
    public BleSuperManager bleManager; //ble管理工具类

    /**
     * Built in onCreate. verificationCoupons calls it without a null check, so it has to exist
     * before a success state is shown.
     */
    public HzdApiService apiService;

    /**
     * Which of the five dots (1 to 5) the next timer tick lights; the tick handler wraps 5 back to
     * 1.
     */
    public int blinkStep = 1;

    /**
     * Built once in initView and reused for each search failure; the success and pre-bind states
     * dismiss it if it is still showing.
     */
    public AlertDialogUtil searchFailDialog; //查找手环失败弹窗

    /**
     * Handle of the running dot timer. It is disposed before a new timer starts, when leaving the
     * search state, and in onDestroy, so that one timer at most is driving the dots.
     */
    public Disposable blinkDisposable;

    public AlertDialogUtil gpsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bluetooth_connect_status_smart);

        // The manager must exist before initBleConnect below, which connects or scans through it.
        bleManager = new BleSuperManager(this);
        //ble生命周期处理
        getLifecycle().addObserver(bleManager);
        //设备mac
        deviceMac = getIntent().getStringExtra("intent_my_bluetooth_device_mac_code");

        // initView must run before initOnclick, because initOnclick attaches listeners to the
        // views that initView looks up.
        initView();
        initOnclick();
        // Built before initBleConnect because an empty MAC sends that call through
        // checkGPSPermission, which uses this dialog.
        gpsDialog = new AlertDialogUtil(this).builder();
        //绑定连接蓝牙
        initBleConnect(deviceMac);
        if (gson == null){
            gson = new Gson();
        }
        // Every request goes through ParamsInterceptor. The base URL comes from the
        // GlobalConfiguration.SERVER_PROPERTY system property, falls back to a fixed default, and
        // has "/api/cs/" appended.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        ParamsInterceptor paramsInterceptor = new ParamsInterceptor();
        httpClient.addInterceptor(paramsInterceptor);
        // The RxJava2 adapter subscribes on the io scheduler. verificationCoupons, however, uses a
        // plain Call with enqueue, whose callbacks Retrofit delivers on the Android main thread.
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(System.getProperty(GlobalConfiguration.SERVER_PROPERTY, "http://api.service.example:5002") + "/api/cs/")
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxSchedulers.ioThread()))
                .build();
        if (apiService == null){
            apiService = retrofit1.create(HzdApiService.class);
        }
    }

    /**
     * Starts the permission chain that ends in a scan. If checkGPSOpen reports location off, a
     * dialog asks first: confirming starts the system check with request codes 31014, 31114, 31015
     * and 31115, while cancelling only closes the dialog and no scan follows. With location on,
     * the check starts at once. Replies come back through receiverHardPermissionMessage and
     * receiverPermissionMessage.
     */
    private void checkGPSPermission() {
        boolean isGPSOpen = checkGPSOpen();
        if (!isGPSOpen) {
            gpsDialog.setGone()
                    .setTitle(getResources().getString(R.string.GPS_Tip))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(getResources().getString(R.string.GPS_Tip_Ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gpsDialog.dismiss();
                            checkBleLcationPermissionSystem(31014, 31114, 31015, 31115);
                        }
                    }).setNegativeButton(getResources().getString(R.string.GPS_Tip_Cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gpsDialog.dismiss();
                }
            }).show();

        } else {
            //检查ble权限
            checkBleLcationPermissionSystem(31014, 31114, 31015, 31115);
        }
    }

    /**
     * With a MAC, it connects directly with a 10-second timeout (1000 * 10 ms) and keeps the MAC
     * in the field. With a null or empty MAC, it runs the permission chain so a scan can find the
     * device. Either way the searching dots start.
     */
    private void initBleConnect(String deviceMac) {
        if (!TextUtils.isEmpty(deviceMac)) {
            KLog.i(0, 11, logTag, "扫描扫描：");

            bleManager.connect(deviceMac, 1000 * 10);
            this.deviceMac = deviceMac;
        } else {
            KLog.i(0, 11, logTag, "扫描扫描：");

            checkGPSPermission();
        }

        showCricleColor();
    }

    /**
     * Every listener is this activity, so each click lands in onClick, which tells the views apart
     * by id.
     */
    private void initOnclick() {
        cancelLayout.setOnClickListener(this);
        rescanLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        guideLayout.setOnClickListener(this);
        preBindLayout.setOnClickListener(this);
    }

    /**
     * 界面初始化
     */
    private void initView() {
        searchFailDialog = new AlertDialogUtil(this).builder();
        circleDot1 = findViewById(R.id.ble_searching_circle_dot_1);
        circleDot2 = findViewById(R.id.ble_searching_circle_dot_2);
        circleDot3 = findViewById(R.id.ble_searching_circle_dot_3);
        circleDot4 = findViewById(R.id.ble_searching_circle_dot_4);
        circleDot5 = findViewById(R.id.ble_searching_circle_dot_5);
        titleText = findViewById(R.id.bluetooth_connect_status_title_text_fitness);
        subtitleText = findViewById(R.id.bluetooth_connect_status_subtitle_text_fitness);
        actionText = findViewById(R.id.bluetooth_connect_status_cancel_text_fitness);
        searchLayout = findViewById(R.id.bluetooth_connect_status_searching_linearlayout);
        failLayout = findViewById(R.id.bluetooth_connect_status_fail_linearlayout);
        rescanLayout = findViewById(R.id.bluetooth_connect_status_rescan_linearlayout);
        guideLayout = findViewById(R.id.bluetooth_connect_status_guide_linearlayout);
        resultLayout = findViewById(R.id.bluetooth_connect_status_result_linearlayout_fitness);
        retryLayout = findViewById(R.id.bluetooth_connect_status_retry_linearlayout_fitness);
        cancelLayout = findViewById(R.id.bluetooth_connect_status_cancel_linearlayout_fitness);
        preBindLayout = findViewById(R.id.bluetooth_connect_status_cancel_prebind_linearlayout_fitness);
        confirmButton = findViewById(R.id.bluetooth_connect_status_confirm_button_fitness);
        closeButton = findViewById(R.id.toolbar_back_image_blue);
        // The close button is hidden at start; only the failure state shows it again.
        closeButton.setVisibility(View.GONE);
        statusImage = findViewById(R.id.bluetooth_connect_status_imageview_fitness);
    }

    /**
     * Shorthand that passes error code 0, used for the states whose text ignores the code.
     */
    private void show(final int status) {
        show(status, 0);
    }

    /**
     * 搜索中圆点依次闪烁
     */
    private void showCricleColor() {
        // Ticks every 350 ms starting at time 0 and runs on the main thread. Any earlier timer is
        // disposed first, so a rescan does not leave two timers changing the same dots.
        long time = 350;
        if (blinkDisposable != null && !blinkDisposable.isDisposed()) {
            blinkDisposable.dispose();
        }

        blinkDisposable = Observable.interval(0, time, TimeUnit.MILLISECONDS)
                .observeOn(RxSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick clears the previously lit dot and lights the next one. With
                        // blinkStep 1, dot 5 goes free, dot 1 is lit and blinkStep becomes 2. At
                        // step 5, dot 5 is lit and the step wraps to 1, so a full sweep takes 5
                        // ticks, or 1750 ms.
                        if (blinkStep == 5) {
                            circleDot4.setBackgroundResource(R.drawable.ble_searching_circle_dot_free);
                            circleDot5.setBackgroundResource(R.drawable.ble_searching_circle_dot);
                            blinkStep = 1;
                        } else if (blinkStep == 4) {
                            circleDot3.setBackgroundResource(R.drawable.ble_searching_circle_dot_free);
                            circleDot4.setBackgroundResource(R.drawable.ble_searching_circle_dot);
                            blinkStep++;
                        } else if (blinkStep == 3) {
                            circleDot2.setBackgroundResource(R.drawable.ble_searching_circle_dot_free);
                            circleDot3.setBackgroundResource(R.drawable.ble_searching_circle_dot);
                            blinkStep++;
                        } else if (blinkStep == 2) {
                            circleDot1.setBackgroundResource(R.drawable.ble_searching_circle_dot_free);
                            circleDot2.setBackgroundResource(R.drawable.ble_searching_circle_dot);
                            blinkStep++;
                        } else if (blinkStep == 1) {
                            circleDot5.setBackgroundResource(R.drawable.ble_searching_circle_dot_free);
                            circleDot1.setBackgroundResource(R.drawable.ble_searching_circle_dot);
                            blinkStep++;
                        }
                    }
                });
    }

    /**
     * Shows the layout for one state and runs that state's side effects; an unknown status changes
     * nothing.
     */
    private void show(int status, int errorCode) {
        switch (status) {
            case STATUS_SEARCH:
                titleText.setText("正在搜索");
                subtitleText.setText("请将设备贴近手机");
                actionText.setText("暂不绑定");
                searchLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                retryLayout.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                preBindLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                // With nextStatus at STATUS_SEARCH, a cancel click either closes the screen or
                // disconnects; see the cancel branch in onClick.
                nextStatus = STATUS_SEARCH;
                failLayout.setVisibility(View.GONE);
                break;
            // Success first sends the last Bluetooth serial number for coupon verification, then
            // stops the dots and closes any search-failure dialog before switching the layout.
            case STATUS_SUCCESS:
                //绑定手环优惠券
                verificationCoupons(SmartwbApplication.getLastBluetoothSN());
                if (blinkDisposable != null && !blinkDisposable.isDisposed()) {
                    blinkDisposable.dispose();
                }
                if (searchFailDialog != null && searchFailDialog.isShowing()) {
                    searchFailDialog.dismiss();
                }
                titleText.setText("绑定成功");
                subtitleText.setText("您的运动健康数据、位置等信息将通过“惠知道”在您的手环设备和手机间同步");
                searchLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                retryLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                preBindLayout.setVisibility(View.GONE);
                failLayout.setVisibility(View.GONE);
                break;
            case STATUS_FAIL:

                if (blinkDisposable != null && !blinkDisposable.isDisposed()) {
                    blinkDisposable.dispose();
                }
                // The title depends on the code. -2200 (sent for event 102) gives "绑定失败." with a
                // period, -1 gives the plain text, and any other code is appended, so 133 shows
                // "绑定失败 133".
                if (errorCode == -2200) {
                    titleText.setText("绑定失败.");
                } else if (errorCode != -1) {
                    titleText.setText("绑定失败 " + errorCode);
                } else {
                    titleText.setText("绑定失败");
                }
                subtitleText.setText(R.string.ble_connect_retry_tip);
                actionText.setText("重新配对");
                cancelLayout.setVisibility(View.GONE);
                failLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                retryLayout.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                preBindLayout.setVisibility(View.GONE);
                // Failure sets nextStatus to STATUS_SUCCESS, which routes a later cancel click to
                // the branch that disconnects and restarts the permission chain.
                nextStatus = STATUS_SUCCESS;

                // Failure also calls unBind on BleManager2 and passes deviceMac to
                // ConnectDeviceUtil.deleteConnectedDevice.
                BleManager2.getInstance().unBind();
                ConnectDeviceUtil.deleteConnectedDevice(deviceMac, this);
                break;
            // Pre-bind waits for a tap on the band. The dots stop, the checking image is shown,
            // the confirm button stays hidden, and only the pre-bind cancel control is visible.
            case PRE_BIND_STATUS:

                if (blinkDisposable != null && !blinkDisposable.isDisposed()) {
                    blinkDisposable.dispose();
                }
                if (searchFailDialog != null && searchFailDialog.isShowing()) {
                    searchFailDialog.dismiss();
                }
                titleText.setText("点触手环确认绑定");
                subtitleText.setText("当手环震动时，点触手环上的按键绑定");
                searchLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
                statusImage.setImageResource(R.drawable.ble_checking);
                retryLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                preBindLayout.setVisibility(View.VISIBLE);
                failLayout.setVisibility(View.GONE);


                break;
            default:
                break;
        }
    }

    /**
     * Opens BaseWebActivity at url appended to a prefix: the stored "test_h5" preference when it
     * is non-empty, otherwise Constant.WEB_BASE_INDEX_URL. With an empty preference and url "a",
     * the extra is WEB_BASE_INDEX_URL + "a".
     */
    public void intentWebActivity(String url) {
        Intent intent = new Intent(this, BaseWebActivity.class);
        String test_h5 = (String) SpUtil.getParam(this, "test_h5", "");
        String url1;
        if (TextUtils.isEmpty(test_h5)) {
            url1 = Constant.WEB_BASE_INDEX_URL + url;
        } else {
            url1 = test_h5 + url;
        }
        intent.putExtra("intent_web_url", url1);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {


        String bleStatus = "ble-getBleStatus=" + BleManager2.getInstance().getBleStatus();
        String isBusinessConnect = "ble-isBusinessConnect=" + BleSuperManager.isBusinessConnect();
        String getBleSrcStatus = "ble-getBleSrcStatus=" + BleSuperManager.getBleSrcStatus();

        KLog.i(0, 11, logTag, "onBackPressed=" + BleManager2.getInstance().getBleStatus());
        // While the result layout is visible (success or pre-bind), back does nothing, so the
        // screen can only be left through the confirm button or the pre-bind cancel control.
        if (resultLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // In the other states, scanning stops and the connection is dropped before the activity
        // closes.
        bleManager.stopScan();
        if (BleManager2.getInstance().getBleStatus()) {
            bleManager.disConnectBle();
        } else {
            bleManager.disConnectBle();
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_image_blue:
                bleManager.stopScan();
                bleManager.disConnectBle();
                finish();
                break;
            // Rescan drops the current scan and connection, reruns the permission chain and
            // restarts the dots. The layout itself changes only when the next status event
            // arrives.
            case R.id.bluetooth_connect_status_rescan_linearlayout:
                bleManager.stopScan();
                bleManager.disConnectBle();

                KLog.i(0, 11, logTag, "扫描扫描：");

                checkGPSPermission();
                showCricleColor();
                break;
            case R.id.bluetooth_connect_status_guide_linearlayout:
                startActivity(new Intent(this, RestoreFactorySettingsGuideActivity.class));
                break;
            // Confirm opens the device page with the MAC and this activity's intent, finishes this
            // screen, and asks AppManager to kill BlueToothDeviceListActivity.
            case R.id.bluetooth_connect_status_confirm_button_fitness:
                AppNavigator.jump2MyBlueToothActivity(this, deviceMac, getIntent());
                finish();
                AppManager.getAppManager().killActivity(BlueToothDeviceListActivity.class);
                break;
            // Cancelling pre-bind also stops BleManager2's countdown timer before disconnecting
            // and closing.
            case R.id.bluetooth_connect_status_cancel_prebind_linearlayout_fitness:
                BleManager2.getInstance().cancelCountDownTimer();
                bleManager.stopScan();
                bleManager.disConnectBle();
                finish();
                break;
            case R.id.bluetooth_connect_status_cancel_linearlayout_fitness:

                String s = "isBleConnect = " + BleSuperManager.isBleConnect() +
                        " statusNextShow=" + nextStatus;
                // In the search state, a connected band is only disconnected and the screen stays
                // open. With no connection, the pending connect is cancelled and the screen
                // closes.
                if (nextStatus == STATUS_SEARCH) {
                    if (BleSuperManager.isBleConnect()) {
                        bleManager.stopScan();
                        bleManager.disConnectBle();
                    } else {
                        bleManager.stopScan();
                        bleManager.cancelConnect();
                        finish();
                    }
                } else if (nextStatus == STATUS_SUCCESS) {
                    bleManager.stopScan();
                    bleManager.disConnectBle();
                    KLog.i(0, 11, logTag, "扫描扫描：");
                    checkGPSPermission();
                }
            default:
                break;
        }
    }



    /**
     * Maps BLE status codes to screen states, and drops the event unless the ActivityUtil check
     * reports this activity on top. Codes 100, 102, 200, 201 and 203 select search, failure with
     * -2200, success, failure with the event's own error code, and pre-bind; 101 shows a
     * search-failure dialog.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent event) {
        if (!ActivityUtil.isMainActivityTop(ConnectBlueToothStatusActivity.class, this)) {
            return;
        }
        switch (event.getCode()) {
            case 100:
                show(STATUS_SEARCH);
                break;
            case 101:
                // The dialog is set not cancelable. Retry reruns the permission chain; "暂不绑定"
                // closes the screen.
                searchFailDialog.setGone().setCancelable(false).setMsg("查找手环失败，请重试")
                        .setPositiveButton("重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                searchFailDialog.dismiss();
                                KLog.i(0, 11, logTag, "扫描扫描：");
                                checkGPSPermission();
                            }
                        }).setNegativeButton("暂不绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchFailDialog.dismiss();
                        finish();
                    }
                }).show();
                break;
            case 102:
                show(STATUS_FAIL, -2200);

                break;
            case 200:
                show(STATUS_SUCCESS);

                break;
            case 201:
                show(STATUS_FAIL, event.getErrorCode());
                break;
            case 203:
                show(PRE_BIND_STATUS);
                //预绑定
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the interval would keep ticking and setting backgrounds on views of a
        // destroyed activity.
        if (blinkDisposable != null && !blinkDisposable.isDisposed()) {
            blinkDisposable.dispose();
        }
    }

    /**
     * Handles activity results for the codes used in the permission chain. 31014 restarts from the
     * location check; 31015 continues to checkBlePermissions(31115) only on RESULT_OK. Other event
     * types and codes are ignored.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void receiverHardPermissionMessage(ActivityResultMessageEvent event) {
        if (event.getType() != ActivityResultMessageEvent.PERMISSION_RESULT) {
            return;
        }
        switch (event.getRequestCode()) {
            case 31014:
                checkGPSPermission();
                break;
            case 31015:
                if (event.getResultCode() == RESULT_OK) {
                    checkBlePermissions(31115);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Second half of the chain. It acts only while this activity is on top and the request
     * succeeded: 31114 moves on to checkBlePermissionSystem(31015, 31115), and 31115 starts the
     * scan.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void receiverPermissionMessage(PermissionMessageEvent event) {
        if (!ActivityUtil.isMainActivityTop(ConnectBlueToothStatusActivity.class, this)) {
            return;
        }
        KLog.i(0, 11, "PermissionRequest", "收到回调");
        if (event.getSuccess()) {
            switch (event.getRequestCode()) {
                case 31114:
                    checkBlePermissionSystem(31015, 31115);
                    break;
                case 31115:
                    // The forced scan is posted through titleText onto the main thread queue, so
                    // it runs after this handler returns.
                    titleText.post(()->{bleManager.forceStartScan();});
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化智能手环PopuWindow
     */
    public void showVerificationCouponsDialog(ResponseVerificationBean bean) {
        // The popup slides in and out with the PopupTranslation animations; a null bean leaves the
        // layout's own content text in place.
        BasePopupWindow popupWindow = new BasePopupWindow(this) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.v).toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator().withTranslation(PopupTranslation.y).toDismiss();
            }
        };
        View smartBluetoothPopView = popupWindow.createPopupById(R.layout.layout_dialog_set_smart_bluetooth_act);
        TextView textView = smartBluetoothPopView.findViewById(R.id.dialog_set_smart_bluetooth_connect_text_view);
        if (bean != null){
            textView.setText(bean.getContent());
        }
        TextView titleView = smartBluetoothPopView.findViewById(R.id.dialog_set_smart_bluetooth_title_text_view);
        // The layout's existing title text is set again with "个人账户" highlighted in colorMain.
        String matcherSearch = titleView.getText().toString();
        CharSequence style = SpannableUtils.matcherSearchTitle(matcherSearch,"个人账户",getResources().getColor(R.color.colorMain));
        titleView.setText(style);
        View layout = smartBluetoothPopView.findViewById(R.id.fragment_my_share_layout);
        // Tapping the share area opens WEB_CASH_INDEX_URL through intentWebActivity, so the
        // test_h5 prefix rule applies there too.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentWebActivity(Constant.WEB_CASH_INDEX_URL);
            }
        });
        View mLinearLayout = smartBluetoothPopView.findViewById(R.id.dialog_set_smart_bluetooth_cancel_layout);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(smartBluetoothPopView);
        popupWindow.setBackgroundColor(getResources().getColor(R.color.bg_popu_window));
        // Outside taps and the back key do not close the popup, so the cancel layout is the only
        // way to dismiss it.
        popupWindow.setOutSideDismiss(false);
        popupWindow.setBackPressEnable(false);

        popupWindow.setPopupGravity(Gravity.CENTER);
        popupWindow.showPopupWindow();
    }

    /**
     * 乘车劵核销
     *
     * @param SN 设备SN码
     */
    public void verificationCoupons(String SN) {

        // Sends no request when no user id string is stored. Otherwise it posts the serial number
        // asynchronously; every failure path only logs.
        if (!TextUtils.isEmpty(UserSession.getUserIdStr())) {
            RequestVerificationBean verificationBean = new RequestVerificationBean();
            verificationBean.setDeviceSN(SN);
            KLog.i(0, 11, logTag, "核销乘车券的SN： " + verificationBean.getDeviceSN());
            Call<HttpResult<ResponseVerificationBean>> call = apiService.verificationCoupon(verificationBean);
            call.enqueue(new Callback<HttpResult<ResponseVerificationBean>>() {
                @Override
                public void onResponse(@NotNull Call<HttpResult<ResponseVerificationBean>> call, @NotNull Response<HttpResult<ResponseVerificationBean>> response) {
                    KLog.i(0, 11, logTag, "乘车券核销结果..." + response.toString());

                    // Retrofit gives a null body for non-2xx replies, so those are logged as
                    // failures.
                    HttpResult<ResponseVerificationBean> body = response.body();
                    if (body != null) {
                        // Only NetWorkConfig.RESPONSE_SUCCESS_CODE shows the popup; any other code
                        // logs the server message.
                        if (body.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                            ResponseVerificationBean bean = body.getData();
                            KLog.i(0, 11, logTag, "乘车券核销成功..." + response.toString());
                            showVerificationCouponsDialog(bean);
                        } else {
                            KLog.i(0, 11, logTag, "乘车券核销失败..." + body.getMsg());
                        }
                    } else {
                        KLog.i(0, 11, logTag, "乘车券核销失败..." + response.toString());
                    }
                }

                // Network and conversion errors end here and are only logged; the success screen
                // stays as it is.
                @Override
                public void onFailure(@NotNull Call<HttpResult<ResponseVerificationBean>> call, Throwable t) {
                    KLog.i(0, 11, logTag, "乘车券核销失败..." + t.getMessage());
                }
            });
        }
    }
}
