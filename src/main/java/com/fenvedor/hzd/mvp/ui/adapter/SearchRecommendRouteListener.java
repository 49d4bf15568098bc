package com.fenvedor.hzd.mvp.ui.adapter;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * Sends AMap callbacks for one product back to its adapter. It keeps the RouteSearch so the bus
 * handler can start a walk query on it. Drive and ride searches are never issued, so those
 * callbacks stay empty.
 */
public class SearchRecommendRouteListener implements RouteSearch.OnRouteSearchListener {

    private final RouteCalculator calculator;
    private final RouteSearch routeSearch;

    public SearchRecommendRouteListener(RouteCalculator calculator, RouteSearch routeSearch) {
        this.calculator = calculator;
        this.routeSearch = routeSearch;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        SearchRecommendAdapter.dispatchBusRouteData(
                calculator.adapter,
                errorCode,
                busRouteResult,
                calculator.info,
                routeSearch
        );
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        SearchRecommendAdapter.dispatchWalkRouteData(
                calculator.adapter,
                errorCode,
                walkRouteResult,
                calculator.info
        );
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
