/*
 * Shows one connected Bluetooth device: connection state, name, serial text, battery level,
 * step-derived sport figures, a firmware update prompt, and links to related screens. A
 * Dagger-injected presenter drives it through the ConnectView callbacks (showConnectLoading,
 * showConnectSuccess, showConnectFailed, forceBreak), and each callback sets the same group of
 * views to a different visible state. onResume calls initShow and then checkFirmVersion. The
 * firmware lookup then calls presenter.checkFirmWareVersion, and the result comes back through
 * onCheckVersionResult. EventBus events update the battery and step views while the screen is on
 * top. deviceMac, deviceName and firmwareVersionInfo are filled by the lifecycle methods and read
 * later by the click handler and update launches.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothUpdateActivity;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothUpdateProgressActivity;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.blueToothUtil.nomal.BleLoopMonitorManager;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.di.component.DaggerMyBlueToothComponent;
import com.fenvedor.hzd.event.CommondBleMessageEvent;
import com.fenvedor.hzd.event.RefreshEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFirmwareVersionBean;
import com.fenvedor.hzd.mvp.presenter.MyBlueToothPresenter;
import com.fenvedor.hzd.mvp.ui.widget.view.DrawBatteryView;
import com.fenvedor.hzd.service.BleNormalManager;
import com.fenvedor.lib.update.dialog.BleUpdateDialog;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.KeyboardUtils;
import unnamed.BluetoothState;
import unnamed.BleCommandQueue;
import unnamed.ConnectView;
import unnamed.BleManager2;
import unnamed.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.FirmwareVersionManager;
import unnamed.ActivityUtil;
import dagger.internal.Preconditions;
import unnamed.ConnectDeviceUtil;
import unnamed.AppNavigator;
import unnamed.CacheUtils;
import io.reactivex.Observable;
import unnamed.BleCommandSender;
import unnamed.ResourceUtils;
import unnamed.CalorieCalculator;
import unnamed.AppComponent2;
import unnamed.BleApduManager;
import unnamed.SpUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;
import unnamed.ActivityLauncher;
import unnamed.CardPackageManager;
import unnamed.ThreadPoolManager3;

public class MyBlueToothActivity extends AppBaseActivity<MyBlueToothPresenter> implements ConnectView {

    @BindView(R.id.group_all_item)
    public Group groupAllItem;
    @BindView(R.id.loadView)
    public LoadingView loadingView;
    @BindView(R.id.group_traffic_card_entrance)
    public Group groupTrafficCardEntrance;

    @BindView(R.id.tv_device_status)
    public AppCompatTextView tvDeviceStatus;
    @BindView(R.id.tv_action_device_status)
    public AppCompatTextView tvActionDeviceStatus;
    @BindView(R.id.tv_device_name)
    public AppCompatTextView tvDeviceName;
    @BindView(R.id.tv_bluetooth_mac)
    public AppCompatTextView tvBluetoothMac;
    @BindView(R.id.tv_battery_percent)
    public AppCompatTextView tvBatteryPercent;
    @BindView(R.id.tv_run_length)
    public AppCompatTextView tvSportRun;
    @BindView(R.id.tv_run_heat)
    public AppCompatTextView tvSportHeat;
    @BindView(R.id.tv_run_distance)
    public AppCompatTextView tvSportDistance;
    @BindView(R.id.iv_new_version)
    public AppCompatImageView ivNewVersion;
    @BindView(2131298434)
    public DrawBatteryView batteryView;

    /**
     * Latest result of the firmware lookup in checkFirmVersion. It is null until that callback
     * runs, and it is passed back to FirmwareVersionManager when the update screen is opened from
     * a click.
     */
    public JSONObject firmwareVersionInfo;

    /**
     * Filled from ConnectDeviceUtil.findDeviceName only when deviceMac is non-empty, so it can
     * stay null. It is then passed as-is to the rename dialog and the update intents.
     */
    public String deviceName;
    public String deviceMac;

    //格式两位小数
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Fills the three sport views from a step count string. An empty or null value takes the else
     * branch, which renders a literal "0" step count and the calculator results for 0L. A
     * non-empty value must parse as a long, or Long.parseLong throws NumberFormatException.
     */
    private void initSportDataView(String steps) {
        if (!TextUtils.isEmpty(steps)) {
            tvSportRun.setText(SpannableUtils.spanStringColorAndBold(ResourceUtils.getString(this, R.string.center_run_length,
                    steps), steps, ResourceUtils.dp2px(19), Color.BLACK, true));
            // Calorie and distance are both computed from the same parsed count and formatted with
            // decimalFormat. For example, a float of 3.456 becomes "3.46" and 0.5 becomes "0.50",
            // and that formatted text is what gets emphasised.
            float calorieBySteps = CalorieCalculator.getCalorieBySteps(Long.parseLong(steps));
            String format = decimalFormat.format(calorieBySteps);
            tvSportHeat.setText(SpannableUtils.spanStringColorAndBold(ResourceUtils.getString(this, R.string.center_run_heat,
                    format), format, ResourceUtils.dp2px(19), Color.BLACK, true));
            float distanceBySteps = CalorieCalculator.getDistanceBySteps(Long.parseLong(steps));
            String distance = decimalFormat.format(distanceBySteps);
            tvSportDistance.setText(SpannableUtils.spanStringColorAndBold(ResourceUtils.getString(this, R.string.center_run_distance,
                    distance), distance, ResourceUtils.dp2px(19), Color.BLACK, true));
        } else {
            // Same layout as the branch above with the count fixed at zero, so the disconnected
            // states still show formatted placeholder values.
            tvSportRun.setText(SpannableUtils.spanStringColorAndBold(ResourceUtils.getString(this, R.string.center_run_length,
                    "0"), "0", ResourceUtils.dp2px(19), Color.BLACK, true));
            float calorieBySteps = CalorieCalculator.getCalorieBySteps(0L);
            String format = decimalFormat.format(calorieBySteps);
            tvSportHeat.setText(SpannableUtils.spanStringColorAndBold(ResourceUtils.getString(this, R.string.center_run_heat,
                    format), format, ResourceUtils.dp2px(19), Color.BLACK, true));
            float distanceBySteps = CalorieCalculator.getDistanceBySteps(0L);
            String distance = decimalFormat.format(distanceBySteps);
            tvSportDistance.setText(SpannableUtils.spanStringColorAndBold(ResourceUtils.getString(this, R.string.center_run_distance,
                    distance), distance, ResourceUtils.dp2px(19), Color.BLACK, true));

        }
    }

    /**
     * A level of 0 or less hides both battery views. The default of 0 from SpUtil "GETELEC"
     * therefore means no battery display until a real level arrives.
     */
    private void setBatteryStatusView(int level) {
        if (level > 0) {
            tvBatteryPercent.setVisibility(View.VISIBLE);
            batteryView.setVisibility(View.VISIBLE);
            // At 20 or below the battery view uses its low-power style, and above 20 its online
            // style. For example, 15 gives low power, 21 gives online, and both show the
            // percentage text.
            if (level <= 20) {
                batteryView.setLowerPower();
            } else {
                batteryView.setOnline();
            }
            batteryView.setLevelHeight(level);
            tvBatteryPercent.setText(ResourceUtils.getString(getApplicationContext(), 2131820709, String.valueOf(level)));
        } else {
            tvBatteryPercent.setVisibility(View.GONE);
            batteryView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only while BleManager2 reports connected-and-success. The callback stores whatever it
     * gets, even null, in firmwareVersionInfo before checking it.
     */
    private void checkFirmVersion() {
        //蓝牙需要连接上才调用接口
        if (unnamed.BleManager2.getInstance().isConnectAndSuccess()) {
            unnamed.FirmwareVersionManager.getInstance().getFirmWareVersion(info -> {
                firmwareVersionInfo = info;
                //弹出新固件提示
                if (info != null) {
                    // The presenter check is made only when this screen is on top and
                    // BluetoothState.getServerId() is 1. Otherwise the info is kept but no update
                    // prompt is requested.
                    if (ActivityUtil.isMainActivityTop(MyBlueToothActivity.class, MyBlueToothActivity.this)) {
                        if (unnamed.BluetoothState.getServerId() == 1) {
                            if (presenter != null) {
                                presenter.checkFirmWareVersion(info);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * 点击事件处理
     *
     * @param view
     */
    @OnClick({R.id.tv_device_name, R.id.tv_action_device_status, R.id.tv_run_status, 2131298349, 2131298162, 2131298453, 2131298159,
            R.id.tv_bluetooth_mac, 2131298362, 2131298326, 2131298160})
    public void handleOnClickEvent(View view) {
        // Some cases use raw numeric view ids, and each listed id routes to one navigation or
        // dialog action.
        switch (view.getId()) {
            case R.id.tv_device_name:
                if (presenter != null) {
                    presenter.showInputDeviceNameDialog(deviceMac, deviceName);
                }
                break;
            case R.id.tv_action_device_status:
                // The branch is chosen by the current label text. "断开连接", set by
                // showConnectSuccess, opens the disconnect dialog when BleApduManager reports a
                // connection.
                if (BleApduManager.isConnect() && tvActionDeviceStatus.getText().equals("断开连接")) {
                    if (presenter != null) {
                        presenter.showBluetoothDisconnectDialog();
                    }
                } else if (unnamed.BleManager2.getInstance() != null) {
                    // With getBleStatus false and a label of "未连接" or "重新连接" (the second set by
                    // showConnectFailed), permission handling starts with request code 31117. Any
                    // other label, such as "正在连接" during a reconnect, does nothing.
                    if ((!unnamed.BleManager2.getInstance().getBleStatus() && tvActionDeviceStatus.getText().equals("未连接")) || (!unnamed.BleManager2.getInstance().getBleStatus() && tvActionDeviceStatus.getText().equals("重新连接"))) {
                        if (presenter != null) {
                            presenter.handleBlePermission(31117);
                        }
                    }
                }
                break;
            // Both ids open settings. A stored Bluetooth version below 12504 opens the older
            // settings screen, so 12400 opens the old one while 12504 opens the new one.
            case R.id.tv_bluetooth_mac:
            case 2131298162:
                // 新版本蓝牙设置页面，用于判断蓝牙新老版本功能有所不同
                if (unnamed.BluetoothState.getLastBluetoothVersion() < 12504L) {
                    AppNavigator.intentMyBlueToothSettingActivity(this);
                } else {
                    AppNavigator.intentMyBlueToothNewSettingActivity(this);
                }
                break;
            case 2131298159:
                // 闹钟提醒
                AppNavigator.jumpToAlarmClockActivity(this);
                break;
            case 2131298160:
                AppNavigator.intentWebActivity(getContext(), Constant.WEB_FAQ_TYPE_TAG_DEVICE_URL);
                break;
            case 2131298453:
                // 交通卡详情
                AppNavigator.jumpToTrafficCardDetailActivity(this);
                break;
            case 2131298349:
                // 卡包
                AppNavigator.jump2CardPackageActivity(this);
                break;
            case 2131298326:
                KeyboardUtils.callPhone(this, "4000000000");
                break;
            case R.id.tv_run_status:
                AppNavigator.intentRunRankingListActivity(this);
                break;
            case 2131298362: {
                // The version extra comes from FirmwareVersionManager using firmwareVersionInfo,
                // which may still be null if checkFirmVersion's callback has not run.
                Intent intent = new Intent(this, MyBlueToothUpdateActivity.class);
                intent.putExtra(MyBlueToothUpdateActivity.DEVICE_NAME, deviceName);
                intent.putExtra(MyBlueToothUpdateActivity.DEVICE_MAC, deviceMac);
                intent.putExtra(MyBlueToothUpdateActivity.DEVICE_VERSION, unnamed.FirmwareVersionManager.getInstance().getFirmWareVersion(firmwareVersionInfo));
                startActivity(intent);
                break;
            }
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bluetooth;
    }

    @Override
    public void onCheckVersionResult(ResponseFirmwareVersionBean data) {
        // A response with a firmware entry always shows the new-version icon, even when no dialog
        // follows. A null response or null firmware hides it at the end.
        if (data != null && data.getFirmware() != null) {
            ivNewVersion.setVisibility(View.VISIBLE);
            // A dialog is built only when a download URL is present. An isForce value of "0"
            // returns right after the icon is shown, so no dialog appears for it.
            if (data.getFirmware() != null && !TextUtils.isEmpty(data.getFirmware().getUrl())) {
                // 0-表示不强制
                if ("0".equals(data.getFirmware().getIsForce())) {
                    return;
                }
                // The version is held in a one-element array so the anonymous listener below can
                // read it. An empty version is stored as "".
                final String[] version = new String[1];
                if (TextUtils.isEmpty(data.getFirmware().getVersion())) {
                    version[0] = "";
                } else {
                    version[0] = data.getFirmware().getVersion();
                }
                // The pending version is saved under "preNewVersion" before the dialog opens, and
                // the dialog's update URL is kept in the shared Constant.updateFileUrl.
                SpUtil.setParam(BaseApplication.getApplication(), "preNewVersion", version[0]);
                String updateSize = "";
                // fileSize must parse as a double when present, or Double.parseDouble throws. The
                // parsed value is formatted by CacheUtils for display.
                if (!TextUtils.isEmpty(data.getFirmware().getFileSize())) {
                    updateSize = CacheUtils.getFormatSize(Double.parseDouble(data.getFirmware().getFileSize()));
                }
                Constant.updateFileUrl = data.getFirmware().getUrl();
                String memo = "";
                if (!TextUtils.isEmpty(data.getFirmware().getUpdateMemo())) {
                    memo = data.getFirmware().getUpdateMemo();
                }
                // This flag is set before the user answers, so it is stored even if the dialog is
                // then closed.
                SpUtil.setParam(BaseApplication.getApplication(), "firmWarehaveUpdateVersion", true);
                BleUpdateDialog bleUpdateDialog = new BleUpdateDialog(getContext());
                // The dialog is marked forced only for isForce "1". Values other than "0" and "1"
                // still reach here but are shown as not forced.
                bleUpdateDialog.fillData(version[0], updateSize, memo, "", "1".equals(data.getFirmware().getIsForce()));
                final String[] finalVersion = version;
                bleUpdateDialog.setListener(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // A false answer ends here. For a true answer, the stored battery level is
                        // checked before the update screen is opened.
                        if (!aBoolean) return;
                        Integer soc = (Integer) SpUtil.getParam(MyBlueToothActivity.this, "GETELEC", 0);
                        // Stored levels below 20, including the default 0 when no level was saved,
                        // block the update and show a toast instead. A level of 20 or more
                        // continues to jump2Update.
                        if (soc < 20) {
                            ToastUtils.show(getString(2131820666));
                            ToastUtils.showToast(BaseApplication.getApplication(), 2131820666, 1);
                            return;
                        }
                        jump2Update(finalVersion[0]);
                    }
                });
                bleUpdateDialog.show();
            }
            return;
        }
        ivNewVersion.setVisibility(View.GONE);
    }


    /**
     * The traffic card entrance is shown only if some applet in the list has isLastBrowse set. A
     * null or empty list hides it.
     */
    private void initSyncCardTypeData() {
        List<ResponseAppletInfo> list = CardPackageManager.getInstance().getTrafficCardAppletList();
        if (list != null && list.size() > 0) {
            boolean isLastBrowse = false;
            for (ResponseAppletInfo info : list) {
                if (info.isLastBrowse()) {
                    isLastBrowse = true;
                    break;
                }
            }
            groupTrafficCardEntrance.setVisibility(isLastBrowse ? View.VISIBLE : View.GONE);
        } else {
            groupTrafficCardEntrance.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void forceBreak() {
        // Puts the screen into the disconnecting state with the same hides as the other
        // disconnected states. Then, after 500 ms, it opens the device list with "disconnect" set
        // and finishes this activity.
        tvDeviceStatus.setText("正在断开");
        tvActionDeviceStatus.setText("正在断开");
        tvActionDeviceStatus.setEnabled(false);
        loadingView.showLoading("正在断开");
        groupAllItem.setVisibility(View.GONE);
        groupTrafficCardEntrance.setVisibility(View.GONE);
        ivNewVersion.setVisibility(View.GONE);
        tvBatteryPercent.setVisibility(View.GONE);
        batteryView.setVisibility(View.GONE);
        initSportDataView("0");
        // The timer is registered through presenter.addDispose, so it depends on the presenter.
        // With no presenter, no delayed jump is scheduled.
        if (presenter != null) {
            // Delivery goes through AndroidSchedulers.mainThread() because the callback dismisses the loading
            // view and starts an activity.
            presenter.addDispose(Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        loadingView.dismiss();
                        Intent intent = new Intent(MyBlueToothActivity.this, BlueToothDeviceListActivity.class);
                        intent.putExtra("disconnect", true);
                        startActivity(intent);
                        finish();
                    }));
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lifecycle observers are attached to this activity's lifecycle, so they receive its
        // lifecycle events from here on.
        getLifecycle().addObserver(new BleLoopMonitorManager());
        getLifecycle().addObserver(new BleNormalManager(this));
        // The intent extra takes priority. When it is empty, the last Bluetooth MAC is used, and
        // initShow can still fall back to findLastDevice.
        deviceMac = getIntent().getStringExtra("intent_my_bluetooth_device_mac_code");
        if (TextUtils.isEmpty(deviceMac)) {
            deviceMac = unnamed.BluetoothState.getLastBluetoothMac();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull unnamed.AppComponent2 appComponent) {
        // Builds the injection component from the app component plus this view and injects this
        // activity, which is how the presenter field is set.
        DaggerMyBlueToothComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * BleManager2.stopReadWBFile is called before the progress screen is started with the name,
     * MAC and target version. The log line mentions battery but no battery read happens here.
     */
    public void jump2Update(String version) {
        KLog.i(0, 11, tag, "接收dialog发送的是否升级通知:" + "获取电量");
        unnamed.BleManager2.stopReadWBFile();
        Intent intent = new Intent(this, MyBlueToothUpdateProgressActivity.class);
        intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_NAME, deviceName);
        intent.putExtra(MyBlueToothUpdateProgressActivity.DEVICE_MAC, deviceMac);
        intent.putExtra(MyBlueToothUpdateProgressActivity.NEW_FILE_VERSION, version);
        startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the toast is shown.
        dagger.internal.Preconditions.checkNotNull(message);
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    public void launchActivity(@NonNull Intent intent) {
        dagger.internal.Preconditions.checkNotNull(intent);
        // The intent is started through ActivityLauncher rather than this activity's own
        // startActivity.
        unnamed.ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showConnectLoading() {
        // Unlike the failed state, the loading view is shown here with 60000 ms passed to
        // showTime, and the action button is disabled until a success or failure callback
        // re-enables it.
        tvDeviceStatus.setText("正在连接");
        tvActionDeviceStatus.setText("正在重连");
        tvActionDeviceStatus.setEnabled(false);
        loadingView.showTime(60000L, this);
        groupAllItem.setVisibility(View.GONE);
        groupTrafficCardEntrance.setVisibility(View.GONE);
        ivNewVersion.setVisibility(View.GONE);
        tvBatteryPercent.setVisibility(View.GONE);
        batteryView.setVisibility(View.GONE);
        initSportDataView("0");
    }

    @Override
    public void showConnectSuccess() {
        // Only the shared items and battery views are re-shown here. The battery level, sport data
        // and name are filled separately by initShow.
        tvDeviceStatus.setText("已连接");
        groupAllItem.setVisibility(View.VISIBLE);
        tvActionDeviceStatus.setText("断开连接");
        tvActionDeviceStatus.setEnabled(true);
        loadingView.dismiss();
        tvBatteryPercent.setVisibility(View.VISIBLE);
        batteryView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showConnectFailed() {
        // The loading view is hidden by visibility rather than dismiss, and the failed-connection
        // dialog is requested from the presenter after the views are reset.
        loadingView.setVisibility(View.GONE);
        tvActionDeviceStatus.setText("重新连接");
        tvActionDeviceStatus.setEnabled(true);
        tvDeviceStatus.setText("未连接");
        groupAllItem.setVisibility(View.GONE);
        groupTrafficCardEntrance.setVisibility(View.GONE);
        ivNewVersion.setVisibility(View.GONE);
        tvBatteryPercent.setVisibility(View.GONE);
        batteryView.setVisibility(View.GONE);
        initSportDataView("0");
        // The dialog is opened only when a presenter exists, so without one just the view state
        // changes.
        if (presenter != null) {
            presenter.showConnectFailedDialog();
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();

        // Executor services held by ThreadPoolManager3 are closed on each resume, before the
        // display is refreshed.
        ThreadPoolManager3.getInstance().closeAllExecutorService();
        // The stored battery level is read before initShow. A stored 0 triggers the delayed
        // command below.
        int power = (int) SpUtil.getParam(BaseApplication.getApplication(), "GETELEC", 0);
        //是否连接成功
        initShow();
        //检测固件版本
        checkFirmVersion();
        if (power == 0) {
            if (presenter != null) {
                // Observable.timer emits on RxJava's computation scheduler by default, and no
                // observeOn is applied. The command is therefore sent from that scheduler's thread
                // 500 ms after resume.
                presenter.addDispose(Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> BleCommandSender.sendCmdElectricHigh()));
            }
        }

    }

    @Override
    public void initShow() {
        // When connected, the screen is filled from stored values. When connecting, only the
        // loading state is shown. In any other state the views are left as they are.
        if (unnamed.BleManager2.getInstance().isConnectAndSuccess()) {
            showConnectSuccess();
            // deviceMac may still be empty if neither the intent nor getLastBluetoothMac supplied
            // one. When it stays empty, deviceName is not looked up and keeps its earlier value.
            if (TextUtils.isEmpty(deviceMac)) {
                deviceMac = unnamed.BluetoothState.findLastDevice();
            }
            if (!TextUtils.isEmpty(deviceMac)) {
                deviceName = ConnectDeviceUtil.findDeviceName(deviceMac);
            }
            // Battery and step values come from SpUtil, with defaults of 0 (hidden battery) and ""
            // (zero steps) when nothing was stored.
            setBatteryStatusView((Integer) SpUtil.getParam(BaseApplication.getApplication(), "GETELEC", 0));
            initSportDataView((String) SpUtil.getParam(BaseApplication.getApplication(), "GETRUNNING", ""));
            tvDeviceName.setText(deviceName);
            tvBluetoothMac.setText(SmartwbApplication.getLastBluetoothSN());
            //同步卡片状态
            initSyncCardTypeData();
            // Devices with a stored version below 12504 also get their device settings requested
            // through the presenter, matching the old settings screen choice in the click handler.
            if (unnamed.BluetoothState.getLastBluetoothVersion() < 12504L) {
                if (presenter != null) {
                    presenter.getBluetoothDeviceSetting();
                }
            }
        } else if (unnamed.BleManager2.getInstance().isConnecting()) {
            // showConnectLoading is skipped while the loading view is already visible, so a resume
            // during a connect attempt does not call showTime again.
            if (loadingView.getVisibility() == View.GONE) {
                showConnectLoading();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCommonBleDataMessage(RefreshEvent message) {
        // Ignored unless this activity is on top and the event carries refresh true with the
        // Bluetooth list type. When it matches, the rename dialog is closed and the name is
        // reloaded for the current MAC.
        if (ActivityUtil.isMainActivityTop(MyBlueToothActivity.class, this)) {
            if (message.getRefresh()) {
                if (message.getType() == RefreshEvent.REFRESH_BOOTH_TOOTH_LIST) {
                    if (presenter != null) {
                        presenter.hideInputDeviceNameDialog();
                    }
                    if (!TextUtils.isEmpty(deviceMac)) {
                        if (unnamed.BleManager2.getInstance() != null) {
                            deviceName = ConnectDeviceUtil.findDeviceName(deviceMac);
                            tvDeviceName.setText(deviceName);
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverCommonBleDataMessage(CommondBleMessageEvent message) {
        if (ActivityUtil.isMainActivityTop(MyBlueToothActivity.class, this)) {
            // Code 101 carries a battery level as text and code 100 a step count. Each is applied
            // only when non-empty, and a level that is not an integer makes Integer.parseInt
            // throw.
            if (message.getCode() == 101) {
                if (!TextUtils.isEmpty(message.getMessage())) {
                    setBatteryStatusView(Integer.parseInt(message.getMessage()));
                }
            } else if (message.getCode() == 100) {
                if (!TextUtils.isEmpty(message.getMessage())) {
                    initSportDataView(message.getMessage());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 20002 and RESULT_OK restarts the same permission handling the
        // connect button uses, with request 31117.
        if (requestCode == 20002 && resultCode == Activity.RESULT_OK) {
            if (presenter != null) {
                presenter.handleBlePermission(31117);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁蓝牙队列没有做完的任务
        BleCommandQueue.getInstance().clearPriority(2);
        // Pending BleCommandQueue work at priority 2 and with id 20002 is dropped when the screen
        // is destroyed.
        BleCommandQueue.getInstance().clearId(20002);
    }
}
