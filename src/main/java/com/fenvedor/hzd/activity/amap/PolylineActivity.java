/*
 * Draws a shared trip on a map: the JSON in the json_data extra is parsed into
 * RespShareTravelsBean, whose start and end give the two markers and whose plans give the route
 * points. For each plan the points are packed into the coordinates field as alternating longitude
 * and latitude, passed through ActivityUtil.newArray, then read back by init, setUpMap and
 * showListLat into LatLng values. Because init only calls setUpMap while aMap is still null, only
 * the first plan's points are drawn; coordinates is set to null after each plan.
 */
package com.fenvedor.hzd.activity.amap;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.gson.Gson;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtil;
import unnamed.AMapRouteUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 轨迹分享
 */
public class PolylineActivity  extends BaseAppCompatActivity {

    public static String jsonData="json_data";
    public static String START_LAT="start_lat";
    public static String START_LNG="start_lng";
    public static String END_LAT="end_lat";
    public static String END_LNG="end_lng";
    public static String POINT_LIST="point_list";

    public Double startLat,startLng,endLat,endLng;
    public LatLonPoint startPoint,endPoint;
    public List<LatLng> latLngList=new ArrayList<>();


    //组件
    public MapView mapView;
    public AMap aMap;
    public static String TAG="PolylineActivity";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polyline);
        mapView=findViewById(R.id.polyline_map);
        mapView.onCreate(savedInstanceState);
        String jsonString=getIntent().getStringExtra(jsonData);
        KLog.i(0, 11, TAG, new Object[]{jsonString});

        // The parsed bean must have start, end and plan set; a missing one throws
        // NullPointerException on the getters below.
        RespShareTravelsBean respShareTravelsBean=new Gson().fromJson(jsonString,RespShareTravelsBean.class);
        startLat=respShareTravelsBean.getStart().getLat();
        startLng=respShareTravelsBean.getStart().getLng();
        endLat=respShareTravelsBean.getEnd().getLat();
        endLng=respShareTravelsBean.getEnd().getLng();
        LatLng startLatLon=new LatLng(startLat,startLng);
        LatLng endLatLon=new LatLng(endLat,endLng);
        startPoint=new LatLonPoint(startLat,startLng);
        endPoint=new LatLonPoint(endLat,endLng);

        for (int j=0;j<respShareTravelsBean.getPlan().getPlans().size();j++ ) {
            // 经度、纬度交替存放
            coordinates=new double[respShareTravelsBean.getPlan().getPlans().get(j).getPolyline().size()*2];
            // Point i fills slot 2i with longitude and slot 2i+1 with latitude, so a plan with
            // three points gives an array of length six.
            for (int i = 0; i < respShareTravelsBean.getPlan().getPlans().get(j).getPolyline().size(); i++) {

                // A zero longitude or latitude is not copied, which leaves that slot at the
                // array's default 0.0.
                if (respShareTravelsBean.getPlan().getPlans().get(j).getPolyline().get(i).getLng()!=0){
                    coordinates[i*2] = respShareTravelsBean.getPlan().getPlans().get(j).getPolyline().get(i).getLng();
                }if (respShareTravelsBean.getPlan().getPlans().get(j).getPolyline().get(i).getLat()!=0){
                    coordinates[i*2+1] = respShareTravelsBean.getPlan().getPlans().get(j).getPolyline().get(i).getLat();
                }

            }
            coordinates=ActivityUtil.newArray(coordinates);
            // init reads the coordinates field through showListLat, so the array must be filled
            // before this call and is cleared only after it.
            init();
            coordinates=null;
        }

    }

    /**
     * The map is fetched and set up once; later calls find aMap set and return without drawing.
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();

            // 初始化Geocoder
            GeocodeSearch geocoderSearch = new GeocodeSearch(PolylineActivity.this);
            setUpMap();
        }
    }
    private void setUpMap() {
        latLngList=showListLat();
        // 移动地图中心点
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngList.get(0), 7));

        aMap.setMapTextZIndex(2);
        aMap.addPolyline(new PolylineOptions()
                .addAll(latLngList)// 打点，也就是将轨迹点放入
                .width(10)// 轨迹线的宽度
                .setDottedLine(true)// 轨迹线是否虚线绘制
                .geodesic(true)// 设定大地曲线
                .color(Color.argb(255, 255, 20, 147)));// 轨迹线的颜色
        // 添加Marker，显示控件位置。

        aMap.addMarker(new MarkerOptions()
                .position(AMapRouteUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.start_maker)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapRouteUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end_maker)));
    }

    /**
     * Reads coordinates two slots at a time and swaps them into LatLng's latitude-first order:
     * {120.1, 30.2, 120.3, 30.4} gives LatLng(30.2, 120.1) and LatLng(30.4, 120.3). The array
     * length must be even, or coordinates[i+1] runs past the end.
     */
    private List<LatLng> showListLat() {
        List<LatLng> latLngsList = new ArrayList<>();
        for (int i = 0; i < coordinates.length; i+=2) {
            latLngsList.add(new LatLng(coordinates[i+1], coordinates[i]));
        }
        return latLngsList;
    }


    /**
     * This initial 1024-slot array is replaced for each plan in onCreate before it is read.
     */
    public double[] coordinates = new double[1024];

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
