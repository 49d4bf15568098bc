/*
 * Runs one item's route planning after the empty Observable completes on the IO thread. It
 * computes the straight-line distance from the current location, then issues a bus query and, for
 * short distances, a walking query. Both queries share one RouteSearch, whose RouteSearchCallback
 * hands the results back to the adapter. The adapter and item are kept so the callback can reach
 * them.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;

import org.jetbrains.annotations.NotNull;

import unnamed.CityManager;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * Rx的计算
 */
public class RouteCalculationObserver implements Observer<Object> {
    public final HomeSearchResultAdapter adapter;
    public final HomeSearchResultInfo info;

    public RouteCalculationObserver(HomeSearchResultAdapter adapter, HomeSearchResultInfo item) {
        this.adapter = adapter;
        this.info = item;
    }

    /**
     * The source is empty, so only onComplete does any work.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {
        // A RouteSearch and a callback are created for each item, so the results of each search
        // land on the item that started it.
        RouteSearch routeSearch = new RouteSearch(adapter.getContext());

        LatLonPoint start = CityManager.getInstance().getLocationLatLonPoint();
        LatLonPoint end = null;
        // With a zero lat or lng no query is made, the duration stays 0, and the time view stays
        // hidden.
        if (info.getLat() == 0 || info.getLng() == 0)
            return;

        end = new LatLonPoint(info.getLat(), info.getLng());
        LatLng startLatLng = CityManager.getInstance().getLocationLatLng();
        LatLng endLatLng = new LatLng(info.getLat(), info.getLng());

        // The straight-line distance in metres is truncated to long and stored on the item before
        // the queries start.
        info.setDistance((long) AMapUtils.calculateLineDistance(startLatLng, endLatLng));

        // 计算公交线路
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        routeSearch.setRouteSearchListener(new RouteSearchCallback(this, routeSearch));

        // 默认是最快捷模式
        RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(fromAndTo, 0, CityManager.getInstance().getLocationCityCode(), 0);
        routeSearch.calculateBusRouteAsyn(busRouteQuery);

        // 如果路线距离小于500米，那么同时发起步行路线计算
        if (info.getDistance() < 500) {
            // At 320 m both queries run and the faster result wins; at 800 m only the bus query
            // runs, and walking is tried only if the bus query returns no path.
            KLog.info(0, 11, HomeSearchResultAdapter.getLogTag(), info.getStoreName() + " 发起步行规划： " + info.getDistance());
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            routeSearch.calculateWalkRouteAsyn(query);
        }
    }
}
