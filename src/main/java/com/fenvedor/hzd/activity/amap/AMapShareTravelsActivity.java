/*
 * Shows a walking route on an AMap map between start and end coordinates passed in the Intent.
 * onCreate reads the four coordinate extras, wires the map listeners and an asynchronous
 * RouteSearch, adds start and end markers, and issues a walk query under a progress dialog.
 * onWalkRouteSearched dismisses the dialog, clears the map and draws the first returned path with
 * WalkRouteOverlay. The map view is driven through the activity lifecycle callbacks.
 */
package com.fenvedor.hzd.activity.amap;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;

import unnamed.AMapRouteUtil;
import unnamed.ToastUtils;
import unnamed.WalkRouteOverlay;

public class AMapShareTravelsActivity extends BaseAppCompatActivity implements AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {
    /**
     * Intent extra keys; each value is read with getDouble, which yields 0.0 when the key is
     * absent.
     */
    public static String START_LAT = "start_lat";
    public static String START_LNG = "start_lng";
    public static String END_LAT = "end_lat";
    public static String END_LNG = "end_lng";
    public MapView mapView;
    public AMap aMap;
    //起点
    public LatLonPoint startPoint;
    //终点
    public LatLonPoint endPoint;
    public ProgressDialog progressDialog = null;
    /**
     * Created in init with this activity as listener, so results arrive in onWalkRouteSearched.
     */
    public RouteSearch routeSearch;
    public WalkRouteResult walkRouteResult;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_map_share_travels_activity);
        getApplicationContext();
        mapView = (MapView) findViewById(R.id.map);
        // mapView.onCreate must run before init calls getMap.
        mapView.onCreate(bundle);
        // The Intent must carry extras; each point is built from latitude then longitude.
        Bundle extras = getIntent().getExtras();
        startPoint = new LatLonPoint(extras.getDouble(START_LAT), extras.getDouble(START_LNG));
        endPoint = new LatLonPoint(extras.getDouble(END_LAT), extras.getDouble(END_LNG));
        init();
        setfromandtoMarker();
        // Route type 3 is the only type searchRouteResult handles; mode 0 is passed straight to
        // WalkRouteQuery.
        searchRouteResult(3, 0);// 步行路径规划
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    private void initView() {
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // Reuses an existing map; listener registration and the RouteSearch setup happen on every
        // call.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        registerListener();
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * 注册监听
     */
    private void registerListener() {
        aMap.setOnMapClickListener(AMapShareTravelsActivity.this);
        aMap.setOnMarkerClickListener(AMapShareTravelsActivity.this);
        aMap.setOnInfoWindowClickListener(AMapShareTravelsActivity.this);
        aMap.setInfoWindowAdapter(AMapShareTravelsActivity.this);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        if (startPoint == null) {
            ToastUtils.showToast(this, "起点未设置", Toast.LENGTH_LONG);
            return;
        }
        if (endPoint == null) {
            ToastUtils.showToast(this, "终点未设置", Toast.LENGTH_LONG);
        }
        // The dialog stays up until onWalkRouteSearched dismisses it; it is cancellable, so the
        // user can close it earlier.
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        // Only routeType 3 starts a query; it runs asynchronously and reports through
        // onWalkRouteSearched.
        if (routeType == 3) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }


    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // One dialog instance is reused across searches and reconfigured each time.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("正在搜索");
        progressDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * 设置起点和终点标记物
     */
    private void setfromandtoMarker() {
        // Markers use the start and end drawables at the coordinates read from the Intent.
        aMap.addMarker(new MarkerOptions()
                .position(AMapRouteUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapRouteUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.end)));
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // The dialog is dismissed and overlays cleared on every result, including failures; the
        // clear also removes the markers added by setfromandtoMarker.
        dissmissProgressDialog();
        aMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // A success code can still carry a null or empty path list; both cases show the
            // no_result toast.
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    walkRouteResult = result;
                    // Only the first path is drawn.
                    final WalkPath walkPath = walkRouteResult.getPaths().get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            walkRouteResult.getStartPos(),
                            walkRouteResult.getTargetPos());
                    walkRouteOverlay.getWalkColor();
                    walkRouteOverlay.removeFromMap();
                    // Draws the path with the result's start and target positions, fits the camera
                    // to it, then hides the intermediate node icons.
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    walkRouteOverlay.setNodeIconVisibility(false);
                    // Distance and duration are truncated to int before being formatted with
                    // AMapRouteUtil.
                    int distance = (int) walkPath.getDistance();
                    int duration = (int) walkPath.getDuration();
                    String des = AMapRouteUtil.getFriendlyTime(duration) + "(" + AMapRouteUtil.getFriendlyLength(distance) + ")";
                } else {
                    ToastUtils.showToast(this, R.string.no_result, Toast.LENGTH_LONG);
                }
            } else {
                ToastUtils.showToast(this, R.string.no_result, Toast.LENGTH_LONG);
            }
        } else {
            // A non-success result shows the raw error code in the toast.
            ToastUtils.showToast(this, errorCode, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Both info-window methods return null, so no custom view is supplied.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
}
