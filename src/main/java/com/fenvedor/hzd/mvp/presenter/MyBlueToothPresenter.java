/*
 * Drives a device connection screen. It owns a BleSuperManager tied to the activity lifecycle,
 * receives connection status codes from it through uiBleOnStatus, turns them into view states, and
 * runs the screen's requests and dialogs. Status handling shares two flags. A user-confirmed
 * disconnect sets isForceBreak, so the following disconnect status calls forceBreak. Other
 * failures go through smartWBStatusChange, which shows loading on the first failure and the failed
 * state on the next. onCreate must run before any method that touches bleSuperManager. The two
 * network calls check the firmware version and copy the account's reminder settings into shared
 * preferences.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestFirmwareUpdateBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFirmwareVersionBean;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothActivity;
import com.fenvedor.hzd.mvp.ui.dialog.InputNameDialog;
import com.fenvedor.hzd.service.BleSuperManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ActivityUtil;
import unnamed.BleUiCallback;
import unnamed.BluetoothState;
import unnamed.BlueToothUtil;
import unnamed.ConnectDeviceUtil;
import unnamed.ConnectView;
import unnamed.DeviceApi;
import io.reactivex.disposables.Disposable;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PermissionCallback;
import unnamed.PermissionConstants;
import unnamed.PermissionManager;
import unnamed.AppNavigator;
import unnamed.StringUtils2;
import unnamed.UserSession;
import unnamed.SpUtil;

/**
 * <pre>
 *     desc   : 我的蓝牙
 * </pre>
 *
 */
