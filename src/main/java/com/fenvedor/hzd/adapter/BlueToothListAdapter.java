/*
 * Lists ConnectedBleBean devices, labelling each by name or MAC suffix and showing an icon on the
 * one whose MAC matches the current one. Tapping a row's layout stores that device as the one to
 * connect in BluetoothState and posts a CONNECT_BLE_MAC event on EventBus. The rename icon opens
 * an InputNameDialog that saves a remark name through ConnectDeviceUtil. The delete icon or a long
 * press opens a confirm popup that disconnects and unbinds first when the device is the current
 * one, then deletes its record.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.event.BaseMessageEvent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.model.bean.travelbean.ConnectedBleBean;
import com.fenvedor.hzd.mvp.ui.dialog.InputNameDialog;
import com.fenvedor.hzd.service.BleSuperManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import unnamed.BleManager2;
import unnamed.BluetoothState;
import unnamed.ConnectDeviceUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpUtil;
import unnamed.ToastUtils;

public class BlueToothListAdapter extends CommonRecycleAdapter<ConnectedBleBean> {
    public static String TAG = "BlueToothListAdapter";
    public static String getTag() {
        return TAG;
    }
    public CommonViewHolder.ItemClickListener itemClickListener;
    public Context context;
    /**
     * Holds the delete confirmation popup most recently created, so a new one can dismiss it
     * first.
     */
    public CommonPopupWindow deletePopup;

    public BlueToothListAdapter(Context context, List<ConnectedBleBean> data, CommonViewHolder.ItemClickListener itemClickListener) {
        super(context, data, R.layout.blue_tooth_device_item);
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, ConnectedBleBean bean) {
        // With no device name the label falls back to a fixed prefix plus the last four characters
        // of the MAC, so the MAC must then be non-null and at least four long; e.g.
        // AA:BB:CC:DD:EE:FF gives E:FF.
        if (TextUtils.isEmpty(bean.getDeviceName())) {
            holder.setText(R.id.device_name_tv, "NUOX N1 " + bean.getDeviceMac().substring(bean.getDeviceMac().length()-4, bean.getDeviceMac().length()));
        } else {
            holder.setText(R.id.device_name_tv, bean.getDeviceName());
        }
        holder.setText(R.id.sn_tv, bean.getSn());
        // Current device: BluetoothState's last MAC, or, when that is empty, the value saved under
        // last_force_dis_mac; showDeleteDeviceDialog repeats the same lookup.
        String mac = BluetoothState.getLastBluetoothMac();
        if (TextUtils.isEmpty(mac))
            mac = (String) SpUtil.getParam(BaseApplication.getContext(),"last_force_dis_mac","");
        if (bean.getDeviceMac() != null && bean.getDeviceMac().equals(mac)) {
            holder.setViewVisibility(R.id.current_connect_icon, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.current_connect_icon, View.GONE);
        }
        //点击连接按钮
        holder.getView(R.id.linear_layout_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty MAC is stored as the device to connect, with its id, before
                // CONNECT_BLE_MAC is posted; an empty one shows a toast instead.
                if (!TextUtils.isEmpty(bean.getDeviceMac())) {
                    KLog.i(0, 11, getTag(), "扫描扫描：");
                    BluetoothState.setWantConnectBleMac(bean.getDeviceMac());
                    BluetoothState.setWantConnectBleId(bean.getDeviceId());
                    EventBus.getDefault().post(new BaseMessageEvent(BaseMessageEvent.CONNECT_BLE_MAC));
                } else {
                    ToastUtils.showToast(context, "mac为空", Toast.LENGTH_SHORT);
                }
            }
        });

        //点击修改设备备注名
        holder.getView(R.id.img_change_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDeviceNameDialog(bean.getDeviceMac());
            }
        });
        //点击删除此设备
        holder.getView(R.id.img_device_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDeviceDialog(bean.getDeviceMac());
            }
        });
        // Gives the holder this bean and the constructor's listener, so clicks and long clicks on
        // the item view report this device.
        holder.setCommonClickListener(itemClickListener, bean);

        //长按弹出删除设备对话框
        holder.getView(R.id.ll_device_item).setLongClickable(true);
        holder.getView(R.id.ll_device_item).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteDeviceDialog(bean.getDeviceMac());
                // Returning false tells the view system the long press was not consumed.
                return false;
            }
        });
    }
    public InputNameDialog nameDialog;
    private void showInputDeviceNameDialog(String deviceMac) {
        // A new dialog each time; the field points at the latest one, which both buttons dismiss.
        nameDialog = new InputNameDialog(context);
        nameDialog.setButtonClickListener(new InputNameDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                if (nameDialog != null)
                    nameDialog.dismiss();
            }

            @Override
            public void onRightClick(@NotNull String name) {
                KLog.i(0, 11, getTag(), "更新曾经连接设备数据,更改备注名:");
                // Saves the typed name as the remark for this MAC through ConnectDeviceUtil.
                ConnectDeviceUtil.updateConnectedDevice(deviceMac, name, context);
                if (nameDialog != null)
                    nameDialog.dismiss();
            }
        });
        nameDialog.showPopupWindow();
    }
    private void showDeleteDeviceDialog(String deviceMac) {
        // Any popup still showing is dismissed first, so at most one delete popup from this
        // adapter is on screen.
        if (deletePopup != null && deletePopup.isShowing())
            deletePopup.dismiss();
        deletePopup = new CommonPopupWindow(context);
        deletePopup.setContentText(context.getResources().getString(R.string.delete_device_str));
        deletePopup.setRightClickListener((v) -> {
            KLog.i(0, 11, TAG, "断开");
            //断开连接并解绑
            String currentMac = BluetoothState.getLastBluetoothMac();
            if (TextUtils.isEmpty(currentMac))
                currentMac = (String) SpUtil.getParam(BaseApplication.getContext(),"last_force_dis_mac","");
            // Only the device matching the current MAC is disconnected and unbound; the stored
            // record is deleted in either case.
            if (deviceMac != null && deviceMac.equals(currentMac)) {
                BleSuperManager.disBle();
                BleManager2.getInstance().unBind();
            }
            //删除此设备记录
            ConnectDeviceUtil.deleteConnectedDevice(deviceMac, context);
            deletePopup.dismiss();
        });
        deletePopup.setLeftClickListener((v) -> {
            deletePopup.dismiss();
        });
        deletePopup.showPopupWindow();
    }
}
