/*
 * Lets the user pick a place on a map and hands it back to the calling screen as an activity
 * result. initData sets up the MapView and list and asks the presenter for location permission. On
 * a grant, initMap registers this activity as the map's location source and as its camera and
 * geocode listener, which starts a single location fix. The fix either centers the camera on the
 * user or, when a different city name was passed in, looks that district up and centers on it.
 * Each finished camera move is reverse-geocoded into a list headed by a synthetic center item.
 * Tapping an item returns it with the province, city and district from the latest reverse geocode.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.R2;
import com.fenvedor.hzd.di.component.DaggerMapSelectionComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.MapSelectionPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.PoiAddressAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.CityManager;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.MapPermissionView;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

public class MapSelectionActivity extends AppBaseActivity<MapSelectionPresenter>
        implements MapPermissionView, LocationSource, AMap.OnMapLoadedListener, AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, DistrictSearch.OnDistrictSearchListener {

    @BindView(R2.id.mapview)
    public MapView mapView;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Built in initData over poiItems, the same list object that onRegeocodeSearched refills.
     */
    public PoiAddressAdapter poiAdapter;

    public AMap aMap;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public Marker locationMarker;
    public GeocodeSearch geocodeSearch;
    /**
     * Overwritten both by each location fix and by each finished camera move, so it holds
     * whichever happened last.
     */
    public LatLonPoint centerLatLonPoint;

    /**
     * Backing list for the adapter: index 0 is the synthetic center item and the nearby POIs
     * follow.
     */
    public List<PoiItem> poiItems = new ArrayList<>();

    public PoiItem centerPoi;
    public String selectedCityName;// 用于接管上个页面传递下来的城市名
    /**
     * Set from the last successful reverse geocode, not from the tapped item, and sent with
     * whichever item is chosen.
     */
    public String province;
    public String city;
    public String district;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_selection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty name means no city was chosen upstream. That turns on the same-city
        // check at selection and skips the district search after locating.
        selectedCityName = getIntent().getStringExtra("key_map_selected_city_name");

        // The permission request and all list setup are skipped if the view binding left mapView
        // null.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            // The answer comes back through onRequestPermissionResult, which is the only place
            // aMap is assigned, so the map is unusable until then.
            if (presenter != null) {
                presenter.initLocationPermission();
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            poiAdapter = new PoiAddressAdapter(R.layout.list_item_address, poiItems);
            // Fires for child views inside a row; position indexes the adapter's current list.
            poiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                PoiItem poiItem = poiAdapter.getItem(position);
                // Without a chosen city, an item is accepted only if its city code equals the
                // located city code from CityManager. A null item or an empty code counts as a
                // mismatch and only shows a toast.
                if (TextUtils.isEmpty(selectedCityName)) {
                    // 代表用户没有在上个页面指定某个城市，但要验证是否跟用户定位的城市一致
                    if (poiItem != null && !TextUtils.isEmpty(poiItem.getCityCode()) && poiItem.getCityCode().equals(CityManager.getInstance().getLocationCityCode())) {
                        // 一致
                        Intent intent = new Intent();
                        // The caller reads these four extras; on both branches the same keys and
                        // values are set before the screen closes.
                        intent.putExtra("intent_poi_item_data", poiItem);
                        intent.putExtra("intent_poi_province_data", province);
                        intent.putExtra("intent_poi_city_data", city);
                        intent.putExtra("intent_poi_district_data", district);
                        setResult(RESULT_OK, intent);
                        killMyself();
                    } else {
                        // 不一致
                        showMessage("不支持选择跨城市地点");
                    }
                } else {
                    // 用户主动指定了城市，不需要做验证
                    Intent intent = new Intent();
                    intent.putExtra("intent_poi_item_data", poiItem);
                    intent.putExtra("intent_poi_province_data", province);
                    intent.putExtra("intent_poi_city_data", city);
                    intent.putExtra("intent_poi_district_data", district);
                    setResult(RESULT_OK, intent);
                    killMyself();
                }
            });
            recyclerView.setAdapter(poiAdapter);
        }
    }

    private void initMap() {
        setUpMap();
        aMap.setMapType(5);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMyLocationChangeListener(location -> {
        });
        // Created only after permission is granted; onCameraChangeFinish sends every
        // reverse-geocode request through it.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Animates the camera to zoom 18 over 500 ms, with empty finish and cancel callbacks. The
     * center marker is created once through the presenter, and later calls leave the existing
     * marker as it is.
     */
    private void locationCurrent(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18f);
        aMap.animateCamera(cameraUpdate, 500, new AMap.CancelableCallback() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });


        // If no presenter was injected, the marker stays null and getLocationMarker hands null to
        // callers.
        if (locationMarker == null) {
            if (presenter != null) {
                locationMarker = presenter.addMarkerInScreenCenter(latLng);
            }
        }
        KLog.i(0, 11, TAG, new Object[]{"locationMarker: " + locationMarker});
    }

    /**
     * setLocationSource must come before setMyLocationEnabled(true), because enabling my-location
     * makes the map call activate on that source.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.radiusFillColor(Color.argb(50, 56, 137, 242));
        myLocationStyle.strokeColor(Color.argb(50, 10, 137, 222));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The client is only created when none exists, so a repeated activate does not start a
        // second one. Once-location mode delivers a single high-accuracy fix to onLocationChanged.
        locationChangedListener = listener;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setOnceLocation(true);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Also called from onPause. Clearing the listener makes onLocationChanged ignore a late
        // fix, and nulling the client lets the next activate build a fresh one.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public AMap getAMap() {
        return aMap;
    }

    @Override
    public Marker getLocationMarker() {
        return locationMarker;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions instance on every call.
        return new RxPermissions(this);
    }

    @OnClick({R2.id.location_btn})
    public void handleOnClickEvent(View v) {
        // Recenters on the map's last known location; nothing happens if the map has none yet.
        if (v.getId() == R.id.location_btn) {
            if (aMap.getMyLocation() != null) {
                locationCurrent(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs after every camera move, including those started by locationCurrent. Extensions ALL
        // asks for POIs as well as the address, and the answer arrives asynchronously in
        // onRegeocodeSearched.
        if (null != presenter) {
            presenter.startJumpAnimation();
            centerLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            RegeocodeQuery query = new RegeocodeQuery(centerLatLonPoint, 1000, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            query.setExtensions(GeocodeSearch.ALL);
            geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // Any code other than success only toasts the numeric code, and the list keeps its
        // previous contents.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity()
                        + regeocodeResult.getRegeocodeAddress().getDistrict() + regeocodeResult.getRegeocodeAddress().getTownship();
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getAdCode " + regeocodeAddress.getAdCode()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getBuilding " + regeocodeAddress.getBuilding()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getCity " + regeocodeAddress.getCity()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getCityCode " + regeocodeAddress.getCityCode()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getCountry " + regeocodeAddress.getCountry()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getDistrict " + regeocodeAddress.getDistrict()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getFormatAddress " + regeocodeAddress.getFormatAddress()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getNeighborhood " + regeocodeAddress.getNeighborhood()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getProvince " + regeocodeAddress.getProvince()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getTowncode " + regeocodeAddress.getTowncode()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getTownship " + regeocodeAddress.getTownship()});
                KLog.i(0, 11, TAG, new Object[]{"regeocodeAddress getPois " + regeocodeAddress.getPois().size()});
                // Overwritten on every successful result, even when no POIs come back.
                province = regeocodeAddress.getProvince();
                city = regeocodeAddress.getCity();
                district = regeocodeAddress.getDistrict();
                // POIs with no city or area code inherit the address's codes. The city code is
                // what the same-city check compares when an item is tapped.
                for (PoiItem item : regeocodeAddress.getPois()) {
                    if (TextUtils.isEmpty(item.getCityCode())) {
                        item.setCityCode(regeocodeAddress.getCityCode());
                    }
                    if (TextUtils.isEmpty(item.getAdCode())) {
                        item.setAdCode(regeocodeAddress.getAdCode());
                    }
                    KLog.i(0, 11, TAG, new Object[]{"PoiItem getTitle " + item.getTitle() + "cityCode: " + item.getCityCode()});
                }
                KLog.i(0, 11, TAG, new Object[]{"#######################################################"});
                if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
                    String address = regeocodeAddress.getFormatAddress();
                    if (regeocodeAddress.getTownship() != null) {
                        // Keeps only the part after the township. For a formatted address
                        // "XYZTownRoad 5" with township "Town", index is 3 + 4 = 7 and length is
                        // 13, giving "Road 5". An absent township fails contains, and a township
                        // at the very end gives index == length, so the full address is kept in
                        // both cases.
                        int index = regeocodeAddress.getFormatAddress().lastIndexOf(regeocodeAddress.getTownship()) + regeocodeAddress.getTownship().length();
                        int length = regeocodeAddress.getFormatAddress().length();
                        if (regeocodeAddress.getFormatAddress().contains(regeocodeAddress.getTownship()) && index < length) {
                            address = regeocodeAddress.getFormatAddress().substring(index, length);
                        }
                    }
                    // The point is taken from the query that produced this result.
                    centerPoi = new PoiItem("regeo", regeocodeResult.getRegeocodeQuery().getPoint(), regeocodeAddress.getFormatAddress(), address);
                    // The title is the full formatted address and the snippet the trimmed part.
                    // The address city code is copied in so this item also passes the same-city
                    // check.
                    centerPoi.setProvinceName(province);
                    centerPoi.setCityName(city);
                    centerPoi.setCityCode(regeocodeAddress.getCityCode());
                    // Cleared before refilling so results from earlier camera positions do not
                    // pile up.
                    poiItems.clear();
                    poiItems.add(0, centerPoi);
                    poiItems.addAll(regeocodeAddress.getPois());
                    // The adapter receives the same list instance it was constructed with.
                    poiAdapter.setList(poiItems);
                } else {
                    // 处理无poi的情况
                    poiAdapter.setEmptyView(initEmptyLayout());
                    poiAdapter.setList(null);// 这里故意置空List，让poiAdapter去显示emptyView
                }
            }
        } else {
            showMessage("error code is " + resultCode);
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null listener means deactivate already ran, so the fix is dropped. Error code 0 is the
        // SDK's success value.
        if (locationChangedListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Hands the fix to the map so it draws the my-location indicator.
                locationChangedListener.onLocationChanged(aMapLocation);
                LatLng curLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                centerLatLonPoint = new LatLonPoint(curLatlng.latitude, curLatlng.longitude);
                // The Handler is created on the calling thread, and the work runs 400 ms later;
                // runOnUiThread pins it to the main thread either way.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MapSelectionActivity.this.runOnUiThread(() -> {
                            String locationCityName = aMapLocation.getCity();
                            // A district search is made only when a city was chosen upstream and
                            // differs by name from the located city. Otherwise the camera goes
                            // straight to the fix.
                            if (!TextUtils.isEmpty(selectedCityName) && !locationCityName.equals(selectedCityName)) {
                                // 用户指定地点了
                                DistrictSearch search = new DistrictSearch(getContext());
                                DistrictSearchQuery query = new DistrictSearchQuery();
                                query.setKeywords(selectedCityName);
                                query.setShowBoundary(true);// 是否返回边界值列表，null的话默认不返回。
                                search.setQuery(query);
                                search.setOnDistrictSearchListener(MapSelectionActivity.this);
                                search.searchDistrictAsyn(); // 异步搜索
                            } else {
                                // 用户没有指定地点，直接定位到当前地点
                                locationCurrent(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            }
                        });
                    }
                }, 400);
            } else {
                showMessage("定位失败");
            }
        }
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Centers on the first matching district. A null or empty result leaves the camera where
        // it is.
        List<DistrictItem> poiList = districtResult.getDistrict();
        if (poiList != null && poiList.size() > 0) {
            DistrictItem districtItem = poiList.get(0);
            locationCurrent(districtItem.getCenter().getLatitude(), districtItem.getCenter().getLongitude());
        }
    }

    @Override
    public void onMapLoaded() {
        if (presenter != null && aMap != null) {
            runOnUiThread(() -> aMap.getMyLocation());
        }
    }

    @Override
    public void onResume() {
        // The MapView must be told about each lifecycle step; every forward is guarded because
        // mapView may be unbound.
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        // Stops location updates whenever the screen leaves the foreground.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {
        if (granted) {
            // Denial closes the screen, so initMap and every aMap use run only after a grant.
            aMap = mapView.getMap();
            initMap();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Usually already nulled by the deactivate in onPause; this catches a client that is still
        // live.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component with this activity as the view, which injects the presenter
        // used throughout.
        DaggerMapSelectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Starts the intent through ActivityLauncher rather than this activity; a null intent
        // throws first.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
