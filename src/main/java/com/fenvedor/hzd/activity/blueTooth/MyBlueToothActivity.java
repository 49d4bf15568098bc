/*
 * Shows the status screen for one connected band and links to its related pages. onCreate works
 * out the device MAC and name, builds the reusable dialogs and requests the message-listening
 * permissions. onResume then calls initShow, which takes one of two paths: it shows connected
 * data, starts the firmware-version check and loads reminder settings, or it shows the loading
 * view and starts a connect. EventBus subscribers update the screen as connection status, battery
 * and step data, permission results and close requests arrive. The firmware path depends on
 * SmartwbApplication.getServerId(): id 1 checks the server directly, and id 2 first compares a
 * stored resume record with the band's reply on a background executor.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.mvp.model.bean.request.ReqWBSettingBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespCheckFirmWareVersionBean;
import com.fenvedor.hzd.config.Config;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.dataBaseModel.util.ConnectDeviceUtil;
import com.fenvedor.hzd.event.ActivityResultMessageEvent;
import com.fenvedor.hzd.event.CloseActivityEvent;
import com.fenvedor.hzd.event.CommondBleMessageEvent;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.permission.PermissionMessageEvent;
import com.fenvedor.hzd.interfaces.FirmWareCallBack;
import com.fenvedor.hzd.mvp.model.bean.response.TrafficCardSimpleInfo;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothSettingActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAboutActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;
import com.fenvedor.hzd.thread.BleCommondEventExecutorService;
import com.fenvedor.hzd.thread.ConnectEventExecutorService;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.CountDownTimer;
import com.fenvedor.hzd.utils.FileUtils;
import com.fenvedor.hzd.utils.FirmsSystemUtil;
import com.fenvedor.hzd.utils.RunUtils;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCodeUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCommandUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothConnectUtil;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothVersionCommandUtil;
import com.fenvedor.hzd.utils.blueToothUtil.CRC16M;
import com.fenvedor.hzd.utils.blueToothUtil.HexsUtils;
import com.fenvedor.hzd.utils.blueToothUtil.UpdateDataBaseUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.permissionXUtil.PermissionName;
import com.fenvedor.hzd.mvp.ui.widget.view.DrawBatteryView;
import com.fenvedor.hzd.views.LoadingView;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Every connection-state change on screen goes through the show* methods. Each of them sets the
 * text of the disConnect button, and onClick later reads that text back to choose what a press
 * does.
 */
