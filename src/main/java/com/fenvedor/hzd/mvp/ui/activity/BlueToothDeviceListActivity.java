/*
 * Shows the user's bound wristband devices above a list of adverts, with a presenter injected
 * through Dagger in setupActivityComponent. initData sets up both RecyclerViews and asks the
 * presenter for adverts. onResume checks the BLE manager's connection state and either shows the
 * loading view and reloads devices, or jumps to the connected-device screen. Device results arrive
 * in onBluetoothDeviceListResult, which parses each entry's JSON content, mirrors it into local
 * storage through ConnectDeviceUtil and rebuilds the list adapter; a null result falls back to the
 * stored devices. EventBus subscribers act only while this screen is resumed or on top, and
 * onDestroy cancels a connection still in progress.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.adapter.BlueToothListAdapter;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.dataBaseModel.ConnectedDeviceModel;
import com.fenvedor.hzd.di.component.DaggerBlueToothDeviceListComponent;
import com.fenvedor.hzd.event.BaseMessageEvent;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.event.RefreshEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.travelbean.ConnectedBleBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.presenter.BlueToothDeviceListPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.BlueToothDeviceListAdvertAdapter;
import com.fenvedor.hzd.mvp.ui.decoration.SpacesItemDecoration;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;
import com.fenvedor.hzd.service.BleSuperManager;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.BleManager2;
import unnamed.BlueToothDeviceListView;
import unnamed.ConnectDeviceUtil;
import unnamed.CouponAdvertTracker;
import unnamed.ItemClickListener;
import com.fenvedor.hzd.utils.logUtil.KLog;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

/**
 * ================================================
 * 手环设备列表页面
 */
public class BlueToothDeviceListActivity extends AppBaseActivity<BlueToothDeviceListPresenter> implements BlueToothDeviceListView, CommonViewHolder.ItemClickListener {

    @BindView(R.id.blue_tooth_device_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.blue_tooth_device_advert_list)
    public RecyclerView mAdvertRecyclerView;

    @BindView(R.id.bannerViewPager)
    public XBanner bannerViewPager;

    @BindView(R.id.loading_view)
    public LoadingView loadingView;

    /**
     * Replaced by a new adapter on every device-list result instead of being updated in place.
     */
    public BlueToothListAdapter listAdapter;

    /**
     * Rows shown in mRecyclerView. They are cleared and refilled on each device-list result, and
     * this same list object is handed to each new BlueToothListAdapter.
     */
    public List<ConnectedBleBean> connectedBleList = new ArrayList<>();

    /**
     * Last request code passed to launchActivityForResult, replayed into handleBlePermission by
     * onActivityResult; it stays 0 if that method was never called.
     */
    public int requestCode;

    /**
     * After a non-empty advert result this field points at the presenter's list, not the one
     * created here.
     */
    public List<ResponseHomeAdvertInfo> advertList = new ArrayList<>();

    public BlueToothDeviceListAdvertAdapter advertAdapter;

