/*
 * Receives AMap route search callbacks for one product and forwards bus and walking results to the
 * adapter's static dispatch methods. It carries the adapter and item from its RouteObserver. It
 * also carries the RouteSearch, so a bus search with no paths can start a walking search whose
 * result returns here. Drive and ride callbacks do nothing.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public class RouteSearchListener implements RouteSearch.OnRouteSearchListener {
    public final RouteObserver routeObserver;
    public final RouteSearch search;

    public RouteSearchListener(RouteObserver routeObserver, RouteSearch search) {
        this.routeObserver = routeObserver;
        this.search = search;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
        // The search is passed along so the walking fallback uses this same listener.
        HomeRecommendAdapter.dispatchBusRouteData(this.routeObserver.adapter, code, result, this.routeObserver.info, this.search);

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult drivePath, int i) {
        // 不做规划
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        // Walking results need no search object, since their handler starts no further query.
        HomeRecommendAdapter.dispatchWalkRouteData(this.routeObserver.adapter, i, walkRouteResult, this.routeObserver.info);

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        // 不做规划
    }
}
