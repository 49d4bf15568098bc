/*
 * Drives the wristband settings screen. Settings built by the view are posted to the model, and
 * the outcome comes back through onBluetoothSettingResult: the response data on success, null on
 * any failure. A notification-dependent switch first toggles the notification listener service and
 * posts only if the listener is then enabled. Otherwise it reverts the switch and shows a dialog
 * whose confirm button re-checks it, posts, and opens the system notification-access screen.
 * Unbinding runs confirmation dialog, sendUnBind, reply parsing, then unBindSuccess, which removes
 * the stored device, disconnects, and returns to the device list.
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
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothSettingInfo;
import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;
import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.service.BleSuperManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.BluetoothState;
import unnamed.BlueToothCommandManager;
import unnamed.BleManager2;
import unnamed.ImageLoader2;
import unnamed.IMyBlueToothSettingModel;
import unnamed.AppUtil;
import unnamed.MyBlueToothSettingView;
import io.reactivex.disposables.Disposable;
import unnamed.ConnectDeviceUtil;
import unnamed.BlueToothBindListener;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * 手环我的设置
 */
public class MyBlueToothSettingPresenter extends BasePresenter<IMyBlueToothSettingModel, MyBlueToothSettingView> {

    /**
     * These collaborators are assigned from outside, because the constructor only hands model and
     * view to BasePresenter; mErrorHandler is passed to every subscriber built below.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public MyBlueToothSettingPresenter(IMyBlueToothSettingModel model, MyBlueToothSettingView rootView) {
        super(model, rootView);
    }

    /**
     * 提交手环设置信息
     */
    public void postBluetoothSettingInfo(RequestBluetoothSettingInfo requestWy) {
        // The view always gets exactly one result callback per request. It gets the data on a
        // success code, and null for a non-success code or a thrown error, so it can reset its UI
        // either way.
        mModel.postBluetoothSettingInfo(requestWy)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseBluetoothSettingInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onBluetoothSettingResult(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // The subscription is registered with the presenter through addDispose, so
                        // it is tracked with the presenter's other subscriptions.
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseBluetoothSettingInfo> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onBluetoothSettingResult(result.getData());
                        } else {
                            // An empty server message is not shown, but the null result is still
                            // delivered so the view can react.
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                mRootView.showMessage(result.getMsg());
                            }
                            mRootView.onBluetoothSettingResult(null);
                        }
                    }
                });
    }

    /**
     * 显示通知权限弹框
     *
     * @param switchButton switchButton
     */
    public void showNotificationListenerDialog(SwitchButton switchButton) {
        // The toggle runs before the enabled check, so the check below sees the state after
        // toggling.
        AppUtil.toggleNotificationListenerService(mRootView.getContext());

        // 判断是否已经开启通知权限
        if (AppUtil.isNotificationListenerServiceEnabled(mRootView.getContext())) {
            postBluetoothSettingInfo(mRootView.getRequestBluetoothSettingInfo());
        } else {
            // 如果未开启，恢复按钮状态
            switchButton.setCheckedImmediatelyNoEvent(!switchButton.isChecked());
            // This branch runs only when the listener is still disabled, after the switch has been
            // flipped back without firing its change listener.
            AlertDialogUtil notificationDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            notificationDialog.setGone().setTitle(mRootView.getContext().getResources().getString(R.string.tips)).setCancelable(true)
                    .setMsg("请打开惠知道消息通知，是否现在打开")
                    .setPositiveButton(mRootView.getContext().getResources().getString(R.string
                            .sure), new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming treats the switch as on: it is checked without firing its
                            // listener, the current settings are posted, and then the
                            // notification-access screen opens.
                            switchButton.setCheckedImmediatelyNoEvent(true);
                            notificationDialog.dismiss();
                            postBluetoothSettingInfo(mRootView.getRequestBluetoothSettingInfo());
                            // 跳转通知访问权限
                            AppUtil.openIntentNotificationAccessSetting(((Activity) mRootView.getContext()));
                        }
                    }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel)
                    , new View.OnClickListener() {
                        // Cancelling leaves the switch unchecked, whatever state it had before the
                        // dialog.
                        @Override
                        public void onClick(View v) {
                            // 未开启按钮弹起
                            switchButton.setCheckedImmediatelyNoEvent(false);
                            notificationDialog.dismiss();
                        }
                    }).show();
        }

    }

    /**
     * 解绑手环
     */
    public void handleUnBindEvent() {
        // 显示解绑弹框
        AlertDialogUtil alertDialog = new AlertDialogUtil(mRootView.getContext()).builder();
        // The unbind command is sent only from the positive button; cancelling just closes the
        // dialog.
        alertDialog.setGone().setTitle(mRootView.getContext().getResources().getString(R.string.tips)).setCancelable(true)
                .setMsg("解除绑定手环会清除手环数据，是否解绑？")
                .setPositiveButton(mRootView.getContext().getResources().getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // 发送解绑指令
                        sendUnBind();
                    }
                }).setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        }).show();
    }

    /**
     * 发送解绑指令
     */
    private void sendUnBind() {
        // The listener receives the device reply as a string, and the activity class is passed to
        // the command manager together with the listener.
        BlueToothCommandManager.getInstance().unBindBlueTooth(new BlueToothBindListener() {
            @Override
            public void onBindBlueToothResult(String result) {
                KLog.i(0, 11, TAG, new Object[]{"解除绑定回复：" + result});
                // 是否以 00A18009 开头，且倒数第10、9位为 00 表示解绑成功
                if (!TextUtils.isEmpty(result)
                        && result.toUpperCase().startsWith("00A18009")) {
                    // The two characters just before the last eight are extracted. For a
                    // 20-character reply, length-10 to length-8 is substring(10, 12), i.e.
                    // characters 10 and 11.
                    String bindType = result.substring(result.length() - 10, result.length() - 8);
                    // Any pair other than "00" is treated as a failure, just like a reply without
                    // the expected prefix.
                    if (bindType.equals("00")) {
                        //解绑成功
                        unBindSuccess();
                    } else {
                        //解绑失败
                        if (mRootView != null) {
                            mRootView.showMessage("解绑失败");
                        }
                        KLog.i(0, 11, TAG, new Object[]{"解绑失败"});

                    }
                } else {
                    // The view is null-checked in both failure branches, because this runs when
                    // the device replies rather than inside the click handler.
                    if (mRootView != null) {
                        mRootView.showMessage("解绑失败");
                    }
                    KLog.i(0, 11, TAG, new Object[]{"解绑失败"});
                }
            }
        }, ConnectBlueToothStatusActivity.class);
    }

    /**
     * 解绑成功之后的销毁activity操作
     */
    private void unBindSuccess() {
        KLog.i(0, 11, TAG, new Object[]{"曾经连接设备的数据库中是否包含设备广播中的地址"});
        // The order is to delete the stored record for the last connected MAC, disconnect and
        // unbind both BLE managers, finish MyBlueToothActivity, open the device list, and finally
        // close this screen.
        ConnectDeviceUtil.deleteConnectedDevice(BluetoothState.getLastBluetoothMac(), mRootView.getContext());
        //断开蓝牙连接
        BleSuperManager.disBle();
        BleManager2.getInstance().unBind();
        AppManager.getAppManager().killActivity(MyBlueToothActivity.class);
        //返回设备列表界面
        mRootView.launchActivity(new Intent(mRootView.getContext(), BlueToothDeviceListActivity.class));
        mRootView.killMyself();
    }
}
