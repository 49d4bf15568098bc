/*
 * Handles two actions on a device settings screen: unbinding the device after the user confirms,
 * and switching a notification reminder on or off. Unbinding flows from the dialog in
 * handleUnBindEvent to sendUnBind, which sends the command and parses the reply string, and then
 * to unBindSuccess, which clears the stored device, the BLE connection and the open screens.
 * showNotificationListenerDialog keeps three things in step for one setting: the switch on screen,
 * the value saved per serial number, and the value sent to the device.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.blueTooth.ConnectBlueToothStatusActivity;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.dataBaseModel.util.UserConfigurationUtil;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.service.BleSuperManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AppUtil;
import unnamed.BlueToothBindListener;
import unnamed.BlueToothCommandManager;
import unnamed.BleManager2;
import unnamed.BluetoothState;
import unnamed.ConnectDeviceUtil;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.MyBlueToothNewSettingView;
import unnamed.SettingsContract;

public class MyBlueToothNewSettingPresenter extends BasePresenter<SettingsContract, MyBlueToothNewSettingView> {

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public Application mApplication;

    @Inject
    public ImageLoader2 mImageLoader;

    @Inject
    public AppManager mAppManager;

    @Inject
    public MyBlueToothNewSettingPresenter(SettingsContract model, MyBlueToothNewSettingView rootView) {
        super(model, rootView);
    }


    /**
     * Only the positive button starts the unbind. The negative button, or a back press since the
     * dialog is cancelable, leaves the device bound.
     */
    public void handleUnBindEvent() {
        AlertDialogUtil alertDialog = new AlertDialogUtil(mRootView.getContext()).builder();
        alertDialog.setGone().setTitle(getString(R.string.normal_tips)).setCancelable(true).setMsg("解除绑定手环会清除手环数据，是否解绑？")
                .setPositiveButton(getString(R.string.normal_yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        sendUnBind();
                    }
                }).setNegativeButton(getString(R.string.normal_no), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                }).show();
    }

    /**
     * The reply arrives later in onBindBlueToothResult, when the view may already be detached,
     * hence the null checks before each view call.
     */
    private void sendUnBind() {
        BlueToothCommandManager.getInstance().unBindBlueTooth(new BlueToothBindListener() {
            @Override
            public void onBindBlueToothResult(String result) {
                KLog.i(0, 11, TAG, "解除绑定回复：" + result);
                // The prefix check is case-insensitive because the reply is upper-cased first. An
                // empty or null reply, or any other prefix, is treated as a failed unbind.
                if (TextUtils.isEmpty(result) || !result.toUpperCase().startsWith("00A18009")) {
                    if (mRootView != null) {
                        mRootView.showMessage("解绑失败");
                    }
                    KLog.i(0, 11, TAG, "解绑失败");
                    return;
                }
                int resultLength = result.length();
                // The status is the two characters that end eight before the end of the reply: for
                // a 20-character reply this is substring(10, 12).
                String bindStatus = result.substring(resultLength - 10, resultLength - 8);
                // Only "00" counts as success. Any other pair reports failure to the user and to
                // the log.
                if (bindStatus.equals("00")) {
                    unBindSuccess();
                } else {
                    if (mRootView != null) {
                        mRootView.showMessage("解绑失败");
                    }
                    KLog.i(0, 11, TAG, "解绑失败");
                }
            }
        }, ConnectBlueToothStatusActivity.class);
    }


    /**
     * Local cleanup runs in this order whether or not the view still exists: remove the last
     * connected MAC from the database, drop the BLE connection, clear the BleManager2 binding and
     * close MyBlueToothActivity. Only after that, and only if a view is attached, does it close
     * itself and open the device list.
     */
    private void unBindSuccess() {
        KLog.i(0, 11, TAG, "曾经连接设备的数据库中是否包含设备广播中的地址");
        ConnectDeviceUtil.deleteConnectedDevice(BluetoothState.getLastBluetoothMac(), BaseApplication.getApplication());
        BleSuperManager.disBle();
        BleManager2.getInstance().unBind();
        AppManager.getAppManager().killActivity(MyBlueToothActivity.class);
        if (mRootView == null) {
            return;
        }
        mRootView.killMyself();
        Intent intent = new Intent(mRootView.getContext(), BlueToothDeviceListActivity.class);
        mRootView.launchActivity(intent);
    }


    /**
     * 消息是否提醒
     * 0:关闭，1：打开
     */
    public void showNotificationListenerDialog(SwitchButton button, int type, String userConfigKey, int number) {
        // Any number other than 1 is handled as off. The listener service is toggled before either
        // branch. On the on path, the switch, stored value and command are set to 1 directly only
        // when listener access is already enabled; otherwise a dialog asks first. The value is
        // stored under userConfigKey for the last serial number.
        AppUtil.toggleNotificationListenerService(mRootView.getContext());
        if (number == 1) {
            if (AppUtil.isNotificationListenerServiceEnabled(mRootView.getContext())) {
                // setCheckedImmediatelyNoEvent changes the switch without firing its own change
                // listener.
                button.setCheckedImmediatelyNoEvent(true);
                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), userConfigKey, number);
                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(type, 2), number);
            } else {
                AlertDialogUtil dialog = new AlertDialogUtil(mRootView.getContext()).builder();
                dialog.setGone().setTitle(getString(R.string.normal_tips)).setCancelable(false).setMsg("请打开示例通消息通知，是否现在打开")
                        .setPositiveButton(getString(R.string.normal_yes), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Yes records 1 as soon as the access settings screen is opened,
                                // without waiting for the user to grant access there.
                                AppUtil.openIntentNotificationAccessSetting((Activity) mRootView.getContext());
                                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), userConfigKey, number);
                                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(type, 2), number);
                                button.setCheckedImmediatelyNoEvent(true);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(getString(R.string.normal_no), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // No reverts all three to off: the switch is unchecked, 0 is
                                // stored and 0 is sent.
                                button.setCheckedImmediatelyNoEvent(false);
                                UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), userConfigKey, 0);
                                BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(type, 2), 0);
                                dialog.dismiss();
                            }
                        }).show();
            }
        } else {
            button.setCheckedImmediatelyNoEvent(false);
            UserConfigurationUtil.updateUserConfigurationWithKey(BluetoothState.getLastBluetoothSN(), userConfigKey, 0);
            BlueToothCommandManager.getInstance().setUserConfiguration(BlueToothCodeUtil.intToHexs(type, 2), 0);
        }
    }
}
