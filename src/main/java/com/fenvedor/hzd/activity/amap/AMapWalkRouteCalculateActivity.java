/*
 * Runs walking navigation on an AMap navigation view: once the navigation engine reports it is
 * ready, it asks for a walking route between the start and end points held in AMapConstant, and
 * when a route is calculated it starts guidance. naviView and navi are fields from the base class,
 * and each override calls the base callback first.
 */
package com.fenvedor.hzd.activity.amap;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.AMapConstant;

/**
 * 步行路线计算界面
 */
public class AMapWalkRouteCalculateActivity  extends AMapBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_amap_walk_route_calculate);
        naviView = (AMapNaviView) findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        //设置模式
        naviView.setNaviMode(1);

        ViewTreeObserver vto2 = naviView.getViewTreeObserver();

        // Each global layout posts the logo margin change to the view's queue, so it runs after
        // the layout pass rather than inside it.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                naviView.post(new Runnable() {
                    @Override
                    public void run() {
                        naviView.getMap().getUiSettings().setLogoBottomMargin(-500);//隐藏LOGO
                    }
                });
            }

        });
    }

    /**
     * 导航已初始化成功回调
     */
    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        navi.calculateWalkRoute(new NaviLatLng(AMapConstant.getsLat(), AMapConstant.getsLng()), new NaviLatLng(AMapConstant.geteLat(), AMapConstant.geteLng()));
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        super.onCalculateRouteSuccess(ids);
        // The GPS type follows the real device position rather than a simulated one.
        navi.startNavi(NaviType.GPS);
    }
}