    @OnClick({R.id.back_btn,})
    public void handleOnClickEvent(View view) {
        // The back button does not finish directly; it asks the presenter to handle BLE permission
        // with request code 31109, and does nothing if no presenter was injected.
        if (view.getId() == R.id.back_btn) {
            if (mPresenter != null) {
                mPresenter.handleBlePermission(31109);
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blue_tooth_device_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The device list gets a vertical layout with a 12-spacing decoration. The advert list has
        // nested scrolling disabled. Adverts are requested last, after advertAdapter exists to
        // receive them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacesItemDecoration mSpacesItemDecoration = new SpacesItemDecoration(12);
        mSpacesItemDecoration.buildOthers(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(mSpacesItemDecoration);


        mAdvertRecyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));

        advertAdapter = new BlueToothDeviceListAdvertAdapter(advertList);
        mAdvertRecyclerView.setNestedScrollingEnabled(false);
        mAdvertRecyclerView.setAdapter(advertAdapter);

        advertAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A clicked advert opens its banner target, then posts a click with a fixed 0L
                // first id and the advert position converted to a string.
                ResponseHomeAdvertInfo info = (ResponseHomeAdvertInfo) adapter.getItem(position);
                AppNavigator.handleBannerIntent(getContext(), info);
                CouponAdvertTracker.postCouponAdvertClick(getContext(), 0L, info.getAdvertId(),
                        info.getBannerId(), "" + info.getAdvertPosition());
            }
        });

        if (mPresenter != null) {
            mPresenter.getAdvertDataList();
        }
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message despite the annotation, so no empty toast
        // is attempted.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerBlueToothDeviceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent and starts through ActivityLauncher rather than this activity's
        // own startActivity.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void launchActivityForResult(Intent intent, int requestCode) {
        // Stored so onActivityResult can replay it; each call overwrites the previous code.
        this.requestCode = requestCode;
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回成功后按之前记录的请求码重新处理蓝牙权限
        if (requestCode == 20008 && resultCode == RESULT_OK) {
            // The match is on the incoming code 20008, but the presenter receives
            // this.requestCode, the value saved by the last launchActivityForResult.
            if (mPresenter != null) {
                mPresenter.handleBlePermission(this.requestCode);
            }
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBluetoothDeviceListResult(List<ResponseBluetoothDevice> responseBluetoothDeviceList) {
        // Each server entry is classified by its content JSON. Empty content uses only the device
        // mac. Version 1.0 reads bleMac from the nested context string and falls back to the
        // device mac. Version 1.1 reads bleMac and bootMac. Any other version, or no version key,
        // leaves all three macs empty.
        try {
            if (responseBluetoothDeviceList != null) {
                // Cleared first so repeated results do not duplicate rows.
                connectedBleList.clear();

                for (int i = 0; i < responseBluetoothDeviceList.size(); i++) {
                    String bleMac = "";
                    String bootMac = "";
                    String deviceMac = "";
                    ResponseBluetoothDevice ResponseBluetoothDevice = responseBluetoothDeviceList.get(i);
                    if (!TextUtils.isEmpty(ResponseBluetoothDevice.getContent())) {
                        String json = ResponseBluetoothDevice.getContent();
                        // Malformed content throws JSONException, which jumps to the catch below.
                        // Later entries are then skipped, the adapter is not rebuilt, and
                        // connectedBleList keeps only the rows added so far.
                        JSONObject jsonObject = new JSONObject(json);
                        //兼容1.0老手环的版本
                        if (jsonObject.has("version")) {
                            String version = jsonObject.getString("version");
                            if (version.equals("1.0")) {
                                deviceMac = ResponseBluetoothDevice.getMac();

                                if (jsonObject.has("context")) {
                                    String context = jsonObject.getString("context");
                                    JSONObject json1 = new JSONObject(context);
                                    bleMac = json1.optString("bleMac");
                                    // Example: version "1.0" with context {"bleMac":""} gives an
                                    // empty optString, so bleMac becomes the device mac. If the
                                    // context key is absent, bleMac stays empty.
                                    if (TextUtils.isEmpty(bleMac)) {
                                        bleMac = ResponseBluetoothDevice.getMac();
                                    }
                                }
                            } else if (version.equals("1.1")) {
                                deviceMac = ResponseBluetoothDevice.getMac();

                                if (jsonObject.has("context")) {
                                    String context = jsonObject.getString("context");
                                    // A missing bleMac or bootMac is read as an empty string, so
                                    // the remaining entries are still processed.
                                    JSONObject json2 = new JSONObject(context);
                                    bleMac = json2.optString("bleMac");
                                    bootMac = json2.optString("bootMac");
                                }
                            }
                        }
                    } else {
                        deviceMac = ResponseBluetoothDevice.getMac();
                    }

                    // Storage is upserted by id: unknown ids are saved with all fields, known ids
                    // are updated. Ids missing from this response are not removed here.
                    if (!ConnectDeviceUtil.findHaveThisIdDevice(ResponseBluetoothDevice.getId())) {
                        ConnectDeviceUtil.saveConnectedDeviceAll(deviceMac, ResponseBluetoothDevice.getName(), ResponseBluetoothDevice.getId() + "", bleMac, bootMac);
                    } else {
                        ConnectDeviceUtil.updateConnectedDeviceWithId(ResponseBluetoothDevice.getId(), deviceMac, ResponseBluetoothDevice.getName(), bleMac, bootMac);
                    }

                    // The row keeps bleMac; bootMac goes only to storage.
                    ConnectedBleBean bleBean = new ConnectedBleBean(deviceMac, ResponseBluetoothDevice.getName(), ResponseBluetoothDevice.getId() + "", bleMac);
                    connectedBleList.add(bleBean);

                }
                listAdapter = new BlueToothListAdapter(this, connectedBleList, this);
                mRecyclerView.setAdapter(listAdapter);
            } else {
                // With a null result the rows come from stored devices. Each stored sn fills the
                // constructor slot where the server path passes bleMac.
                connectedBleList.clear();
                List<ConnectedDeviceModel> connectedBleDevice = ConnectDeviceUtil.getAllConnectedDevice();
                for (int i = 0; i < connectedBleDevice.size(); i++) {
                    ConnectedBleBean bleBean = new ConnectedBleBean((connectedBleDevice.get(i).getDeviceMac()),
                            connectedBleDevice.get(i).getDeviceNickName(), connectedBleDevice.get(i).getDeviceId() + "", connectedBleDevice.get(i).getSn());
                    connectedBleList.add(bleBean);
                }
                listAdapter = new BlueToothListAdapter(BlueToothDeviceListActivity.this, connectedBleList, BlueToothDeviceListActivity.this);
                mRecyclerView.setAdapter(listAdapter);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, TravelBaseBean travelBaseBean) {

    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean travelBaseBean) {
        // The simple class name is logged, then reused below to pick the item type.
        KLog.i(0, 11, TAG, new Object[]{travelBaseBean.getClass().getSimpleName()});
        String className = travelBaseBean.getClass().getSimpleName();
        // Only ConnectedBleBean items open the delete dialog, keyed by list position and the
        // device mac.
        if (ConnectedBleBean.CLASS_NAME.equals(className)) {
            if (mPresenter != null) {
                ConnectedBleBean bleBean = (ConnectedBleBean) travelBaseBean;
                mPresenter.showDeleteDeviceDialog(position, bleBean.getDeviceMac());
            }
        }
    }

    @Override
    public void onJump2Search() {
        // Passes this activity's launching intent along to the search screen.
        AppNavigator.jump2BleSearchActivity(this, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a connection is in progress, loading is shown and the list still reloads. After a
        // successful connection, this screen is replaced by the connected-device screen. Otherwise
        // the list just reloads.
        if (BleManager2.getInstance().isConnecting()) {
            showLoading();
            if (mPresenter != null) {
                mPresenter.getBlueToothDeviceList();
            }
        } else if (BleManager2.getInstance().isConnectAndSuccess()) {
            loadingView.dismiss();
            AppNavigator.jump2MyBlueToothActivity(this);
            finish();
        } else {
            if (mPresenter != null) {
                mPresenter.getBlueToothDeviceList();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverAdapterEventMessage(BaseMessageEvent msgEvent) {
        // Only a resumed instance reacts, so a hidden copy does not start a second permission
        // request with code 31111.
        if (!isResume()) return;
        switch (msgEvent.getAction()) {
            case BaseMessageEvent.CONNECT_BLE_MAC:
                if (mPresenter != null) {
                    mPresenter.handleBlePermission(31111);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent msgEvent) {
        // Code 100 shows loading. Code 101 hides it and reports a search failure. Code 200 opens
        // the next screen with this intent and finishes. Code 201 reports a connection failure.
        // Any other code is ignored.
        if (!isResume()) return;
        switch (msgEvent.getCode()) {
            case 100:
                showLoading();
                break;
            case 101:
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.showConfirmDialog("手环设备搜索失败");
                }
                break;
            case 201:
                boolean boMac;
                // When src is 1001 the method returns before hideLoading, so the loading view
                // stays up and no failure dialog appears.
                if (msgEvent.getSrc() == 1001) {
                    boMac = true;
                } else {
                    boMac = false;
                }
                if (boMac) {
                    return;
                }
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.showConfirmDialog("手环设备连接失败");
                }
                break;
            case 200:
                hideLoading();
                AppNavigator.jump2NextActivityFromDeviceList(this, getIntent());
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(RefreshEvent refreshEvent) {
        // Unlike the other subscribers, this one uses a top-of-stack check rather than isResume.
        // It reloads only for a true refresh of the REFRESH_BOOTH_TOOTH_LIST type.
        if (!ActivityUtil.isMainActivityTop(BlueToothDeviceListActivity.class, this)) return;
        if (refreshEvent.getRefresh() && refreshEvent.getType() == RefreshEvent.REFRESH_BOOTH_TOOTH_LIST) {
            if (mPresenter != null) {
                mPresenter.getBlueToothDeviceList();
            }
        }
    }

    @Override
    public void showLoading() {
        // Passes a fixed 60000L together with this activity to the loading view.
        loadingView.showTime(60000L, this);
    }

    @Override
    public void hideLoading() {
        loadingView.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A connection still in progress is cancelled when this screen is destroyed, so it does
        // not outlive the screen that started it.
        if (BleManager2.getInstance().isConnecting()) {
            BleSuperManager.cancelConnectEx();
        }
    }

    @Override
    public void onHomeAdvertInfoListResult(List<ResponseHomeAdvertInfo> responseAdvertInfoList) {
        // A non-empty result replaces the advert data and posts one view event per advert, with 0L
        // and the position as a string. A null or empty result clears the list.
        if (responseAdvertInfoList != null && responseAdvertInfoList.size() > 0) {
            advertList.clear();
            advertList = responseAdvertInfoList;
            advertAdapter.setList(responseAdvertInfoList);
            for (int i = 0; i < responseAdvertInfoList.size(); i++) {
                CouponAdvertTracker.postCouponAdvertView(getContext(), 0L,
                        responseAdvertInfoList.get(i).getAdvertId(), responseAdvertInfoList.get(i).getBannerId(), "" + responseAdvertInfoList.get(i).getAdvertPosition(), "", "");
            }
        } else {
            advertList.clear();
            advertAdapter.setList(advertList);
        }

    }
}
