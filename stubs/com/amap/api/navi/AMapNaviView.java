// Stand-in for AMap (not the real SDK): walking navigation along the straight line, see AMapNavi.
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.navi.model.NaviInfo;

/**
 * The guidance screen: a map with the next instruction over it, nested as root, content,
 * guidance group and panel (the panel holds the map and the instruction).
 */
public class AMapNaviView extends FrameLayout {
    private MapView mapView;
    private TextView instruction;
    private AMapNaviViewListener listener;
    private int naviMode;

    public AMapNaviView(Context context) {
        super(context);
        build(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        build(context);
    }

    private void build(Context context) {
        FrameLayout root = new FrameLayout(context);
        FrameLayout content = new FrameLayout(context);
        FrameLayout group = new FrameLayout(context);
        FrameLayout panel = new FrameLayout(context);
        mapView = new MapView(context);
        instruction = new TextView(context);
        instruction.setBackgroundColor(Color.rgb(33, 33, 33));
        instruction.setTextColor(Color.WHITE);
        instruction.setTextSize(18);
        instruction.setPadding(24, 24, 24, 24);
        panel.addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        panel.addView(instruction, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        group.addView(panel);
        content.addView(group);
        root.addView(content);
        addView(root);
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        AMapNavi.getInstance(getContext()).views.add(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNaviViewLoaded();
            }
        });
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        AMapNavi.getInstance(getContext()).views.remove(this);
        mapView.onDestroy();
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void setNaviMode(int naviMode) {
        this.naviMode = naviMode;
    }

    void show(NaviInfo info) {
        instruction.setText(info.getPathRetainDistance() == 0 ? "到达" + info.getNextRoadName() : "直行" + info.getCurStepRetainDistance() + "米 进入" + info.getNextRoadName());
    }
}
