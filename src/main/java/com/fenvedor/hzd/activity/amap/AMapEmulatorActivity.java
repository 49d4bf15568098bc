/*
 * Runs a simulated walking navigation between the base class's default points, with a navigation
 * view whose turn-instruction panel is hidden. Navigation init success calculates a walking route,
 * and route success starts EmulatorNaviMode. The base class then streams guidance to Bluetooth and
 * closes the screen when the simulation ends.
 */
package com.fenvedor.hzd.activity.amap;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.fenvedor.hzd.R;

import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 导航
 */
public class AMapEmulatorActivity extends AMapBaseActivity {
    @Override
    public void onCalculateRouteSuccess(int[] routeId) {
        super.onCalculateRouteSuccess(routeId);
        navi.startNavi(AMapNavi.EmulatorNaviMode);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a_map_emulator_activity);
        // Assigned here because the base lifecycle methods use it.
        naviView = (AMapNaviView) findViewById(R.id.navi_view);

        //设置需要过滤的View
        naviView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup viewGroup = (ViewGroup)
                        ((ViewGroup) (
                                (ViewGroup) (
                                        (ViewGroup) (
                                                (ViewGroup) naviView.getChildAt(0)
                                        ).getChildAt(0)
                                )
                                ).getChildAt(0)
                        ).getChildAt(0);
                View instructionView = viewGroup.getChildAt(1);  //转向布局
                instructionView.setVisibility(View.GONE);
                KLog.i(0, 11, "VIEW个数:" + viewGroup.getChildCount());
                naviView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        naviView.onCreate(bundle);
        naviView.setAMapNaviViewListener(this);
        boolean useInnerVoice = getIntent().getBooleanExtra("useInnerVoice", false);
        // Only a true extra changes anything, since the base already enabled inner voice.
        if (useInnerVoice) {
            navi.setUseInnerVoice(useInnerVoice);
        }
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // An exception from the strategy call is only printed, so the route calculation below
        // still runs.
        try {
            navi.strategyConvert(true, false, false, false, false);
        }catch (Exception e){
            e.printStackTrace();
        }
        navi.calculateWalkRoute(startPoint,endPoint);
    }
}
