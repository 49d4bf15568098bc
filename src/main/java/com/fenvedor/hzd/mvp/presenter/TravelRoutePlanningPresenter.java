/*
 * Drives the route-planning home screen. It sets up the map, its location dot and an orientation
 * sensor listener, cycles the location button through three camera modes, and loads, adds and
 * arranges the user's often-used addresses before opening search or planning screens. Network
 * calls go through the model, check login first and register their subscriptions through
 * addDispose. TiltCallback and BearingCallback share camera state with it through the public
 * fields mAmap and mDegree, and the sensor listener keeps mDegree current. initMap must run before
 * any map or location-button method, and onDestroy releases the map and the sensor listener.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.entity.HistoryTravelEntity;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.ui.activity.OftenAddressManagerActivity;
import com.fenvedor.hzd.mvp.ui.activity.SearchAddressActivity;
import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import io.reactivex.disposables.Disposable;
import unnamed.ImageLoader;
import unnamed.LocationHolder;
import unnamed.OneKeyLoginHelper;
import unnamed.ResourceUtils;
import com.fenvedor.hzd.mvp.model.TravelRoutePlanningModel;
import unnamed.TravelHistoryView;
import unnamed.UserSession;

public class TravelRoutePlanningPresenter extends BasePresenter<TravelRoutePlanningModel, TravelHistoryView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;
    /**
     * Null until initMap runs and again after onDestroy. The camera callbacks read it directly.
     */
    public AMap mAmap;
    /**
     * These three constants are the location button states. mBtnState holds one of them and starts
     * at BTN_STATE_NOR (100).
     */
    public final int BTN_STATE_NOR = 100;
    public final int BTN_STATE_LOCATE = 101;
    public final int BTN_STATE_DIRE = 102;
    /**
     * Cleared on the first location fix, so only that fix moves the camera without a button press.
     */
    public boolean firstLocate = true;
    public int mBtnState = 100;
    /**
     * Latest azimuth from the orientation sensor, in degrees. BearingCallback applies it as the
     * map bearing in the zoom 18 mode.
     */
    public float mDegree = 0f;
    /**
     * Kept in a field so the button lambdas can dismiss the window they belong to.
     */
    public CommonPopupWindow commonPopupWindow;

    public TravelRoutePlanningPresenter(TravelRoutePlanningModel model, TravelHistoryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed before mAmap is cleared and nulled. After this, every method
        // that touches mAmap would fail.
        if (mRootView != null && mRootView.getMapView() != null) {
            mRootView.getMapView().onDestroy();
        }
        if (mAmap != null) {
            mAmap.clear();
            mAmap = null;
        }
        // Unregistering stops the sensor from writing mDegree after the screen is gone.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorListner);
            mSensorManager = null;
        }
    }


    /**
     * 新增常用地址
     */
    public void addOftenAddress(OftenAddressBean addressBean) {
        // A logged-out user is sent to login and nothing is sent to the server.
        if (UserSession.isNotLogin(mApplication)) {
            intentLoginActivity();
            return;
        }
        // The address is stamped with the currently selected city and area codes, not with values
        // the caller set.
        addressBean.setCityCode(CityManager.getInstance().getSelectCityCode());
        addressBean.setAd_code(CityManager.getInstance().getSelectAdCode());
        // The loading indicator is hidden on data, completion and error, so it goes away on every
        // way the request can end.
        mRootView.showLoading();
        mModel.addOftenAddressData(addressBean)
                .subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<String> data) {
                        if (data.isHttpSuccess()) {
                            // On success the view is asked to reload, which refetches the list
                            // instead of inserting the new address locally.
                            mRootView.onReLoadOftenAddressData();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取常用地址列表
     */
    public void getOftenAddressDataList(String title) {
        if (UserSession.isNotLogin(mApplication)) {
            intentLoginActivity();
            return;
        }
        // The current position is sent as strings from LocationHolder, along with the title and
        // the selected city code.
        String lat = LocationHolder.INSTANCE.getLat();
        String lng = LocationHolder.INSTANCE.getLng();
        mModel.getOftenAddressDataLis(title, CityManager.getInstance().getSelectCityCode(), lat, lng)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<CollectionBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<CollectionBean>> data) {
                        if (data.isHttpSuccess()) {
                            mRootView.onResultOftenAddressDataList(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 格式化常用地址数据列表集
     */
    public List<CollectionBean> convertOftenAddressDataList(List<CollectionBean> oftenAddresses) {
        // Slot 0 always holds a type 1 address and slot 1 a type 2 address. Each starts as an
        // empty placeholder, serialised with mGson, inside a collection entry of type 4.
        List<CollectionBean> dataList = new ArrayList<>();
        CollectionBean homeCollection = new CollectionBean();
        OftenAddressBean addressBean = new OftenAddressBean();
        addressBean.setType(1);
        homeCollection.setType(4);
        homeCollection.setContent(mGson.toJson(addressBean));
        dataList.add(0, homeCollection);
        CollectionBean companyCollection = new CollectionBean();
        OftenAddressBean addressCompanyBean = new OftenAddressBean();
        addressCompanyBean.setType(2);
        companyCollection.setType(4);
        companyCollection.setContent(mGson.toJson(addressCompanyBean));
        dataList.add(1, companyCollection);

        // Each server entry replaces its slot or is appended. For example, types 1, 3, 3 give
        // [server type 1, placeholder type 2, type 3, type 3], and a second type 1 entry would
        // overwrite the first.
        for (int i = 0; i < oftenAddresses.size(); i++) {
            CollectionBean collectionBean = oftenAddresses.get(i);
            OftenAddressBean oftenAddressBean = mGson.fromJson(collectionBean.getContent(), OftenAddressBean.class);
            if (oftenAddressBean.getType() == 1) {
                dataList.set(0, collectionBean);
            } else if (oftenAddressBean.getType() == 2) {
                dataList.set(1, collectionBean);
            } else {
                dataList.add(collectionBean);
            }
        }
        // The result is capped at six entries. Ten entries of other types give 12 in total, and
        // only the first six come back, as a subList view of dataList. An empty input returns just
        // the two placeholders.
        if (dataList.size() > 5) {
            return dataList.subList(0, 6);
        }
        return dataList;
    }

    /**
     * 初始化高德地图
     */
    public AMap initMap() {
        // Requires the view's map view to exist. Every later map call goes through this mAmap.
        mAmap = mRootView.getMapView().getMap();
        mAmap.setTrafficEnabled(true);
        mAmap.setMapType(5);
        mAmap.showIndoorMap(true);
        UiSettings mAMapUiSettings = mAmap.getUiSettings();
        mAMapUiSettings.setZoomControlsEnabled(false);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        // The location dot is refreshed every 2000 ms.
        myLocationStyle.interval(2000L);
        myLocationStyle.radiusFillColor(Color.argb(50, 56, 137, 242));
        myLocationStyle.strokeColor(Color.argb(50, 10, 137, 222));
        mAmap.setMyLocationStyle(myLocationStyle);
        mAmap.setMyLocationEnabled(true);
        // Starts at zoom 17, the same level the button's first and third modes use.
        mAmap.animateCamera(CameraUpdateFactory.zoomTo(17.0F));

        // The first fix triggers one button press, which moves the state from BTN_STATE_NOR to
        // BTN_STATE_LOCATE and centres the camera on the user.
        mAmap.setOnMyLocationChangeListener((location)-> {
            if (firstLocate) {
                firstLocate = false;
                onClickLocationBtn();
            }
        });
        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
        mAmap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float x, float y) {

            }

            @Override
            public void onSingleTap(float x, float y) {

            }

            @Override
            public void onFling(float velocityX, float velocityY) {

            }

            @Override
            public void onScroll(float distanceX, float distanceY) {

            }

            @Override
            public void onLongPress(float x, float y) {

            }

            @Override
            public void onDown(float x, float y) {

            }

            @Override
            public void onUp(float x, float y) {
                // Lifting a finger after any gesture resets the button to BTN_STATE_NOR and its
                // icon, but it leaves the camera where it is.
                mBtnState = BTN_STATE_NOR;
                LocateBtnUIChange();
            }

            @Override
            public void onMapStable() {

            }
        });
        // The sensor listener is registered last, so mDegree starts updating only after the map is
        // configured.
        initSensor();
        return mAmap;
    }

    private SensorManager mSensorManager;

    private void initSensor() {
        SensorManager sensorManager = (SensorManager) mRootView.getContext().getSystemService(Context.SENSOR_SERVICE);
        mSensorManager = sensorManager;
        // TYPE_ORIENTATION events arrive at SENSOR_DELAY_UI rate.
        sensorManager.registerListener(mSensorListner, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    public SensorEventListener mSensorListner = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[0] of an orientation event is the azimuth in degrees. It is stored as is,
            // with no smoothing.
            float x = event.values[0];
            mDegree = x;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Must be called while mAmap is set, that is after initMap and before onDestroy.
     */
    public void clearAMapListener() {
        mAmap.setOnMyLocationChangeListener(null);
        mAmap.setOnCameraChangeListener(null);
        mAmap.setAMapGestureListener(null);
    }

    /**
     * 点击切换地图模式
     */
    public void onClickLocationBtn() {
        // The button cycles NOR to LOCATE (zoom 17, tilt 0), LOCATE to DIRE (zoom 18, tilt 40,
        // bearing following the compass), and DIRE back to NOR (zoom 17, tilt 0).
        if (mBtnState == BTN_STATE_NOR) {
            mAmap.setMapType(AMap.MAP_TYPE_NORMAL);
            changeMapLevelAndAngle(17, 0);
            mBtnState = BTN_STATE_LOCATE;
            LocateBtnUIChange();
        } else if (mBtnState == BTN_STATE_LOCATE) {
            mAmap.setMapType(AMap.MAP_TYPE_NORMAL);
            changeMapLevelAndAngle(18, 40);
            mBtnState = BTN_STATE_DIRE;
            LocateBtnUIChange();
        } else if (mBtnState == BTN_STATE_DIRE) {
            mAmap.setMapType(AMap.MAP_TYPE_NORMAL);
            changeMapLevelAndAngle(17, 0);
            mBtnState = BTN_STATE_NOR;
            LocateBtnUIChange();
        }
    }

    /**
     * Swaps the button icon to match mBtnState. Each state has its own drawable.
     */
    private void LocateBtnUIChange() {
        if (mBtnState == BTN_STATE_NOR) {
            mRootView.getLocationImageView().setImageResource(2131231044);
        } else if (mBtnState == BTN_STATE_LOCATE) {
            mRootView.getLocationImageView().setImageResource(2131231046);
        } else if (mBtnState == BTN_STATE_DIRE) {
            mRootView.getLocationImageView().setImageResource(2131231045);
        }
    }

    private void changeMapLevelAndAngle(int zoom, int tilt) {
        // Without a location fix the camera is not moved at all.
        if (mAmap.getMyLocation() == null) {
            return;
        }
        LatLng latLng = new LatLng(mAmap.getMyLocation().getLatitude(), mAmap.getMyLocation().getLongitude());
        // zoom为缩放级别
        CameraUpdate zoomUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        // Zoom runs first, then TiltCallback applies the tilt, then BearingCallback the bearing.
        // Each step starts only when the previous animation finishes.
        mAmap.animateCamera(zoomUpdate, new TiltCallback(this, tilt, zoom));
    }

    /**
     * 进入常用地址管理页面
     */
    public void intentOftenAddressManager() {
        // Logged-out users go to login instead of the manager screen.
        if (UserSession.isNotLogin(mApplication)) {
            intentLoginActivity();
            return;
        }
        Intent intent = new Intent(mRootView.getContext(), OftenAddressManagerActivity.class);
        mRootView.launchActivity(intent);
    }

    public void intentLoginActivity() {
        // Starts the one-key pre-login flow from the view's context with request code 0.
        OneKeyLoginHelper.getInstance(mRootView.getContext())
                .setRequestCode(0)
                .setMessage("")
                .preLogin();
    }

    /**
     * 进入搜索地址界面
     */
    public void intentSearchAddressActivity(CollectionBean collection) {
        // The address type from the entry's JSON tells the search screen which often-used slot it
        // is filling.
        OftenAddressBean oftenAddressBean = mGson.fromJson(collection.getContent(), OftenAddressBean.class);
        Intent intent = new Intent(mRootView.getContext(), SearchAddressActivity.class);
        intent.putExtra("intent_from_often_address", true);
        intent.putExtra("intent_often_address_type", oftenAddressBean.getType());
        // The search result comes back to the view under request code 20010.
        mRootView.launchActivityForResult(20010, intent);
    }

    /**
     * 启动出行规划界面
     */
    public void intentTravelPlanningActivity(CollectionBean collection) {
        OftenAddressBean oftenAddressBean = mGson.fromJson(collection.getContent(), OftenAddressBean.class);
        Intent intent = new Intent(mRootView.getContext(), TravelPlanningActivity.class);
        AMapBusRouteRequest aMapBusRouteRequest = new AMapBusRouteRequest();
        aMapBusRouteRequest.setEndName(oftenAddressBean.getName());
        // Coordinates are written longitude first: lng 120.1 and lat 30.2 become "120.1,30.2".
        // Only the end point is set here.
        aMapBusRouteRequest.setDestination(oftenAddressBean.getLng() + "," + oftenAddressBean.getLat());
        aMapBusRouteRequest.setEndCityCode(oftenAddressBean.getCityCode());
        aMapBusRouteRequest.setAddress(oftenAddressBean.getAddress());
        intent.putExtra("intent_bus_route_request_data", aMapBusRouteRequest);
        mRootView.launchActivity(intent);
    }

    /**
     * 启动出行规划页面
     */
    public void intentTravelRoutePlanActivity(HistoryTravelEntity data) {
        // Unlike intentTravelPlanningActivity, both start and end are filled, from the saved
        // history entry, each as "lng,lat".
        Intent intent = new Intent(mRootView.getContext(), TravelPlanningActivity.class);
        AMapBusRouteRequest aMapBusRouteRequest = new AMapBusRouteRequest();
        aMapBusRouteRequest.setStartName(data.getStartName());
        aMapBusRouteRequest.setStartCityCode(data.getStartCityCode());
        aMapBusRouteRequest.setEndName(data.getEndName());
        aMapBusRouteRequest.setEndCityCode(data.getEndCityCode());
        aMapBusRouteRequest.setOrigin(data.getStartLng() + "," + data.getStartLat());
        aMapBusRouteRequest.setDestination(data.getEndLng() + "," + data.getEndLat());
        aMapBusRouteRequest.setAddress(data.getAddress());

        intent.putExtra("intent_bus_route_request_data", aMapBusRouteRequest);
        mRootView.launchActivity(intent);
    }

    public void showDeleteHistoryDialog() {
        commonPopupWindow = new CommonPopupWindow(mRootView.getContext());
        commonPopupWindow.setContentText(ResourceUtils.getString(mApplication, 2131821215));
        // The left button only closes the window.
        commonPopupWindow.setLeftClickListener((view)-> {
            if (commonPopupWindow != null) {
                commonPopupWindow.dismiss();
            }
        });
        // The right button tells the view to delete the travel history and then closes the window.
        commonPopupWindow.setRightClickListener((view)-> {
            mRootView.deleteTravelHistoryList();
            if (commonPopupWindow != null) {
                commonPopupWindow.dismiss();
            }
        });
        commonPopupWindow.showPopupWindow();
    }
}
