/*
 * Drives the older home screen: it checks location and Bluetooth prerequisites, loads real-time
 * bus arrival data and the user's saved collection list through the model, and opens follow-up
 * screens such as address search, trip planning and customer chat. Network calls subscribe to the
 * model's observables, pass their Disposable to addDispose, and hand results to the view. The
 * collection list is refreshed by a timer: getCollectionList creates it, startGetCollection
 * restarts it after every request, and cancelGetCollection stops it. Several paths read shared
 * static state on SmartwbApplication: the login mobile number, the selected city code and the
 * Bluetooth connection helper.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.jxccp.ui.JXUiHelper;
import com.jxccp.ui.view.JXInitActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.blueTooth.BlueToothListActivity;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothActivity;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.frame.utils.PermissionUtil;
import com.fenvedor.hzd.mvp.contract.HomeOldContract;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.ui.activity.SearchAddressActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.CountDownTimer;
import com.fenvedor.hzd.utils.JPushLoginUtil;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothConnectUtil;
import com.fenvedor.hzd.config.NetWorkConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomeOldPresenter extends BasePresenter<HomeOldContract.Model, HomeOldContract.View> {
    /**
     * The four injected fields are package-visible because setters in the same package assign them
     * directly. They are set only after the constructor returns, so they are still null while it
     * runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader2 mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Built once, the first time getGPS needs it, and then reused. Every later call sets the
     * title, message and buttons again before showing it.
     */
    private AlertDialogUtil permissionNotifyDialog;
    /**
     * Null whenever no refresh loop exists. getCollectionList creates it and cancelGetCollection
     * clears it, so null also means the loop is stopped.
     */
    private CountDownTimer collectionCountDownTimer;//数据刷新定时器
    private String locationCityName;//定位城市名称

    /**
     * Only the model and the view arrive through the constructor; the other dependencies are
     * assigned by field injection afterwards.
     */
    @Inject
    public HomeOldPresenter(HomeOldContract.Model model, HomeOldContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected references are then dropped so that a
        // destroyed presenter no longer holds the handler, manager, loader or application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 方法描述：校验是否开启GPS，否则权限申请失败
     */
    public void getGPS(int requestCode) {
        // When location services are on, the request code goes straight to getLocation. Otherwise
        // a dialog asks the user to enable them, and confirming opens the system location settings
        // under the same request code, so the hosting activity receives the result under that
        // code.
        if (PermissionUtil.checkGPSOpen(mRootView.getContext())) {
            getLocation(requestCode);
        } else {
            if (permissionNotifyDialog == null)
                permissionNotifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
            permissionNotifyDialog.setGone()
                    .setTitle(mRootView.getContext().getResources().getString(R.string.dialog_notify_tile))
                    .setCancelable(true)
                    .setMsg("请您开启位置权限，并选择高精度定位模式")
                    .setPositiveButton(mRootView.getContext().getResources().getString(R.string.confirm), v -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mRootView.getActivity().startActivityForResult(intent, requestCode);
                        permissionNotifyDialog.dismiss();

                    })
                    .setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel), v -> {
                        // Cancel only closes the dialog; no location request follows.
                        permissionNotifyDialog.dismiss();
                    }).show();
        }
    }

    /**
     * 方法描述：获取定位gps
     */
    public void getLocation(int requestCode) {
    }

    /**
     * 方法描述：获取附近站点
     */
    public void getStationInfo() {
        // Passes an empty first argument and a fixed pipe-separated code list to the view, which
        // performs the nearby-station lookup itself. The presenter does no other work here.
        mRootView.getNearStation("", "150700|150500|150600");
    }

    /**
     * 方法描述：获取实时到站
     */
    public void getBusRealTime(BusRealTimeRequest busRealTimeRequest, BusLineSearchBean result, int direction) {
        mModel.getBusRealTime(busRealTimeRequest).subscribe(new Observer<GetHaveBusRunResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(GetHaveBusRunResponse o) {
                if (o != null && o.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE && o.getData() != null) {
                    // A response is used only when its code equals the success code, data is
                    // present, the returned line number equals the given line's name, and the
                    // line's direction equals the direction argument. Any other reply is dropped
                    // silently.
                    if (result.getBusLineName().equals(o.getData().getLine_no()) && result.getDirection() == direction) {
                        // LineBean merges static data from result (stations, coordinates, times,
                        // price, ids, codes) with live fields from the response (real-time flag,
                        // line number and type, nearest bus). The sequence number comes from the
                        // request.
                        LineBean lineBean = new LineBean();
                        lineBean.setOrientation(result.getOriginatingStation());
                        lineBean.setHas_real_time(o.getData().getHas_real_time());
                        lineBean.setLine_no(o.getData().getLine_no());
                        lineBean.setLine_type(o.getData().getLine_type());
                        lineBean.setFirstTime(result.getFirstBusTime());
                        lineBean.setEndTime(result.getLastBusTime());
                        lineBean.setRecently_station_real_bus(o.getData().getRecently_station_real_bus());
                        lineBean.setCurrentPosition(result.getCurrentPosition());
                        lineBean.setAdCode(result.getAdCode());
                        lineBean.setCityCode(result.getCityCode());
                        lineBean.setSeq(busRealTimeRequest.getSeq());
                        lineBean.setStartStationName(result.getStartStationName());
                        lineBean.setStartStationLat(result.getStartStationLat());
                        lineBean.setStartStationLng(result.getStartStationLng());
                        lineBean.setEndStationName(result.getLastStationName());
                        lineBean.setEndStationLat(result.getLastStationLat());
                        lineBean.setEndStationLng(result.getLastStationLng());
                        lineBean.setWaitStationName(result.getWaitStationName());
                        lineBean.setPrice(result.getTotalPrice());
                        lineBean.setLineId(result.getBusLineId());
                        lineBean.setDirection(result.getDirection());
                        lineBean.setType(result.getBusLineType());
                        mRootView.setBusRealTimeMessage(lineBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden on both error and completion. A message is shown only when the
                // error carries text.
                mRootView.hideLoading();
                if (e != null && e.getMessage() != null) {
                    mRootView.showMessage(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }
        });
    }

    /**
     * 蓝牙权限请求判断
     */
    public void handleBlePermission() {
        //蓝牙检测
        if (PermissionUtil.checkBlueToothOpen()) {
            // When checkBlueToothOpen passes, permissions are requested first. On success, a user
            // with no mobile number is sent to quick login. A logged-in user whose shared helper
            // reports an active connection goes to the connected-device screen. Otherwise a helper
            // is obtained for this activity, stored in the shared static, and the device list is
            // opened.
            PermissionUtil.requestBLE(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    if (TextUtils.isEmpty(SmartwbApplication.mobileNumber)) {
                        intentLoginActivity();
                    } else {
                        if (SmartwbApplication.blueToothConnectUtil != null && SmartwbApplication.blueToothConnectUtil.getBleStatus()) {
                            mRootView.launchActivity(new Intent(mRootView.getContext(), MyBlueToothActivity.class));
                        } else {
                            SmartwbApplication.blueToothConnectUtil = BlueToothConnectUtil.getInstance(mRootView.getActivity());
                            mRootView.launchActivity(new Intent(mRootView.getContext(), BlueToothListActivity.class));
                        }
                    }
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    mRootView.showMessage("请授权必要的权限！");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showMessage("请授权必要的权限！");
                }
            }, mRootView.getRxPermissions(), mErrorHandler);
        } else {
            // Asks the system to enable Bluetooth only when an adapter exists and is off, using
            // request code 20008 for the activity's result handler. A missing adapter, or one that
            // is already on, only shows the unavailable message.
            Log.i(TAG, "打开蓝牙硬件");
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && !adapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                ((Activity) mRootView.getContext()).startActivityForResult(enableBtIntent, 20008);
            } else {
                mRootView.showMessage("您的蓝牙设备不可用");
            }
        }
    }

    /**
     * 方法描述：轻登录
     */
    public void intentLoginActivity() {
        // Sets request code 0 and an empty message on the util's shared instance before calling
        // preLogin.
        JPushLoginUtil.getInstance(mRootView.getContext()).setRequestCode(0).setMessage("").preLogin();
    }

    /**
     * 方法描述：开启在线客服
     */
    public void startMeltCloudChat() {
        // Each flag is set on the helper's shared instance before the chat activity starts. The
        // intent then carries a fixed channel key and a title.
        JXUiHelper.getInstance().sendImgToRobotEnable();
        JXUiHelper.getInstance().setReRequestAfterChangeChannel(true);
        JXUiHelper.getInstance().setMsgBoxEnable(true);
        JXUiHelper.getInstance().setShowRobotTransferEnable(true);
        JXUiHelper.getInstance().setShowEndSessionEnable(true);
        Intent intent = new Intent(mRootView.getContext(), JXInitActivity.class);
        intent.putExtra("EXTRA_CHAT_KEY", "b01");
        intent.putExtra("EXTRA_CHAT_TITLE_KEY", "业务咨询");
        mRootView.launchActivity(intent);
    }

    /**
     * 方法描述：开启数据刷新
     */
    public void getCollectionList() {
        // The timer is created only when absent, so repeated calls reuse one timer, and every call
        // still fetches immediately. It is built with 5000 and 1000, and its onFinish calls
        // startGetCollection, which fetches and restarts it. Fetching therefore repeats until
        // cancelGetCollection is called.
        if (collectionCountDownTimer == null) {
            collectionCountDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    startGetCollection();
                }
            };
        }
        startGetCollection();
    }
    /**
     * 方法描述：定时开启数据刷新
     */
    public void startGetCollection() {
        // Builds the type filter "1,4", fetches, then restarts the timer. start runs even when the
        // fetch returns early, so the loop keeps going while login or location is missing. Call
        // this only after getCollectionList, because the timer field is used without a null check.
        StringBuffer staticType = new StringBuffer();
        staticType.append(1);
        staticType.append(",");
        staticType.append(4);
        getCollectionDataList(staticType.toString());
        collectionCountDownTimer.start();
    }

    /**
     * 方法描述：取消数据刷新
     */
    public void cancelGetCollection() {
        if (collectionCountDownTimer != null) {
            // Nulling the field after cancelling lets the next getCollectionList build a fresh
            // timer.
            collectionCountDownTimer.cancel();
            collectionCountDownTimer = null;
        }
    }

    /**
     * 方法描述：获取收藏数据列表
     */
    public void getCollectionDataList(String staticType) {
        // Skips the request, without telling the view, when no mobile number is stored, no city is
        // selected, or either stored coordinate is missing. A missing preference reads as the
        // default "0", so a value of exactly "0" counts as unknown.
        if (TextUtils.isEmpty(SmartwbApplication.mobileNumber)) return;
        String locationLat = (String) SharedPreferencesUtils.getParam(mRootView.getContext(), "locationLat", "0");
        String locationLng = (String) SharedPreferencesUtils.getParam(mRootView.getContext(), "locationLng", "0");
        if (TextUtils.isEmpty(SmartwbApplication.getSelectCityCode())) return;
        if ("0".equals(locationLat) || "0".equals(locationLng)) return;
        mModel.getCollectionDataList(staticType, SmartwbApplication.getSelectCityCode(), locationLat, locationLng).subscribe(new Observer<HttpResult<List<CollectionBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<CollectionBean>> value) {
                // A non-success code shows the server's message. This request never touches the
                // loading state, unlike getBusRealTime.
                if (value.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    mRootView.onResultCollectionDataList(value.getData());
                } else {
                    mRootView.showMessage(value.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable != null && throwable.getMessage() != null) {
                    mRootView.showMessage(throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 方法描述：将json数据转换为常用地址对象
     */
    public OftenAddressBean getOftenAddressData(CollectionBean collectionBean) {
        // The content string holds a JSON object, which the inherited mGson maps onto
        // OftenAddressBean. Malformed JSON makes fromJson throw.
        OftenAddressBean oftenAddressBean = mGson.fromJson(collectionBean.getContent(), OftenAddressBean.class);
        return oftenAddressBean;
    }

    /**
     * 方法描述：跳转界面，由常用地址选址
     */
    public void intentSearchAddressActivity(OftenAddressBean oftenAddressBean) {
        Intent intent = new Intent(mRootView.getContext(), SearchAddressActivity.class);
        // The flag marks the launch as coming from a common address, and the type travels with it.
        // The result returns under request code 20010.
        intent.putExtra("intent_from_often_address", true);
        intent.putExtra("intent_often_address_type", oftenAddressBean.getType());
        mRootView.launchActivityForResult(20010, intent);
    }

    /**
     * 方法描述：跳转出行规划界面，以常用地址为终点
     */
    public void intentTravelPlanningActivity(OftenAddressBean oftenAddressBean) {
        Intent intent = new Intent(mRootView.getContext(), TravelPlanningActivity.class);
        AMapBusRouteRequest requestData = new AMapBusRouteRequest();
        requestData.setEndName(oftenAddressBean.getName());
        // The destination is written longitude first: lng 113.2 and lat 23.1 give "113.2,23.1".
        // The address's ad_code fills setCityd. Only the end point is set on the request.
        requestData.setDestination(oftenAddressBean.getLng() + "," + oftenAddressBean.getLat());
        requestData.setCityd(oftenAddressBean.getAd_code());
        intent.putExtra("intent_bus_route_request_data", requestData);
        mRootView.launchActivity(intent);
    }


}