public class MyBlueToothActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private TextView resetMac;
    private TextView deviceNameTv;
    private ImageView editName;
    private Button disConnect;
    private TextView connectStatus;

    private TextView elec;
    DrawBatteryView batteryView;
    private TextView run;
    private TextView calorieTv;
    private TextView distanceTv;

    private AutoLinearLayout setting;
    private AutoLinearLayout bill;
    private AutoLinearLayout dial;
    private AutoLinearLayout update;
    private AutoLinearLayout reset;
    private AutoLinearLayout call;
    private AutoLinearLayout testData;

    private ImageView newUpdate;
    private Button unbind;

    private LoadingView loadingView;
    private AutoFrameLayout autoFrame;

    private AutoLinearLayout settingStatus;
    private AutoLinearLayout runRankingList;
    /**
     * deviceMac is set in onCreate and may be filled in again by initView and initShow. It is the
     * address that initShow and smartWBStatusChange pass to connect. deviceName comes only from
     * ConnectDeviceUtil or from the rename dialog.
     */
    private String deviceName, deviceMac;

    private AlertDialogUtil mAlertDialogUtil;
    private AlertDialogUtil mEditAlertDialogUtil;
    private AlertDialogUtil versionDialog;
    private AlertDialogUtil connectDialog;
    AlertDialogUtil ConnectDialog;
    /**
     * Holds the last firmware-version JSON from the band and is overwritten on every callback,
     * even with null. The update row turns it into a version string for MyBlueToothUpdateActivity,
     * so it is null until the first callback.
     */
    private JSONObject mFirmWareVersionJSONObject;

    AlertDialogUtil myPermissionDialog;//权限提醒
    /**
     * Each dialog is shared by more than one prompt. permissionNotifyDialog serves wechatListen
     * and the GPS prompt, and smsNotifyDialog serves the SMS prompt and the hotline confirmation.
     * Every use reconfigures it with chained setters before show.
     */
    AlertDialogUtil permissionNotifyDialog, smsNotifyDialog;
    //支持断点续传文件变量
    ArrayList<HashMap<String, String>> arrayUpdateFile = new ArrayList<>();
    /**
     * Resume state filled by reSend's background task from UpdateDataBaseUtil, together with
     * arrayUpdateFile above. currentPackage is the stored package index plus one, so a stored "4"
     * gives 5. The other fields hold the stored type, sequence and file path. All of them are
     * written on the executor thread, not the main thread.
     */
    int currentPackage;
    String updateFileType = "";
    String currentUpdateSeq = "0";
    File updateFile;

    private String TAG = this.getClass().getSimpleName();
    //  保存是否有新版本数据
    private Boolean isHaveUpdate = true, retryConnect = false, isReNew = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_blue_tooth);
        // Cleared on every create so that the first lost or failed connection after this screen
        // opens gets one automatic retry in smartWBStatusChange.
        retryConnect = false;
        deviceMac = getIntent().getStringExtra("mac");
        // A MAC passed in the intent takes priority, and the saved last device is the fallback.
        // Both lookups run only when the shared connect util exists. Exceptions are swallowed,
        // which can leave deviceName null and deviceMac empty; initView then falls back to
        // getLastBluetoothMac.
        try {
            if (TextUtils.isEmpty(deviceMac) && SmartwbApplication.blueToothConnectUtil != null) {
                deviceMac = ConnectDeviceUtil.findLastDevice();
            }
            if (!TextUtils.isEmpty(deviceMac) && SmartwbApplication.blueToothConnectUtil != null) {
                deviceName = ConnectDeviceUtil.findDeviceName(deviceMac);
            }

        } catch (Exception e) {
        }

        // initView must run before initOnclick, because initOnclick attaches listeners to the
        // views that initView looks up.
        initView();
        initOnclick();
        mAlertDialogUtil = new AlertDialogUtil(this).builder();
        mEditAlertDialogUtil = new AlertDialogUtil(this).builder();
        versionDialog = new AlertDialogUtil(this).builder();
        connectDialog = new AlertDialogUtil(this).builder();
        permissionNotifyDialog = new AlertDialogUtil(this).builder();
        smsNotifyDialog = new AlertDialogUtil(this).builder();
        // Runs only after every dialog is built, because it may show smsNotifyDialog and, through
        // wechatListen, permissionNotifyDialog.
        initMessageListenPermission();
    }

    /**
     * When FirmsSystemUtil.isMIUI() is true, shows the SMS-permission prompt unless the saved flag
     * is already true. Confirm sets the flag so the prompt is skipped later, and cancel keeps it
     * false so it appears again next time. The permission request does not wait for the dialog,
     * and wechatListen runs on both branches.
     */
    private void initMessageListenPermission() {
        if (FirmsSystemUtil.isMIUI()) {
            boolean pddMobileLogin = (boolean) SharedPreferencesUtils.getParam(MyBlueToothActivity.this, "mimu_sms_listener", false);
            if (!pddMobileLogin) {
                smsNotifyDialog
                        .setGone()
                        .setTitle(getResources().getString(R.string.dialog_notify_tile))
                        .setCancelable(true)
                        .setMsg("请打开读取短信和通知类短信权限，是否现在打开")
                        .setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                smsNotifyDialog.dismiss();
                                FirmsSystemUtil.gotoPermmission(getActivity());
                                SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "mimu_sms_listener", true);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "mimu_sms_listener", false);
                                        smsNotifyDialog.dismiss();
                                    }
                                }).show();
            }
            // The device branch chooses which PermissionName set is requested; the request itself
            // is identical for both.
            String[] permissions = PermissionName.MESSAGE_STISTEN_XIAOMI;
            requestBlePermission(permissions);
        } else {
            //其它除呼叫电话的权限
            String[] permissions = PermissionName.MESSAGE_STISTEN_OTHER;
            requestBlePermission(permissions);
        }
        wechatListen();
    }

    /**
     * Requests the given permissions through PermissionX, with a reason dialog for ordinary
     * denials and a settings dialog for denials that must be changed in system settings. The
     * all-granted case only writes a log line, and any other outcome has no further handling here.
     */
    private void requestBlePermission(String... permissions) {
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "惠知道需要授权以下权限", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel))
                )
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel))
                )
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Log.e("dev", "所有权限已授权：" + allGranted);
                    }
                });
    }

    /**
     * 提醒打开微信监听权限
     */
    protected void wechatListen() {
        // Toggles the listener service through AppCommonUtil before checking whether it is
        // enabled. The dialog that opens the notification-access settings appears only when that
        // check fails.
        AppCommonUtil.toggleNotificationListenerService(getActivity());
        if (!AppCommonUtil.isNotificationListenerServiceEnabled(getActivity())) {
            permissionNotifyDialog
                    .setGone()
                    .setTitle(getResources().getString(R.string.dialog_notify_tile))
                    .setCancelable(true)
                    .setMsg("请打开惠知道消息通知，是否现在打开")
                    .setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionNotifyDialog.dismiss();
                            AppCommonUtil.openIntentNotificationAccessSetting(getActivity());
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel),
                            new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    permissionNotifyDialog.dismiss();
                                }
                            }).show();
        }
    }

    @Override
    protected void onDestroy() {
        // stopReadWBFile is static and is called on every destroy, before the base class tears the
        // activity down.
        BlueToothConnectUtil.stopReadWBFile();
        super.onDestroy();
    }

    private void initView() {
        back = findViewById(R.id.activity_my_blue_tooth_back);
        editName = findViewById(R.id.activity_my_blue_tooth_edit_name);
        disConnect = findViewById(R.id.activity_my_blue_disconnect);
        connectStatus = findViewById(R.id.activity_my_blue_tooth_status_tv);
        deviceNameTv = findViewById(R.id.activity_my_blue_tooth_name);
        // deviceName can still be null here. TextView.setText(null) shows empty text until
        // initShow or a rename sets a name.
        deviceNameTv.setText(deviceName);
        elec = findViewById(R.id.activity_my_blue_tooth_elec);
        run = findViewById(R.id.activity_my_blue_tooth_run);
        calorieTv = findViewById(R.id.activity_my_blue_tooth_calorie);
        distanceTv = findViewById(R.id.activity_my_blue_tooth_distance);
        resetMac = findViewById(R.id.reset_mac);
        // Second fallback after onCreate's lookup, so the MAC label and later reconnects use the
        // application's last saved address.
        if (TextUtils.isEmpty(deviceMac)) {
            deviceMac = SmartwbApplication.getLastBluetoothMac();
        }
        resetMac.setText(deviceMac);
        setting = findViewById(R.id.activity_my_blue_tooth_setting_ll);
        bill = findViewById(R.id.activity_my_blue_tooth_bill_ll);
        dial = findViewById(R.id.activity_my_blue_tooth_dial_ll);
        update = findViewById(R.id.activity_my_blue_tooth_update_ll);
        reset = findViewById(R.id.activity_my_blue_tooth_reset_ll);
        call = findViewById(R.id.activity_my_blue_tooth_call_ll);
        testData = findViewById(R.id.activity_my_blue_tooth_test_data_ll);
        // Config flags control row visibility once, at view setup. The test-data row appears only
        // when isTriaxialTest is set, and the reset row is hidden when isAppMarket is set.
        if (Config.isTriaxialTest) {
            testData.setVisibility(View.VISIBLE);
        }

        if (Config.isAppMarket) {
            reset.setVisibility(View.GONE);
        }

        newUpdate = findViewById(R.id.new_update);
        unbind = findViewById(R.id.activity_my_blue_tooth_unbind);
        settingStatus = findViewById(R.id.activity_my_blue_tooth_setting_status_ll);
        batteryView = findViewById(R.id.battery_view);
        loadingView = findViewById(R.id.loadingView_activity_my_blue_tooth);
        autoFrame = findViewById(R.id.loadingView_activity_my_blue_tooth_ll);
        runRankingList = findViewById(R.id.activity_my_blue_tooth_run_ranking_list);
    }

    private void initOnclick() {
        back.setOnClickListener(this);
        editName.setOnClickListener(this);
        disConnect.setOnClickListener(this);
        runRankingList.setOnClickListener(this);
        setting.setOnClickListener(this);
        bill.setOnClickListener(this);
        dial.setOnClickListener(this);
        reset.setOnClickListener(this);
        update.setOnClickListener(this);
        call.setOnClickListener(this);
        unbind.setOnClickListener(this);
        testData.setOnClickListener(this);
        // The bus card row has no field. Its click is matched by id in onClick like the others.
        findViewById(R.id.item_bus_card_ll).setOnClickListener(this);
    }

    /**
     * Called from initShow only on the connected path. With server id 1 the command helper starts
     * its repeating requests, and onPause calls destory on the same singleton. For other ids the
     * battery views are hidden, until a code-101 event shows them again.
     */
    private void initData() {
        if (SmartwbApplication.getServerId() == 1) {
            BlueToothCommandUtil.getInstance(this).startCirculate();
        } else {
            elec.setVisibility(View.GONE);
            batteryView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen: the connect executors are closed first, then
        // initShow decides between showing connected data and starting a new connect.
        ConnectEventExecutorService.getInstance(this).closeAllExecutorService();
        initShow();
    }

    /**
     * 检查GPS权限，开启，并请求连接
     */
    private void checkGPSermissionAutoConnect() {
        // Starts the permission chain that ends in a reconnect. The confirm button and the
        // already-open case both call checkBleLcationPermissionSystem with the same four codes.
        // The results come back through the two subscribers below. 31016 re-enters this method.
        // 31116 moves on to checkBlePermissionSystem(31017, 31117). 31017 with RESULT_OK calls
        // checkBlePermissions(31117). A granted 31117 connects. Cancel stops the chain.
        if (!checkGPSOpen()) {
            permissionNotifyDialog
                    .setGone()
                    .setTitle(getResources().getString(R.string.dialog_notify_tile))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionNotifyDialog.dismiss();
                            checkBleLcationPermissionSystem(31016, 31116, 31017, 31117);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel),
                            new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    permissionNotifyDialog.dismiss();
                                }
                            }).show();
        } else {
            checkBleLcationPermissionSystem(31016, 31116, 31017, 31117);
        }
    }

    /**
     * 接受权限请求回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverPermissionMessage(PermissionMessageEvent message) {
        // Permission results are ignored unless AppCommonUtil.isMainActivityTop reports this
        // class. Only a successful result acts, and a denial leaves the screen unchanged.
        if (!AppCommonUtil.isMainActivityTop(MyBlueToothActivity.class, this)) {
            return;
        }
        KLog.i(1, 11, "PermissionRequest", "收到回调:" + message.getSuccess() + message.getRequestCode());
        if (message.getSuccess()) {
            switch (message.getRequestCode()) {
                case 30009:
                    callPhone("13800000000");
                    break;
                case 31116:
                    checkBlePermissionSystem(31017, 31117);
                    break;
                case 31117:
                    // Connects to the application's last saved MAC rather than deviceMac, with a
                    // 10000 argument, and only then switches to the loading view.
                    SmartwbApplication.blueToothConnectUtil.connect(SmartwbApplication.getLastBluetoothMac(), 10000);
                    showLoading();//展示重连动画
                    break;
            }
        }
    }

    /**
     * 权限开关回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverHardPermissionMessage(ActivityResultMessageEvent event) {
        // Handles system activity results for the permission chain. Unlike
        // receiverPermissionMessage, it has no on-top check. For 31017, only resultCode -1
        // (Activity.RESULT_OK) continues; any other result ends the chain without a message.
        if (event.getType() == ActivityResultMessageEvent.PERMISSION_RESULT) {
            switch (event.getRequestCode()) {
                case 31016:
                    checkGPSermissionAutoConnect();
                    break;
                case 31017:
                    if (event.getResultCode() == -1) {
                        checkBlePermissions(31117);
                    }
                    break;
            }
        }
    }

    private void initShow() {
        try {
            KLog.i(1, 11, TAG, "当前蓝牙连接状态getBleStatus：" + SmartwbApplication.blueToothConnectUtil.getBleStatus());
            KLog.i(1, 11, TAG, "当前蓝牙连接状态isConnectSuccess：" + BlueToothConnectUtil.isConnectSuccess);
            // Counts as connected only when both the util's live status and the static
            // isConnectSuccess flag are true. Any exception in this method is swallowed, leaving
            // whatever view was shown before.
            if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus() && BlueToothConnectUtil.isConnectSuccess) {
                showLoadSuccess();//展示连接正常
                // Cached values fill the screen before fresh band data arrives. A saved battery of
                // 0 or less, including the default 0 when nothing is saved, hides the battery
                // views. A saved 35 shows "35%" in the normal style.
                int electricity = (int) SharedPreferencesUtils.getParam(this, "GETELEC", 0);
                if (electricity > 0) {
                    elec.setText(electricity + "%");
                    setElecColor(electricity);
                } else {
                    elec.setVisibility(View.GONE);
                    batteryView.setVisibility(View.GONE);
                }

                // Steps are cached as text. When the text is empty, the run and distance views
                // keep their current values.
                String running = (String) SharedPreferencesUtils.getParam(this, "GETRUNNING", "");
                if (!TextUtils.isEmpty(running)) {
                    run.setText(running);//里程
                    setDistance(running);
                }

                initData();

                // The result is stored before any check, so the update row can use it even when
                // this screen is not on top. The server-specific step runs only for a non-null
                // result while on top: id 1 checks the version online, and id 2 goes through
                // reSend first.
                BlueToothVersionCommandUtil.getInstance(this).getFirmWareVersion(new FirmWareCallBack() {
                    @Override
                    public void onFirmWareResult(JSONObject result) {
                        mFirmWareVersionJSONObject = result;
                        if (result != null) {
                            if (!AppCommonUtil.isMainActivityTop(MyBlueToothActivity.class, MyBlueToothActivity.this)) {
                                return;
                            }
                            if (SmartwbApplication.getServerId() == 1) {
                                checkFirmWareVersion(result);
                            } else if (SmartwbApplication.getServerId() == 2) {
                                reSend(result);
                            }
                        }
                    }
                });

                // Repeats onCreate's lookup, so the name label is reloaded from ConnectDeviceUtil
                // on every connected pass through initShow.
                if (TextUtils.isEmpty(deviceMac) && SmartwbApplication.blueToothConnectUtil != null) {
                    deviceMac = ConnectDeviceUtil.findLastDevice();
                }
                if (!TextUtils.isEmpty(deviceMac) && SmartwbApplication.blueToothConnectUtil != null) {
                    deviceName = ConnectDeviceUtil.findDeviceName(deviceMac);
                    deviceNameTv.setText(deviceName);
                }
                // Runs after the name refresh. It does nothing when the user id is empty.
                getWBSetting();//判断提醒偏好设置
            } else {
                // Both branches show the loading view. A new 10000 connect to deviceMac starts
                // only when no scan-and-connect is already in progress.
                if (BlueToothConnectUtil.isScanAndConnect) {
                    showLoading();//展示重连动画
                } else {
                    showLoading();//展示重连动画
                    BlueToothConnectUtil.getInstance(this).connect(deviceMac, 10000);

                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startCirculate in initData, which initShow may call on each onResume.
        BlueToothCommandUtil.getInstance(this).destory();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_my_blue_tooth_back:
                // Back asks the list screen to close as well, through a CloseActivityEvent naming
                // BlueToothListActivity, then finishes this screen. onKeyDown and onKeyUp do the
                // same for the hardware key.
                EventBus.getDefault().post(new CloseActivityEvent(true, "BlueToothListActivity"));
                finish();
                break;
            case R.id.activity_my_blue_disconnect:
                //断开连接
                if (SmartwbApplication.blueToothConnectUtil.getBleStatus() && disConnect.getText().equals("断开连接")) {
                    mAlertDialogUtil.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true)
                            .setMsg("是否断开当前手环连接？")
                            .setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    KLog.i(1, 11, TAG, "断开当前手环连接");
                                    // Disconnects first, then deletes the stored device data
                                    // through ConnectDeviceUtil.
                                    SmartwbApplication.blueToothConnectUtil.disConnectBle();

                                    ConnectDeviceUtil.deleteUpbleDeviceData();
                                }
                            }).setNegativeButton(getResources().getString(R.string.cancel),
                            new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    mAlertDialogUtil.dismiss();
                                }
                            }).show();
                } else if (SmartwbApplication.blueToothConnectUtil != null && !SmartwbApplication.blueToothConnectUtil.getBleStatus() && disConnect.getText().equals("未连接")) {
                    checkGPSermissionAutoConnect();
                } else if (!SmartwbApplication.blueToothConnectUtil.getBleStatus() && disConnect.getText().equals("重新连接")) {
                    checkGPSermissionAutoConnect();
                }
                break;
            case R.id.activity_my_blue_tooth_edit_name:
                //修改蓝牙名称
                mEditAlertDialogUtil.setGone().setCancelable(true).setTitle("修改设备备注").setEditMsg("请输入新的设备备注").setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit dialog writes its input to the AlertDialogUtilEdit preference,
                        // so the new name is read back from there. An empty value leaves both the
                        // stored and the displayed name untouched.
                        String newName = (String) SharedPreferencesUtils.getParam(MyBlueToothActivity.this, "AlertDialogUtilEdit", "");
                        KLog.i(1, 11, TAG, "修改后备注名称：" + newName);

                        if (!TextUtils.isEmpty(newName)) {
                            //修改蓝牙设备名称
                            ConnectDeviceUtil.updateConnectedDevice(deviceMac, newName, MyBlueToothActivity.this);
                            deviceNameTv.setText(newName);
                            deviceName = newName;
                        }
                    }
                }).setNegativeButton(getResources().getString(R.string.cancel),
                        new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mAlertDialogUtil.dismiss();
                            }
                        }).show();
                break;
            // The menu rows below open their pages with no extras; only the update row passes
            // data.
            case R.id.activity_my_blue_tooth_run_ranking_list:
                Intent intent1 = new Intent(this, RunRankingListActivity.class);
                startActivity(intent1);
                break;
            case R.id.activity_my_blue_tooth_setting_ll:
                //进入手环设置
                Intent intent2 = new Intent(this, MyBlueToothSettingActivity.class);
                startActivity(intent2);
                break;
            case R.id.activity_my_blue_tooth_bill_ll:
                //进入手环出入骑行历史记录
                Intent intent3 = new Intent(this, BillActivity.class);
                startActivity(intent3);
                break;
            case R.id.activity_my_blue_tooth_dial_ll:
                //进入我要拨打
                Intent intent4 = new Intent(this, MyBlueToothDialActivity.class);
                startActivity(intent4);
                break;
            case R.id.activity_my_blue_tooth_update_ll:
                //进入蓝牙手环固件升级
                Intent intent5 = new Intent(this, MyBlueToothUpdateActivity.class);
                // The update page receives name, MAC and a version string derived from
                // mFirmWareVersionJSONObject, which is null before the first version callback.
                intent5.putExtra(MyBlueToothUpdateActivity.DEVICE_NAME, deviceName);
                intent5.putExtra(MyBlueToothUpdateActivity.DEVICE_MAC, deviceMac);
                String version = BlueToothVersionCommandUtil.getInstance(this).getFirmWareVersion(mFirmWareVersionJSONObject);
                intent5.putExtra(MyBlueToothUpdateActivity.DEVICE_VERSION, version);
                startActivity(intent5);
                break;
            case R.id.activity_my_blue_tooth_call_ll:
                //拨打客服热线
                PermissionX.init(this)
                        .permissions(PermissionName.PHONE)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                for (int i = 0; i < deniedList.size(); i++) {
                                    KLog.e(1, 11, TAG, "即将申请权限:" + deniedList.get(i));
                                }
                                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel));
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                for (int i = 0; i < deniedList.size(); i++) {
                                    KLog.e(1, 11, TAG, "需要手动开启权限:" + deniedList.get(i));
                                }
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel));
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    for (int i = 0; i < grantedList.size(); i++) {
                                        KLog.e(1, 11, TAG, "所有申请的权限都已通过:" + grantedList.get(i));
                                    }
                                    //手机拨号权限已授权
                                    smsNotifyDialog
                                            .setGone()
                                            .setTitle(getResources().getString(R.string.dialog_notify_tile))
                                            .setCancelable(true)
                                            .setMsg("是否拨打客服热线？")
                                            .setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    smsNotifyDialog.dismiss();
                                                    callPhone("4000000000");
                                                }
                                            })
                                            .setNegativeButton(getResources().getString(R.string.cancel),
                                                    new OnClickListener() {

                                                        @Override
                                                        public void onClick(View v) {
                                                            smsNotifyDialog.dismiss();
                                                        }
                                                    }).show();
                                } else {
                                    for (int i = 0; i < deniedList.size(); i++) {
                                        KLog.e(1, 11, TAG, "您拒绝了如下权限:" + deniedList.get(i));
                                    }
                                }
                            }
                        });
                break;
            case R.id.item_bus_card_ll:
                //跳转至公交卡相关页面
                TrafficCardSimpleInfo lastUseTrafficCard = null;
                List<TrafficCardSimpleInfo> trafficCardSimpleInfoList = SmartwbApplication.getTrafficCardSimpleInfoList();
                for (TrafficCardSimpleInfo info : trafficCardSimpleInfoList) {
                    if (info.getStatus() != 0) {
                        lastUseTrafficCard = info;
                        break;
                    }
                }
                Intent intent;
                if (lastUseTrafficCard != null) {
                    intent = new Intent(this, TrafficCardDetailActivity.class);
                    intent.putExtra("intent_traffic_card_info", lastUseTrafficCard);
                } else {
                    intent = new Intent(this, TrafficCardAboutActivity.class);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public void callPhone(String number) {
        // ACTION_CALL dials directly and needs the CALL_PHONE permission at run time. The hotline
        // button requests that through PermissionX before it reaches here.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }


    /**
     * 接受蓝牙发送的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCommonBleDataMessage(CommondBleMessageEvent event) {
        // Band data is applied only while on top. Code 101 carries a battery percentage and code
        // 100 a step count, both as decimal text; empty messages are ignored.
        if (!AppCommonUtil.isMainActivityTop(MyBlueToothActivity.class, this)) {
            return;
        }
        if (event.getCode() == 101) {
            //获取电量
            if (!TextUtils.isEmpty(event.getMessage())) {
                // Re-shows the battery views that initData, showLoading or a zero cached value may
                // have hidden.
                elec.setVisibility(View.VISIBLE);
                batteryView.setVisibility(View.VISIBLE);
                elec.setText(event.getMessage() + "%");
                setElecColor(Integer.parseInt(event.getMessage()));
            }

        } else if (event.getCode() == 100) {
            //获取当前步数
            if (!TextUtils.isEmpty(event.getMessage())) {
                run.setText(event.getMessage());//里程
                setDistance(event.getMessage());
            }
        }
    }

    /**
     * 设置电池颜色
     */
    private void setElecColor(int elecNum) {
        // Twenty percent is the boundary: 20 or less uses the low-power style, and 21 or more the
        // normal one. The same number is then passed unchanged as the level height, and the text
        // color is always reset to white.
        if (elecNum <= 20) {
            batteryView.setLowerPower();
        } else if (elecNum > 20) {
            batteryView.setOnline();
        }
        elec.setTextColor(((getResources().getColor(R.color.white))));
        batteryView.setLevelHeight(elecNum);
    }

    /**
     * 根据步数算卡路里和距离
     */
    private void setDistance(String step) {
        // Both values come from RunUtils using the same step count and are shown with two
        // decimals: 1.5 shows as "1.50" and 0 as "0.00". The text must parse as a long, and the
        // show methods pass "0" to clear the fields.
        float calorie = RunUtils.getCalorieBySteps(Long.parseLong(step));
        float distance = RunUtils.getDistanceBySteps(Long.parseLong(step));
        DecimalFormat df = new DecimalFormat("0.00");
        calorieTv.setText(df.format(calorie));
        distanceTv.setText(df.format(distance));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back key press: posts the close event for the list screen and finishes, then still
        // passes the key to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下的如果是BACK
            EventBus.getDefault().post(new CloseActivityEvent(true, "BlueToothListActivity"));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Same back-key handling as onKeyDown, applied again when the key is released.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下的如果是BACK
            EventBus.getDefault().post(new CloseActivityEvent(true, "BlueToothListActivity"));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 状态改变了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent message) {
        // Connection events apply only while on top. Code 200 takes the online path and then
        // reruns initShow to reload cached values, the version check and settings. Codes 201, 202
        // and 102 all take the offline path.
        if (!AppCommonUtil.isMainActivityTop(MyBlueToothActivity.class, this)) {
            return;
        }
        switch (message.getCode()) {
            case 200:
                //连接成功
                smartWBStatusChange(true);
                initShow();
                break;
            case 201:
                //连接失败
                KLog.i(1, 11, TAG, "连接失败");
                smartWBStatusChange(false);
                break;
            case 202:
                //断开连接
                KLog.i(1, 11, TAG, "断开连接");
                smartWBStatusChange(false);
                break;
            case 102:
                //未发现设备
                KLog.i(1, 11, TAG, "未发现设备");
                smartWBStatusChange(false);
                break;
            default:
                break;
        }
    }

    /**
     * Offline handling has three outcomes. With isActiveDisConnected set, the screen leaves for
     * the device list. Otherwise, the first offline event since the last success retries one
     * connect to deviceMac, and the next one shows the failure dialog. Going online clears
     * retryConnect, so every successful connection earns one new retry.
     */
    private void smartWBStatusChange(Boolean isOnline) {
        KLog.i(1, 11, TAG, "收到连接事件");
        if (isOnline) {
            retryConnect = false;
            showLoadSuccess();
        } else {
            if (SmartwbApplication.isActiveDisConnected) {
                showDisconnect();//展示断开连接中
                // A 500 ms timer with 100 ms ticks keeps the disconnect view visible briefly. On
                // finish it opens BlueToothListActivity with disconnect=true and finishes this
                // screen.
                CountDownTimer mCountDownTimer = new com.fenvedor.hzd.utils.CountDownTimer(500, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        loadingView.setVisibility(View.GONE);
                        Intent intent = new Intent(MyBlueToothActivity.this, BlueToothListActivity.class);
                        intent.putExtra("disconnect", true);
                        MyBlueToothActivity.this.startActivity(intent);
                        finish();

                    }
                };
                mCountDownTimer.start();
            } else if (!retryConnect) {
                // Set before connecting, so an offline event caused by this retry takes the
                // failure branch instead of retrying again.
                retryConnect = true;
                showLoading();
                BlueToothConnectUtil.getInstance(this).connect(deviceMac, 10000);
            } else {
                showLoadFail();
            }
        }
    }


    /**
     * 展示正在加载中
     */
    private void showLoading() {
        // Does nothing when BlueToothConnectUtil.isCancelConnect is set, so a cancelled connect
        // leaves the current view as it is. The loading view gets 60 * 1000 = 60000. The button
        // stays disabled until a later show method re-enables it, and steps, calorie and distance
        // reset to 0.
        if (!BlueToothConnectUtil.isCancelConnect) {
            autoFrame.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            connectStatus.setText("正在连接");
            disConnect.setText("正在重连");
            disConnect.setEnabled(false);
            loadingView.showLoading(60 * 1000);
            settingStatus.setVisibility(View.GONE);
            elec.setVisibility(View.GONE);
            batteryView.setVisibility(View.GONE);
            run.setText("0");//里程
            setDistance("0");
        }
    }

    /**
     * 展示断开连接中
     */
    private void showDisconnect() {
        // Same guard and resets as showLoading, but with disconnect texts and a showLoading call
        // without a duration.
        if (!BlueToothConnectUtil.isCancelConnect) {
            autoFrame.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            connectStatus.setText("正在断开连接");
            disConnect.setText("正在断开连接");
            disConnect.setEnabled(false);
            loadingView.setText("正在断开连接");
            loadingView.showLoading();
            settingStatus.setVisibility(View.GONE);
            elec.setVisibility(View.GONE);
            batteryView.setVisibility(View.GONE);
            run.setText("0");//里程
            setDistance("0");
        }
    }

    /**
     * 连接成功状态修改以及UI
     */
    private void showLoadSuccess() {
        // Re-enables the button with the text that onClick treats as a disconnect request. Unlike
        // the other states, it leaves the step, calorie and distance values as they were.
        connectStatus.setText("已连接");
        settingStatus.setVisibility(View.VISIBLE);
        disConnect.setText("断开连接");
        disConnect.setEnabled(true);
        autoFrame.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        elec.setVisibility(View.VISIBLE);
        batteryView.setVisibility(View.VISIBLE);
    }

    /**
     * Idle offline state. The button is enabled with the retry text, which onClick maps to the
     * permission chain, and the values reset to zero.
     */
    private void showNoConnect() {
        autoFrame.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        disConnect.setText("重新连接");
        disConnect.setEnabled(true);
        connectStatus.setText("未连接");
        settingStatus.setVisibility(View.GONE);
        elec.setVisibility(View.GONE);
        batteryView.setVisibility(View.GONE);
        run.setText("0");//里程
        setDistance("0");
    }

    /**
     * The offline view is always applied. The failure dialog is skipped when isCancelConnect is
     * set.
     */
    private void showLoadFail() {

        showNoConnect();

        if (!BlueToothConnectUtil.isCancelConnect) {
            // 关闭上一次仍在显示的连接失败弹窗
            if (connectDialog != null && connectDialog.isShowing()) {
                connectDialog.dismiss();
            }

            connectDialog = new AlertDialogUtil(this).builder();

            connectDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile)).setCancelable(true).setMsg("连接失败").setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    connectDialog.dismiss();
                    loadingView.setVisibility(View.GONE);
                }
            }).show();
        }

    }

    /**
     * Runs only while the band status is connected, and posts the version JSON to the firmware
     * URL. A response with a package URL saves the update flag and version, shows the badge, and
     * downloads unless that URL is already cached with the zip on disk. With no package, a
     * test-URL config downloads from the test server; otherwise the badge is hidden and
     * isHaveUpdate is cleared.
     */
    private void checkFirmWareVersion(JSONObject firmwareObj) {
        if (SmartwbApplication.blueToothConnectUtil.getBleStatus()) {
            KLog.i(1, 11, TAG, "检测是否有新的升级固件包url:" + ConstantUrl.getGetFirmWareVersionUrl());
            KLog.i(1, 11, TAG, "检测是否有新的升级固件包上传版本信息:" + firmwareObj.toString());
            // The request is tagged with this activity and carries the application's shared
            // headers.
            OkHttpUtils.post(ConstantUrl.getGetFirmWareVersionUrl()).tag(this).headers(SmartwbApplication.getHeaders()).upJson(firmwareObj.toString()).execute(new StringCallback() {

                @Override
                public void parseNetworkFail(Call call, IOException e) {
                    super.parseNetworkFail(call, e);
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    KLog.i(1, 11, TAG, "检测是否有新的升级固件包回复:" + s);
                    try {
                        RespCheckFirmWareVersionBean responseBean = new Gson().fromJson(s, RespCheckFirmWareVersionBean.class);
                        if (responseBean.getFirmware() != null && !TextUtils.isEmpty(responseBean.getFirmware().getUrl())) {
                            String newVersion;
                            // A missing version is saved as an empty string, so preNewVersion
                            // never holds null.
                            if (TextUtils.isEmpty(responseBean.getFirmware().getVersion())) {
                                newVersion = "";
                            } else {
                                newVersion = responseBean.getFirmware().getVersion();
                            }
                            SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "firmWarehaveUpdateVersion", true);
                            SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "preNewVersion", newVersion);
                            isHaveUpdate = true;
                            newUpdate.setVisibility(View.VISIBLE);
                            //是否有固件包
                            //判断不是最新的固件包，就删除旧有的固件
                            String url = (String) SharedPreferencesUtils.getParam(MyBlueToothActivity.this, "UpdateZipURL", "");
                            KLog.i(1, 11, TAG, "本地缓存下载固件包url：" + url);
                            KLog.i(1, 11, TAG, "检测是否有新的升级固件包回复url：" + responseBean.getFirmware().getUrl());
                            // Worked cases. Equal cached and returned URLs with the zip on disk:
                            // no download. Equal URLs with the zip missing: download again. A
                            // different or empty cached URL: always download, and getUpdateFileZip
                            // then saves the new URL.
                            if (!TextUtils.isEmpty(url) && url.equals(responseBean.getFirmware().getUrl())) {
                                if (!FileUtils.isFileExist(Constant.saveUpdatePath + Constant.saveUpdateZipName)) {
                                    KLog.i(1, 11, TAG, "升级固件包不存在本地，重新下载：");
                                    Constant.updateFileUrl = responseBean.getFirmware().getUrl();
                                    getUpdateFileZip(Constant.updateFileUrl);
                                }
                            } else {

                                Constant.updateFileUrl = responseBean.getFirmware().getUrl();
                                getUpdateFileZip(Constant.updateFileUrl);
                            }
                        } else {
                            //展示“最新版本”
                            KLog.i(1, 11, TAG, "是否测试服务器包：" + Config.updateIsTestURL);
                            // Without a package URL, the test flag still forces a download from
                            // ConstantUrl.getTestUpdateUrl(); isHaveUpdate and the badge keep
                            // their earlier values on that branch.
                            if (Config.updateIsTestURL) {
                                //测试链接
                                Constant.updateFileUrl = ConstantUrl.getTestUpdateUrl();
                                KLog.i(1, 11, TAG, "测试包，使用测试服务器的固件升级url:" + Constant.updateFileUrl);
                                getUpdateFileZip(Constant.updateFileUrl);
                                SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "UpdateZipURL", Constant.updateFileUrl);
                            } else {
                                isHaveUpdate = false;
                                newUpdate.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        KLog.i(1, 11, TAG, "检测是否有新的升级固件包catch:" + e);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    KLog.i(1, 11, TAG, "获取错误");
                    versionDialog.dismiss();
                }
            });
        }


    }

    private void getUpdateFileZip(String url) {
        // Deletes the whole update folder before downloading, so only the new zip lands there. The
        // URL is saved as UpdateZipURL before the request starts, which means the cached URL
        // changes whatever the download's outcome.
        FileUtils.DeleteFolder(Constant.saveUpdatePath);
        SmartwbApplication.clearCookies();
        KLog.i(1, 11, TAG, "是否测试服务器包：" + Config.updateIsTestURL);
        SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "UpdateZipURL", url);
        KLog.i(1, 11, TAG, "下载升级固件包url：" + url);
        com.zhy.http.okhttp.OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(Constant.saveUpdatePath, Constant.saveUpdateZipName) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        KLog.i(1, 11, TAG, "onResponse :" + "下载ZIP的保存路径：" + response.getAbsolutePath());
                        // When Config.updateUseLocalFile is set, the bundled asset updateZip.zip
                        // is copied into the update path after the download completes.
                        if (Config.updateUseLocalFile) {
                            //使用本地文件
                            AppCommonUtil.copyAsset(MyBlueToothActivity.this, "updateZip.zip", Constant.saveUpdatePath);
                        } else {
                            //使用服务器下载文件
                            String path = response.getAbsolutePath();
                        }
                    }
                });
    }

    /**
     * 获取用户手环设置
     */
    private void getWBSetting() {
        // Skipped when getUserId_2 is empty. Nothing is saved unless the code equals
        // NetWorkConfig.RESPONSE_SUCCESS_CODE and data is present.
        if (!TextUtils.isEmpty(SmartwbApplication.getUserId_2())) {
            KLog.i(1, 11, TAG, "获取手环设置url:" + ConstantUrl.getGetSmartWBSettingUrl());
            KLog.i(1, 11, TAG, "获取手环设置useid:" + SmartwbApplication.getUserId_2());
            OkHttpUtils.get(ConstantUrl.getGetSmartWBSettingUrl() + SmartwbApplication.getUserId_2()).tag(this).headers(SmartwbApplication.getHeaders()).execute(new StringCallback() {
                @Override
                public void parseNetworkFail(Call call, IOException e) {
                    super.parseNetworkFail(call, e);
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    KLog.i(1, 11, TAG, "获取手环设置回复:" + s);
                    try {
                        ReqWBSettingBean requestBean = new Gson().fromJson(s, ReqWBSettingBean.class);
                        if (requestBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                            if (requestBean.getData() != null) {
                                // Each reminder flag is saved as 1 only when the server value
                                // equals 1. Any other value, for example 2, saves 0.
                                if (requestBean.getData().getBluetooth() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "blueToothRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "blueToothRemind", 0);
                                }
                                if (requestBean.getData().getCall_reminder() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "callRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "callRemind", 0);
                                }
                                if (requestBean.getData().getSms() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "smsRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "smsRemind", 0);
                                }
                                if (requestBean.getData().getWechat() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "wechatRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "wechatRemind", 0);
                                }
                                if (requestBean.getData().getQQ() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "qqRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "qqRemind", 0);
                                }
                                if (requestBean.getData().getShine_screen() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "shineScreenRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "shineScreenRemind", 0);
                                }
                                if (requestBean.getData().getDisturb() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "disturbRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "disturbRemind", 0);
                                }
                                if (requestBean.getData().getConsumption_reminder() == 1) {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "consumptionRemind", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "consumptionRemind", 0);
                                }
                                // The consumption quota is saved exactly as sent, with no 0/1
                                // mapping.
                                SharedPreferencesUtils.setParam(MyBlueToothActivity.this, "consumptionQuotaRemind", requestBean.getData().getConsumption_quota());
                            }
                        }
                    } catch (Exception e) {
                        KLog.i(1, 11, TAG, e);
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    KLog.i(1, 11, TAG, "获取错误");
                }
            });
        }
    }

    /**
     * 断点续传函数
     */
    private void reSend(JSONObject firmwareObj) {
        // Resume check, used only with server id 2. When rows are stored for deviceMac, checkSeq
        // runs on the BleCommondEventExecutorService thread, so the command write and reply read
        // happen off the main thread. With no rows, the firmware check runs directly. isReNew
        // makes the task request a new firmware check at most once per activity instance.
        if (SmartwbApplication.getServerId() == 2) {
            KLog.i(1, 11, "resend:数据库长度：" + UpdateDataBaseUtil.findAllData(deviceMac).size());
            if (UpdateDataBaseUtil.findAllData(deviceMac).size() > 0) {
                arrayUpdateFile = UpdateDataBaseUtil.findAllData(deviceMac);
                //断点续传
                final ArrayList<String> getUpdate = UpdateDataBaseUtil.findFirstData(deviceMac);
                BleCommondEventExecutorService.getInstance(this).getExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        KLog.i(1, 11, TAG, "对比数据库发送包数据，线程号：" + Thread.currentThread().getName());

                        ArrayList<String> returnSeq = checkSeq();

                        // checkSeq returns either nothing or all three fields, so a non-empty list
                        // can be read at indexes 0 to 2. With no reply or no first row, a new
                        // firmware check is requested.
                        if (returnSeq.size() > 0 && getUpdate.size() > 0) {

                            String updateModel = returnSeq.get(0);//目前的模式
                            String fileType = returnSeq.get(1);//获取文件类型
                            String seq = returnSeq.get(2);//文件序列&&总包数
                            updateFileType = getUpdate.get(0);
                            KLog.i(1, 11, TAG, "数据库获取到的文件类型：" + updateFileType);
                            updateFile = new File(getUpdate.get(1));
                            currentUpdateSeq = getUpdate.get(2);
                            currentPackage = Integer.parseInt(getUpdate.get(3)) + 1;
                            KLog.i(1, 11, TAG, "数据库获取到的文件当前包currentPackage:" + currentPackage);
                            KLog.i(1, 11, TAG, "数据库获取到的文件序列号seq:" + currentUpdateSeq);

                            // A band file type of "00" leads to a new firmware check. Any other
                            // type is converted with HexsUtils.hexStr2Str, upper-cased and
                            // compared with the stored type; a mismatch also leads to a new check,
                            // and a match does nothing further.
                            if (fileType.equals("00")) {
                                if (!isReNew) {
                                    KLog.i(1, 11, TAG, "手环回复没有升级记录");
                                    KLog.i(1, 11, TAG, "通知下载最新固件升级包：" + firmwareObj.toString());
                                    checkFirmWareVersion(firmwareObj);//重新获取最新固件包
                                    isReNew = true;
                                }
                            } else {
                                try {

                                    String fileTypeR = HexsUtils.hexStr2Str(fileType).toUpperCase();
                                    // The band's sequence is read as hexadecimal, so "001A" logs
                                    // as 26.
                                    String seqR = Integer.valueOf(seq, 16) + "";
                                    KLog.i(1, 11, TAG, "命令查询获取到的文件序列号seq:" + seqR);
                                    KLog.i(1, 11, TAG, "命令查询获取到的文件类型:" + fileTypeR);
                                    if (!updateFileType.equals(fileTypeR)) {
                                        if (!isReNew) {
                                            KLog.i(1, 11, TAG, "类型不匹配，重新下载");
                                            //通知重新下载固件包
                                            KLog.i(1, 11, TAG, "通知下载最新固件升级包:" + firmwareObj.toString());
                                            checkFirmWareVersion(firmwareObj);//重新获取最新固件包
                                            isReNew = true;
                                        }
                                    }

                                } catch (Exception e) {
                                    KLog.i(1, 11, TAG, "错误抛出：" + e);
                                }
                            }
                        } else {
                            if (!isReNew) {
                                KLog.i(1, 11, TAG, "手环没有回复或者手机没有升级记录");
                                //通知下载最新固件升级包
                                KLog.i(1, 11, TAG, "通知下载最新固件升级包:" + firmwareObj.toString());
                                checkFirmWareVersion(firmwareObj);//重新获取最新固件包
                                isReNew = true;
                            }
                        }
                    }
                });
            } else {
                KLog.i(1, 11, TAG, "手机没有新记录，下载最新固件升级包");
                checkFirmWareVersion(firmwareObj);//重新获取最新固件包
            }
        }
    }

    /**
     * Builds one command with BlueToothCodeUtil.setCommand, writes it through bleHelpUtil with
     * arguments 1 and 5000, and reads the first reply string. Fields are counted from the end of a
     * reply of length L: mode is L-18 to L-16, type L-14 to L-12, sequence L-12 to L-8. For L = 20
     * these are characters 2-3, 6-7 and 8-11.
     */
    private ArrayList<String> checkSeq() {

        ArrayList<String> arrayList = new ArrayList<>();

        //查询当前模式和序列包命令
        byte[] commandByte = BlueToothCodeUtil.setCommand("0051", "8401", "0008", 0);
        KLog.i(1, 11, TAG, "查询当前模式和序列包：" + CRC16M.getBufHexStr(commandByte));
        ArrayList list = SmartwbApplication.bleHelpUtil.writeRequset(commandByte, 1, 5000);
        KLog.i(1, 11, TAG, "查询当前模式和序列包长度：" + list.size());
        if (list.size() > 0) {
            String result = (String) list.get(0);
            KLog.i(1, 11, TAG, "查询当前模式和序列包回复message" + result);
            // A missing reply or one shorter than 18 characters yields an empty list, which reSend
            // treats as no record.
            if (result.length() >= 18) {
                String UpdateModel = result.substring(result.length() - 18, result.length() - 16);//模式
                KLog.i(1, 11, TAG, "当前模式：" + UpdateModel);
                arrayList.add(UpdateModel);

                String fileType = result.substring(result.length() - 14, result.length() - 12);//文件类型
                KLog.i(1, 11, TAG, "当前模式文件类型：" + fileType);
                arrayList.add(fileType);

                String seq = result.substring(result.length() - 12, result.length() - 8);//文件序列
                KLog.i(1, 11, TAG, "当前模式文件序列：" + seq);
                arrayList.add(seq);

            }

        }

        return arrayList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyMessage(CloseActivityEvent message) {
        // Finishes only for an explicit true flag addressed to this class. The null check keeps a
        // missing flag from being unboxed.
        if (message.getCloseActivity() != null && message.getCloseActivity() && "MyBlueToothActivity".equals(message.getClassName())) {
            finish();
        }
    }


    /**
     * Builds a fresh dialog on each call and keeps it in myPermissionDialog so its buttons can
     * dismiss it. Confirm opens the app settings page.
     */
    private void showMissingPermissionDialog(String permissionName) {
        myPermissionDialog = new AlertDialogUtil(this).builder();
        myPermissionDialog
                .setGone()
                .setTitle(getResources().getString(R.string.dialog_notify_tile))
                .setCancelable(true)
                .setMsg(permissionName + "权限被拒绝,请到设置中打开应用权限")
                .setPositiveButton(getResources().getString(R.string.confirm), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppCommonUtil.startAppSettings(MyBlueToothActivity.this);
                        myPermissionDialog.dismiss();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel),
                        new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                myPermissionDialog.dismiss();
                            }
                        }).show();
    }


}
