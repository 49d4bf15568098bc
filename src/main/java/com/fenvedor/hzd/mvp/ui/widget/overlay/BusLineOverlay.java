/*
 * Draws a bus line on an AMap map. The constructor stores the map, the ordered station list and
 * the route's shape points. addToMap then takes the first and last stations as start and end,
 * draws the points as one bus-colored polyline and adds the end markers through inherited helpers.
 */
package com.fenvedor.hzd.mvp.ui.widget.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.mvp.model.bean.BusLineStationBean;

import java.util.ArrayList;
import java.util.List;

public class BusLineOverlay extends RouteOverlay {

    public List<BusLineStationBean> busLineStationBeanList = new ArrayList<>();
    public List<LatLonPoint> throughPoint = new ArrayList<>();
    public LatLng latLng;


    public BusLineOverlay(Context context, AMap amap, List<BusLineStationBean> busLineStationBeanList, List<LatLonPoint> throughPoint) {
        super(context);
        this.mAMap = amap;
        this.busLineStationBeanList = busLineStationBeanList;
        this.throughPoint = throughPoint;
    }

    /**
     * 绘制路线
     */
    private void addLinePolyLine(List<LatLonPoint> throughPoint) {
        // Converts each LatLonPoint to a LatLng, keeping their order. An empty list still adds a
        // polyline with no points.
        List<LatLng> throughPointList = new ArrayList<>();
        for (int i = 0; i < throughPoint.size(); i++) {
            LatLonPoint latLonPoint = throughPoint.get(i);
            throughPointList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        }
        addPolyLine(getTexturePolyLineOptions().color(getBusColor()).addAll(throughPointList));
    }

    /**
     * 给 AMap 上添加需要了的 overlay.
     */
    public void addToMap() {
        try {
            // With no stations nothing is drawn. Any error, including a null list, is caught below
            // and only printed, so parts already added stay on the map.
            if (busLineStationBeanList.size() < 1) {
                return;
            }
            startPoint = busLineStationBeanList.get(0).getPointLatLng();
            endPoint = busLineStationBeanList.get(busLineStationBeanList.size() - 1).getPointLatLng();
            addLinePolyLine(throughPoint);
            addStartAndEndMarker();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
