package com.fenvedor.hzd.mvp.ui.widget.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusItem;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusLine;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteStep;
import com.fenvedor.hzd.mvp.model.bean.response.AMapSegment;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;

import unnamed.AMapRouteUtil;

/**
 * Draws one bus plan: each walk in the walk colour, each chosen ride as a textured line with a
 * marker at its boarding and alighting stops, and the trip's start and end markers.
 */
public class BusRouteOverlay extends RouteOverlay {

    public AMapTransit transit;

    public BusRouteOverlay(Context context, AMap amap, AMapTransit transit, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.mAMap = amap;
        this.transit = transit;
        this.startPoint = AMapRouteUtil.convertToLatLng(start);
        this.endPoint = AMapRouteUtil.convertToLatLng(end);
    }

    /**
     * 给 AMap 上添加需要了的 overlay.
     */
    public void addToMap() {
        try {
            for (AMapSegment segment : transit.getSegments()) {
                if (segment.getWalking() != null) {
                    for (AMapRouteStep step : segment.getWalking().getSteps()) {
                        addPolyLine(new PolylineOptions().color(getWalkColor()).width(getRouteWidth())
                                .addAll(AMapRouteUtil.getLatLngListFormPolyLine(step.getPolyline())));
                    }
                }
                AMapRouteBusItem bus = segment.getBus();
                if (bus != null && bus.getBuslines().size() > 0) {
                    AMapRouteBusLine busLine = bus.getBuslines().get(bus.getSelectPosition());
                    addPolyLine(getTexturePolyLineOptions().color(getBusColor())
                            .addAll(AMapRouteUtil.getLatLngListFormPolyLine(busLine.getPolyline())));
                    addStationMarker(stationMarker(busLine.getDeparture_stop().getLocation(), busLine.getDeparture_stop().getName()));
                    addStationMarker(stationMarker(busLine.getArrival_stop().getLocation(), busLine.getArrival_stop().getName()));
                }
            }
            setNodeIconVisibility(nodeIconVisible);
            addStartAndEndMarker();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private MarkerOptions stationMarker(String location, String name) {
        LatLng latLng = AMapRouteUtil.getLatLngFromString(location);
        return new MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                .icon(getBusBitmapDescriptor()).snippet(name);
    }
}
