/*
 * Shows four reminder switches (call, SMS, WeChat, QQ). Each is kept as an int flag where 1 means
 * on and 0 off, and any change sends the whole settings request to the presenter. initData reads
 * the flags from shared preferences and copies them, along with five other stored flags, into one
 * RequestBluetoothSettingInfo. It then attaches the change listener and checks
 * notification-listener access. Every later handler edits that same request object, and the
 * presenter reads it back through getRequestBluetoothSettingInfo. SMS, WeChat and QQ need
 * notification access and the call reminder needs phone permission, so onResume and the permission
 * callback switch the matching flags off when that access is missing.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerMyBlueToothSettingComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.presenter.MyBlueToothSettingPresenter;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;

import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.AppUtil;
import unnamed.BluetoothSettingView;
import unnamed.PermissionConstants;
import unnamed.UserSession;
import com.permissionx.guolindev.PermissionX;
import unnamed.AppComponent2;
import unnamed.SpUtil;
import unnamed.ActivityLauncher;

/**
 * @desc 描述: 蓝牙设置
 */
public class MyBlueToothSettingActivity extends AppBaseActivity<MyBlueToothSettingPresenter> implements BluetoothSettingView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.switchCallRemind)
    public SwitchButton switchCallRemind;
    @BindView(R.id.switchSMSRemind)
    public SwitchButton switchSMSRemind;
    @BindView(R.id.switchWeChatRemind)
    public SwitchButton switchWeChatRemind;
    @BindView(R.id.switchQQRemind)
    public SwitchButton switchQQRemind;

    /**
     * Reminder flags, where 1 means enabled and 0 disabled, matching the == 1 checks that drive
     * the switches. Each starts at 1, the same default used when a preference key is absent.
     */
    public int callRemindState = 1, smsRemindState = 1, wechatRemindState = 1, qqRemindState = 1;
    /**
     * The one request object all handlers edit. It stays null until initData creates it, which is
     * why onResume checks it before use.
     */
    public RequestBluetoothSettingInfo bluetoothSettingInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bluetooth_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The switches are set here, before the listener is attached near the end of this method,
        // so restoring the stored state does not reach onCheckedChanged and posts nothing.
        callRemindState = (int) SpUtil.getParam(this, "callRemind", 1);
        switchCallRemind.setCheckedImmediately(callRemindState == 1);
        smsRemindState = (int) SpUtil.getParam(this, "smsRemind", 1);
        switchSMSRemind.setCheckedImmediately(smsRemindState == 1);
        wechatRemindState = (int) SpUtil.getParam(this, "wechatRemind", 1);
        switchWeChatRemind.setCheckedImmediately(wechatRemindState == 1);
        qqRemindState = (int) SpUtil.getParam(this, "qqRemind", 1);
        switchQQRemind.setCheckedImmediately(qqRemindState == 1);
        if (bluetoothSettingInfo == null) {
            bluetoothSettingInfo = new RequestBluetoothSettingInfo();
        }
        // The request carries the user id and nine flags, so every post sends the full settings
        // and not only the switch that changed.
        bluetoothSettingInfo.setUserId(UserSession.getUserIdStr());
        bluetoothSettingInfo.setCallReminder(callRemindState);
        bluetoothSettingInfo.setSms(smsRemindState);
        bluetoothSettingInfo.setWechat(wechatRemindState);
        bluetoothSettingInfo.setQq(qqRemindState);

        // 获取其它状态
        int bluetoothState = (int) SpUtil.getParam(this, "blueToothRemind", 1);
        int consumptionQuota = (int) SpUtil.getParam(this, "consumptionQuotaRemind", 1);
        int consumptionState = (int) SpUtil.getParam(this, "consumptionRemind", 1);
        int notDisturbState = (int) SpUtil.getParam(this, "disturbRemind", 1);
        int shineScreenRemind = (int) SpUtil.getParam(this, "shineScreenRemind", 1);

        // These five flags have no switch on this screen. They are copied unchanged from
        // preferences, and each defaults to 1 when its key is unset.
        bluetoothSettingInfo.setBluetooth(bluetoothState);
        bluetoothSettingInfo.setConsumptionQuota(consumptionQuota);
        bluetoothSettingInfo.setConsumptionReminder(consumptionState);
        bluetoothSettingInfo.setDisturb(notDisturbState);
        bluetoothSettingInfo.setShineScreen(shineScreenRemind);

        switchCallRemind.setOnCheckedChangeListener(this);
        switchSMSRemind.setOnCheckedChangeListener(this);
        switchWeChatRemind.setOnCheckedChangeListener(this);
        switchQQRemind.setOnCheckedChangeListener(this);

        checkNotificationListener();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerMyBlueToothSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.back})
    public void handleOnClickEvent(View view) {
        // Back only asks the presenter to unbind. This method does not call finish itself.
        if (view.getId() == R.id.back) {
            if (presenter != null) {
                presenter.handleUnBindEvent();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * First toggles the notification listener service through AppUtil. If access is still not
     * enabled afterwards, it shows a cancelable dialog: OK dismisses it and opens the
     * notification-access settings, and Cancel only dismisses it.
     */
    public void checkNotificationListener() {
        AppUtil.toggleNotificationListenerService(getActivity());
        if (!AppUtil.isNotificationListenerServiceEnabled(getActivity())) {
            AlertDialogUtil builder = new AlertDialogUtil(this).builder();
            AlertDialogUtil show = builder.setGone().setTitle(getResources().getString(R.string.notice)).setCancelable(true)
                    .setMsg("请打开惠知道消息通知，是否现在打开")
                    .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                            AppUtil.openIntentNotificationAccessSetting(getActivity());
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    });
            show.show();
        }
    }

    @Override
    public RequestBluetoothSettingInfo getRequestBluetoothSettingInfo() {
        return bluetoothSettingInfo;
    }

    @Override
    public void onBluetoothSettingResult(ResponseBluetoothSettingInfo responseBluetoothSettingInfo) {
        // A non-null response stores its four flags in the fields and preferences but leaves the
        // switches and the request untouched. A null response resets the request and the switches
        // to the current field values. The NoEvent setters are used there, so the reset does not
        // call onCheckedChanged and nothing is posted again.
        if (responseBluetoothSettingInfo != null) {
            callRemindState = responseBluetoothSettingInfo.getCallReminder();
            smsRemindState = responseBluetoothSettingInfo.getSms();
            wechatRemindState = responseBluetoothSettingInfo.getWechat();
            qqRemindState = responseBluetoothSettingInfo.getQq();
            SpUtil.setParam(this, "callRemind", callRemindState);
            SpUtil.setParam(this, "smsRemind", smsRemindState);
            SpUtil.setParam(this, "wechatRemind", wechatRemindState);
            SpUtil.setParam(this, "qqRemind", qqRemindState);
        } else {
            bluetoothSettingInfo.setCallReminder(callRemindState);
            bluetoothSettingInfo.setSms(smsRemindState);
            bluetoothSettingInfo.setWechat(wechatRemindState);
            bluetoothSettingInfo.setQq(qqRemindState);
            switchCallRemind.setCheckedImmediatelyNoEvent(callRemindState == 1 ? true : false);
            switchSMSRemind.setCheckedImmediatelyNoEvent(smsRemindState == 1 ? true : false);
            switchWeChatRemind.setCheckedImmediatelyNoEvent(wechatRemindState == 1 ? true : false);
            switchQQRemind.setCheckedImmediatelyNoEvent(qqRemindState == 1 ? true : false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch writes 1 or 0 into its own request field, and unchecking always falls
        // through to the post at the end. Checking SMS, WeChat or QQ while a presenter exists
        // hands that switch to the presenter's notification dialog and returns without posting
        // from here. With no presenter, nothing is posted at all.
        switch (buttonView.getId()) {
            case R.id.switchCallRemind:
                // Checking the call reminder leads to two posts. The first carries 1 right away
                // through the fall-through below, and the permission callback then posts again
                // with the actual outcome.
                if (isChecked) {
                    bluetoothSettingInfo.setCallReminder(1);
                    //需要电话权限
                    requestPermission(PermissionConstants.PHONE);
                } else {
                    bluetoothSettingInfo.setCallReminder(0);
                }
                break;
            case R.id.switchSMSRemind:
                if (isChecked) {
                    bluetoothSettingInfo.setSms(1);
                    if (presenter != null) {
                        presenter.showNotificationListenerDialog(switchSMSRemind);
                        return;
                    }
                } else {
                    bluetoothSettingInfo.setSms(0);
                }
                break;
            case R.id.switchWeChatRemind:
                if (isChecked) {
                    bluetoothSettingInfo.setWechat(1);
                    if (presenter != null) {
                        presenter.showNotificationListenerDialog(switchWeChatRemind);
                        return;
                    }
                } else {
                    bluetoothSettingInfo.setWechat(0);
                }
                break;
            case R.id.switchQQRemind:
                if (isChecked) {
                    bluetoothSettingInfo.setQq(1);
                    if (presenter != null) {
                        presenter.showNotificationListenerDialog(switchQQRemind);
                        return;
                    }
                } else {
                    bluetoothSettingInfo.setQq(0);
                }
                break;
        }
        if (presenter != null) {
            presenter.postBluetoothSettingInfo(bluetoothSettingInfo);
        }
    }

    /**
     * Requests the given permissions, with an explanation dialog before asking and a
     * go-to-settings dialog for permissions that can no longer be requested in-app. The result
     * handling only touches the call reminder. If everything is granted the flag stays at 1 and
     * the switch stays checked. Any denial sets the flag to 0 and unchecks the switch without an
     * event. Either way the request is posted.
     */
    private void requestPermission(String... permissions) {
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList,
                        "惠知道需要授权以下权限",
                        getResources().getString(R.string.ok),
                        getResources().getString(R.string.cancel)))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                        "您需要去应用程序设置当中手动开启权限",
                        getResources().getString(R.string.ok),
                        getResources().getString(R.string.cancel)))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        bluetoothSettingInfo.setCallReminder(1);
                        switchCallRemind.setCheckedImmediately(true);
                    } else {
                        bluetoothSettingInfo.setCallReminder(0);
                        switchCallRemind.setCheckedImmediatelyNoEvent(false);
                    }
                    if (presenter != null) {
                        presenter.postBluetoothSettingInfo(bluetoothSettingInfo);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notification access can be turned off in system settings while this screen is in the
        // background. So on each resume without it, the three notification-based reminders are
        // forced to 0, their switches are unchecked silently, and the updated request is posted.
        if (!AppUtil.isNotificationListenerServiceEnabled(this) && bluetoothSettingInfo != null && presenter != null) {
            bluetoothSettingInfo.setSms(0);
            bluetoothSettingInfo.setWechat(0);
            bluetoothSettingInfo.setQq(0);
            switchSMSRemind.setCheckedImmediatelyNoEvent(false);
            switchWeChatRemind.setCheckedImmediatelyNoEvent(false);
            switchQQRemind.setCheckedImmediatelyNoEvent(false);
            presenter.postBluetoothSettingInfo(bluetoothSettingInfo);
        }
    }
}
