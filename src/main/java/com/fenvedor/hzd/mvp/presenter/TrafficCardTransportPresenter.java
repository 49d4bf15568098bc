/*
 * Runs card commands over Bluetooth for the transport card screen and opens the card detail
 * screen. initBlePresenter creates adpuP, which setParams and connect both use, so it has to be
 * called first. setParams gives adpuP the appAid and order id before a command runs. connect turns
 * a command code into a BleCmdConfig with a set of flags and passes both to adpuP, and the
 * reconnect dialog lets the user retry the Bluetooth link.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleAdpuPresenter;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;
import com.fenvedor.hzd.service.BleSuperManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.BleCmdConfig;
import unnamed.ImageLoader;
import unnamed.ITrafficCardTransportModel;
import unnamed.TrafficCardTransportView;
import unnamed.BaseView;
import com.fenvedor.hzd.frame.integration.AppManager;
public class TrafficCardTransportPresenter extends BasePresenter<ITrafficCardTransportModel, TrafficCardTransportView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public BleAdpuPresenter adpuP;
    public CommonPopupWindow commonPopupWindow;

    public TrafficCardTransportPresenter(ITrafficCardTransportModel model, TrafficCardTransportView rootView) {
        super(model, rootView);
    }

    public void cmdAddMoney() {
        connect("1002");
    }

    /***
     * 只做蓝牙链接工作准备
     */
    public void setParams(String appAid, String sysOrderId) {
        adpuP.setParams(appAid, sysOrderId);
    }

    public void initBlePresenter() {
        // When the view is an AppCompatActivity, adpuP also observes its lifecycle.
        adpuP = new BleAdpuPresenter(mRootView, mModel, mErrorHandler);
        BaseView baseView = mRootView;
        if (baseView instanceof AppCompatActivity) {
            ((AppCompatActivity)baseView).getLifecycle().addObserver(adpuP);
        }
    }


    /**
     * 蓝牙链接
     */
    public void connect(String cmdType) {
        BleCmdConfig config = new BleCmdConfig();
        // Only codes 1002 and 8001 run anything; any other code builds the config and returns
        // without a command.
        switch (cmdType) {
            // Code 1002, used by cmdAddMoney, asks for balance, TSM token and value printing, with
            // the client flag off.
            case "1002":
                config.isTFClient = false;
                config.isTFBalance = true;
                config.isNeedTsmToken = true;
                config.isPrintvalue = true;
                adpuP.runElement(cmdType, config);
                break;
            // Code 8001 asks for status with the client flag on and with no TSM token or balance.
            case "8001":
                config.isTFStatus = true;
                config.isTFClient = true;
                config.isTFBalance = false;
                config.isNeedTsmToken = false;
                adpuP.runElement(cmdType, config);
                break;
        }


    }

    /**
     * 跳转到详情页
     */
    public void intentTrafficCardDetailActivity(ResponseAppletInfo responseAppletInfo){
        // The Intent is built with no extras and launched through the view.
        Intent intent = new Intent(mRootView.getContext(), TrafficCardDetailActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * 蓝牙报错弹窗
     * @param tip 提示语
     */
    public void showBluetoothConnectDialog(String tip) {
        // Dismisses a still-visible earlier dialog before replacing it; the right button then
        // starts the reconnect flow, the left one only closes.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
        commonPopupWindow = new CommonPopupWindow(mRootView.getContext());
        commonPopupWindow.setContentText(tip);
        commonPopupWindow.setRightClickListener((view) -> {
            BleSuperManager.dealBlueReconnect(mRootView);
            commonPopupWindow.dismiss();
        });

        commonPopupWindow.setLeftClickListener((v) -> {
            commonPopupWindow.dismiss();
        });

        commonPopupWindow.showPopupWindow();
    }
}
