/*
 * Drives the Bluetooth device list screen. It fetches the advert carousel and the user's bound
 * devices from the model and hands each result to the view, or null when the response code is not
 * a success. Bluetooth actions are gated behind the adapter being on and a permission request. One
 * shared popup serves both for notices and for confirming removal of a connected device, and
 * confirming disconnects, unbinds and deletes the stored device.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.service.BleSuperManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.BleManager2;
import unnamed.ImageLoader2;
import unnamed.BlueToothUtil;
import io.reactivex.disposables.Disposable;
import unnamed.ConnectDeviceUtil;
import unnamed.PermissionConstants;
import unnamed.PermissionManager;
import unnamed.IBlueToothDeviceListModel;
import unnamed.UserSession;
import unnamed.PermissionCallback;
import unnamed.BlueToothDeviceListView;
import com.fenvedor.hzd.frame.integration.AppManager;
public class BlueToothDeviceListPresenter extends BasePresenter<IBlueToothDeviceListModel, BlueToothDeviceListView> {
    public Application mApplication;
    public AppManager mAppManager;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    /**
     * Both dialogs share this one popup field, so a new popup replaces the reference to the
     * previous one.
     */
    public CommonPopupWindow commonPopupWindow;
    public BleSuperManager bleSuperManager;

    public BlueToothDeviceListPresenter(IBlueToothDeviceListModel model, BlueToothDeviceListView rootView) {
        super(model, rootView);
        // bleSuperManager is created only for an AppCompatActivity view. The connect and delete
        // paths below call it directly, so they need such a view.
        if (rootView instanceof AppCompatActivity) {
            Lifecycle lifecycle = ((AppCompatActivity) rootView).getLifecycle();
            this.bleSuperManager = new BleSuperManager((AppCompatActivity) rootView);
            lifecycle.addObserver(bleSuperManager);
        }
    }

    /**
     * 获取广告轮播图
     */
    public void getAdvertDataList(){
        // A non-zero code sends null to the view. A failed request goes only to the error handler,
        // with no view callback.
        mModel.getAdvertDataList(14)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseHomeAdvertInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseHomeAdvertInfo>> result) {
                        if(result.getCode() == 0){
                            mRootView.onHomeAdvertInfoListResult(result.getData());
                        }else{
                            mRootView.onHomeAdvertInfoListResult(null);
                        }
                    }
                });
    }

    /**
     * 获取蓝牙设备列表
     */
    public void getBlueToothDeviceList(){
        mModel.getBlueToothDeviceList(UserSession.getUserIdStr())
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseBluetoothDevice>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Unlike the advert call, an error here also sends null to the view after
                        // the shared error handling, so the list screen always receives an answer.
                        super.onError(t);
                        mRootView.onBluetoothDeviceListResult(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseBluetoothDevice>> result) {
                        // Also null on any non-success code, so the view gets null for both kinds
                        // of failure.
                        if(result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE){
                            mRootView.onBluetoothDeviceListResult(result.getData());
                        }else{
                            mRootView.onBluetoothDeviceListResult(null);
                        }
                    }
                });
    }

    /**
     * 处理蓝牙连接权限
     * @param requestCode 请求类型
     */
    public void handleBlePermission(final int requestCode){
        // With Bluetooth off, the call asks to turn it on instead. requestCode is not passed
        // along, so the intended action is not run from here.
        if (BlueToothUtil.checkBlueToothOpen())
        {
            PermissionManager.INSTANCE.requestFragmentPermission(mRootView.getActivity(), new PermissionCallback()
            {
                @Override
                public void permissionSuccess(List<String> listPermissions)
                {

                }

                @Override
                public void permissionCallBack(boolean isResult)
                {
                    // Only permissionCallBack acts. A denied result ends here without a message,
                    // and the success and refuse hooks do nothing.
                    if (!isResult){
                        return;
                    }
                    switch (requestCode)
                    {
                        // 31109 opens the search screen and 31111 connects to the target MAC; any
                        // other code is ignored.
                        case 31109:
                            mRootView.onJump2Search();
                            break;
                        case 31111:
                            bleSuperManager.connectTargetMac();
                            break;
                            default:break;
                    }

                }

                @Override
                public void permissionRefuse(List<String> listPermissions)
                {

                }
            }, false, PermissionConstants.PermissionRequestCode);
        }
        else
        {
            BleSuperManager.startBluetoothWithResult(mRootView);
        }
    }

    /**
     * 是否正在显示提示框
     * @return
     */
    public boolean isShowErrorIng(){
        return commonPopupWindow != null && commonPopupWindow.isShowing();
    }

    /**
     * 显示确认对话框
     * @param content title
     */
    public void showConfirmDialog(String content)
    {
        // If a popup is already showing, this content is dropped rather than queued.
        if (commonPopupWindow != null && commonPopupWindow.isShowing())
            return;

        commonPopupWindow = new CommonPopupWindow(mRootView.getContext());
        commonPopupWindow.setContentText(content);
        // The single button only dismisses. Its listener reads the field at click time.
        commonPopupWindow.setRightClickListener(v -> commonPopupWindow.dismiss());
        commonPopupWindow.setSingleButtonStyle(true);
        commonPopupWindow.showPopupWindow();
    }

    /**
     * 删除已连接设备确认窗口
     */
    public void showDeleteDeviceDialog(final int position, final String mac)
    {
        // Unlike showConfirmDialog, a showing popup is dismissed and replaced, so the delete
        // prompt always appears.
        if (commonPopupWindow != null && commonPopupWindow.isShowing())
        {
            commonPopupWindow.dismiss();
        }
        commonPopupWindow = new CommonPopupWindow(mRootView.getContext());
        commonPopupWindow.setContentText(mRootView.getContext().getResources().getString(R.string.wq_confirm_delete_connected_device));
        commonPopupWindow.setLeftClickListener(v -> commonPopupWindow.dismiss());
        commonPopupWindow.setRightClickListener(v ->
        {
            // Disconnects first, then unbinds and removes the stored record for this mac, then
            // closes the popup. The list itself is not refreshed here.
            bleSuperManager.disConnectBle();
            BleManager2.getInstance().unBind();
            ConnectDeviceUtil.deleteConnectedDevice(mac,mRootView.getContext());
            commonPopupWindow.dismiss();
        });
        commonPopupWindow.showPopupWindow();
    }

}