public class MyBlueToothPresenter extends BasePresenter<DeviceApi, ConnectView>
        implements BleUiCallback {

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public Application mApplication;

    @Inject
    public ImageLoader2 mImageLoader;

    @Inject
    public AppManager mAppManager;

    //首次失败先显示重连加载，再次失败才显示连接失败
    public boolean showRetryConnect = false;
    public Boolean isReNew = false;

    /**
     * Set only by the confirm button of the disconnect dialog, before the disconnect is requested,
     * so the resulting status 202 is shown as a forced break.
     */
    public boolean isForceBreak = false;

    public MyBlueToothPresenter(DeviceApi model, ConnectView rootView) {
        super(model, rootView);
    }

    /**
     * The manager is created only when the view is an AppCompatActivity. It is registered as this
     * presenter's UI callback and as a lifecycle observer of that activity, so it follows the
     * activity's lifecycle events.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (mRootView instanceof AppCompatActivity) {
            AppCompatActivity lifecycleOwner = (AppCompatActivity) mRootView;
            bleSuperManager = new BleSuperManager(mRootView.getContext());
            bleSuperManager.setUi(this, true);
            lifecycleOwner.getLifecycle().addObserver(bleSuperManager);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer added in onCreate, under the same AppCompatActivity check.
        if (mRootView instanceof AppCompatActivity) {
            AppCompatActivity lifecycleOwner = (AppCompatActivity) mRootView;
            lifecycleOwner.getLifecycle().removeObserver(bleSuperManager);
        }
    }

    /**
     * Stays null unless onCreate found an AppCompatActivity view.
     */
    public BleSuperManager bleSuperManager;

    /**
     * Trace: a failure (201) shows loading and sets showRetryConnect, and a second failure shows
     * the failed state. A success (200) in between resets the flag, so the next failure shows
     * loading again. While bleSuperManager reports isActivityDisconnect, a failure changes nothing
     * on screen.
     */
    private void smartWBStatusChange(boolean isConnect) {
        String se = ("isConnect = " + isConnect + " bleSuperManager.isActivityDisconnect()" + bleSuperManager.isActivityDisconnect());
        KLog.i(0, 11, TAG, "收到连接事件");
        if (isConnect) {
            showRetryConnect = false;
            mRootView.showConnectSuccess();
        } else if (!bleSuperManager.isActivityDisconnect()) {
            if (showRetryConnect) {
                mRootView.showConnectFailed();
            } else {
                showRetryConnect = true;
                mRootView.showConnectLoading();
            }
        }
    }

    /**
     * With Bluetooth off, this only asks to enable it. With it on, permissions are requested, and
     * a reconnect to the last MAC with a loading state starts only when all permissions are
     * granted, a user is logged in and requestCode is 31117. Other codes only request permissions.
     */
    public void handleBlePermission(int requestCode) {
        if (!BlueToothUtil.checkBlueToothOpen()) {
            BleSuperManager.startBluetoothWithResult(mRootView);
        } else {
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void permissionSuccess(@NotNull List<String> permissions) {

                }

                @Override
                public void permissionCallBack(boolean isFullPermission) {
                    if (isFullPermission) {
                        if (AppNavigator.checkUserLogin(mRootView.getContext())) {
                            if (requestCode == 31117) {
                                bleSuperManager.connectLastMac();
                                mRootView.showConnectLoading();
                            }
                        }
                    }
                }

                @Override
                public void permissionRefuse(@NotNull List<String> permissions) {
                }
            };
            // requestCode is checked only inside the callback; the permission request itself uses
            // PermissionConstants.PermissionRequestCode.
            PermissionManager.INSTANCE.requestFragmentPermission(mRootView.getActivity(), callback, false, PermissionConstants.PermissionRequestCode);
        }
    }

    /**
     * A null object, or JSON that Gson maps to null, ends here without a request and without
     * calling the view. Otherwise the view receives the parsed version response, or null when the
     * request fails.
     */
    public void checkFirmWareVersion(JSONObject jsonObject) {
        if (jsonObject == null) return;
        RequestFirmwareUpdateBean requestFirmwareUpdateBean = mGson.fromJson(jsonObject.toString(), RequestFirmwareUpdateBean.class);
        if (requestFirmwareUpdateBean == null) return;
        mModel.checkFirmWareVersion(requestFirmwareUpdateBean)
                .subscribe(new ErrorHandleSubscriber<ResponseFirmwareVersionBean>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NotNull ResponseFirmwareVersionBean responseFirmwareVersionBean) {
                        mRootView.onCheckVersionResult(responseFirmwareVersionBean);
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        mRootView.onCheckVersionResult(null);
                    }
                });
    }

    /**
     * Kept so hideInputDeviceNameDialog can close the last dialog before a new one is shown.
     */
    public InputNameDialog inputNameDialog;

    public void hideInputDeviceNameDialog() {
        if (null != inputNameDialog && inputNameDialog.isShowing()) {
            inputNameDialog.dismiss();
        }
    }

    /**
     * Each call closes any dialog that is showing, then builds a fresh one with the application
     * context. The current name is prefilled only when it is non-empty.
     */
    public void showInputDeviceNameDialog(String userMac, String deviceName) {
        this.hideInputDeviceNameDialog();
        inputNameDialog = new InputNameDialog(mApplication);
        inputNameDialog.setTitleText(2131820988);
        inputNameDialog.setContentHintText(2131820811);
        inputNameDialog.setEditFilter(StringUtils2.InputFilterUtil, 12);
        if (!TextUtils.isEmpty(deviceName)) {
            inputNameDialog.setContentText(deviceName);
        }
        inputNameDialog.setButtonClickListener(new InputNameDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                inputNameDialog.dismiss();
            }

            // Confirming saves the typed name as the remark for the device stored under userMac.
            // The left button only closes the dialog.
            @Override
            public void onRightClick(@NotNull String inputName) {
                KLog.i(0, 11, TAG, "更新曾经连接设备数据,更改备注名:");
                ConnectDeviceUtil.updateConnectedDevice(userMac, inputName, mApplication);
            }
        });
        inputNameDialog.showPopupWindow();
    }

    /**
     * Shared by the disconnect and connect-failed dialogs. Each show method dismisses a visible
     * one first, so only one of them at a time is shown through this field.
     */
    public CommonPopupWindow bluetoothPopupWindow;

    /**
     * 展示蓝牙手环连接断开弹窗
     */
    public void showBluetoothDisconnectDialog() {
        if (null != bluetoothPopupWindow && bluetoothPopupWindow.isShowing()) {
            bluetoothPopupWindow.dismiss();
        }
        bluetoothPopupWindow = new CommonPopupWindow(mApplication);
        bluetoothPopupWindow.setContentText("是否断开当前手环连接？");
        bluetoothPopupWindow.setLeftClickListener(view -> {
            bluetoothPopupWindow.dismiss();
        });
        bluetoothPopupWindow.setRightClickListener(view -> {
            //手动断开
            isForceBreak = true;
            bleSuperManager.disConnectBle();
            SpUtil.setParam(mApplication, "last_force_dis_mac", BluetoothState.getLastBluetoothMac());
            ConnectDeviceUtil.deleteUpbleDeviceData();
            bluetoothPopupWindow.dismiss();
        });
        bluetoothPopupWindow.showPopupWindow();
    }

    /**
     * 展示蓝牙手环连接失败弹窗
     */
    public void showConnectFailedDialog() {
        if (null != bluetoothPopupWindow && bluetoothPopupWindow.isShowing()) {
            bluetoothPopupWindow.dismiss();
        }
        bluetoothPopupWindow = new CommonPopupWindow(mApplication);
        bluetoothPopupWindow.setContentText("手环连接失败");
        bluetoothPopupWindow.setSingleButtonStyle(true);
        bluetoothPopupWindow.setRightClickListener(view -> {
            bluetoothPopupWindow.dismiss();
        });
        bluetoothPopupWindow.showPopupWindow();
    }

    /**
     * Status events are ignored unless MyBlueToothActivity is on top. 200 marks success and
     * refreshes the view, and 100 shows loading. 201, 102 and any unforced 202 go through the
     * retry logic in smartWBStatusChange; other codes are ignored.
     */
    @Override
    public void uiBleOnStatus(ConnectBlueToothStatusMessgeEvent status) {
        if (ActivityUtil.isMainActivityTop(MyBlueToothActivity.class, mRootView.getContext())) {
            switch (status.getCode()) {
                case 200:
                    smartWBStatusChange(true);
                    mRootView.initShow();
                    break;
                case 100:
                    mRootView.showConnectLoading();
                    break;
                //连接失败
                case 201:
                    KLog.i(0, 11, TAG, "连接失败");
                    smartWBStatusChange(false);
                    break;
                //断开连接
                case 202:
                    KLog.i(0, 11, TAG, "断开连接");
                    if (isForceBreak) {
                        mRootView.forceBreak();
                    } else {
                        smartWBStatusChange(false);
                    }
                    break;
                //未发现设备
                case 102:
                    KLog.i(0, 11, TAG, "未发现设备");
                    bleSuperManager.isActivityDisconnect();
                    smartWBStatusChange(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取蓝牙开关默认设置
     */
    public void getBluetoothDeviceSetting() {
        // Fetches the settings by user id. Only a successful response with data writes the nine
        // reminder values to shared preferences under fixed keys; otherwise nothing is stored.
        // onError is not overridden, so errors fall to the handling ErrorHandleSubscriber builds
        // from mErrorHandler.
        mModel.getBluetoothDeviceSetting(UserSession.getUserIdStr())
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseBluetoothSettingInfo>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<ResponseBluetoothSettingInfo> info) {
                        if (info.isHttpSuccess()) {
                            ResponseBluetoothSettingInfo data = info.getData();
                            if (null != data) {
                                SpUtil.setParam(mApplication.getApplicationContext(), "blueToothRemind", data.getBluetooth());
                                SpUtil.setParam(mApplication.getApplicationContext(), "callRemind", data.getCallReminder());
                                SpUtil.setParam(mApplication.getApplicationContext(), "smsRemind", data.getSms());
                                SpUtil.setParam(mApplication.getApplicationContext(), "wechatRemind", data.getWechat());
                                SpUtil.setParam(mApplication.getApplicationContext(), "qqRemind", data.getQq());
                                SpUtil.setParam(mApplication.getApplicationContext(), "shineScreenRemind", data.getShineScreen());
                                SpUtil.setParam(mApplication.getApplicationContext(), "disturbRemind", data.getDisturb());
                                SpUtil.setParam(mApplication.getApplicationContext(), "consumptionRemind", data.getConsumptionReminder());
                                SpUtil.setParam(mApplication.getApplicationContext(), "consumptionQuotaRemind", data.getConsumptionQuota());
                            }
                        }
                    }
                });
    }

}
