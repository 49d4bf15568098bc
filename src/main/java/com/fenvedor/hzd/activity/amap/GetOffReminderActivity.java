/*
 * Shows a map centred on a point passed in the launching intent, with a translucent circle of the
 * given radius around it and a continuously updated location dot, and keeps the screen lit while
 * the activity is in the foreground. onCreate binds the views, forwards onCreate to the MapView,
 * then reads the extras and sets up the map; the remaining lifecycle callbacks forward to the
 * MapView so the map follows the activity's state.
 */
package com.fenvedor.hzd.activity.amap;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;

import unnamed.ActivityUtil;

/**
 * 出行计划---->到站提醒
 */
public class GetOffReminderActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public TextView infoText;
    public MapView mapView;
    public AMap aMap;
    public double latitude;
    public double longitude;
    public float radius;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getoff_reminder);
        initView();
        // The MapView gets its onCreate before initData, because initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Missing extras fall back to 0, so the camera and circle would sit at latitude 0,
        // longitude 0 with radius 0.
        latitude = getIntent().getDoubleExtra("intent_lat_key", 0);
        longitude = getIntent().getDoubleExtra("intent_lng_key", 0);
        radius = getIntent().getFloatExtra("intent_radius_key", 0);

        infoText.setText(R.string.map_getoff_reminder);
        initMap();
    }

    private void initMap() {
        // The null check keeps setUpMap, and so the circle and location style, from being applied
        // twice if initMap runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    private void initView() {
        infoText = findViewById(R.id.get_off_info_tv);

        mapView = findViewById(R.id.get_off_remind_map);

        findViewById(R.id.get_off_remind_back_btn).setOnClickListener(this);
        infoText.setOnClickListener(this);
    }


    private void setUpMap() {
        //自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(1000);// 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5) ;//连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。


        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));

        aMap.setMapTextZIndex(5);


        // Alpha 50 of 255 keeps both fill and outline translucent so the map shows through the
        // circle.
        aMap.addCircle(
                new CircleOptions()
                        .center(new LatLng(latitude, longitude))
                        .radius(radius)
                        .fillColor(Color.argb(50,56,137,242))
                        .strokeColor(Color.argb(50,10,137,222)));



    }

    @Override
    public void onClick(View v) {
        // Only the back button finishes the screen; any other id, the info text included, does
        // nothing.
        switch (v.getId()) {
            case R.id.get_off_remind_back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Screen-on is turned on here and off in onPause, so it only holds while the activity is
        // resumed.
        ActivityUtil.keepScreenLongLight(this,true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        ActivityUtil.keepScreenLongLight(GetOffReminderActivity.this,false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
