/*
 * Receives the asynchronous route results for one item and forwards bus and walking results, with
 * the observer's adapter and item, to the adapter's static dispatch methods. The RouteSearch is
 * kept so the bus handler can issue a follow-up walking query on it.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * 规划线路的回调
 */
public class RouteSearchCallback implements RouteSearch.OnRouteSearchListener {
    public final RouteCalculationObserver observer;
    public final RouteSearch routeSearch;

    public RouteSearchCallback(RouteCalculationObserver observer, RouteSearch routeSearch) {
        this.observer = observer;
        this.routeSearch = routeSearch;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        HomeSearchResultAdapter.dispatchBusRouteData(observer.adapter, errorCode, busRouteResult, observer.info, routeSearch);
    }

    /**
     * Drive and ride results are ignored.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        HomeSearchResultAdapter.dispatchWalkRouteData(observer.adapter, errorCode, walkRouteResult, observer.info);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }
}
