/*
 * Computes a straight-line distance to a product and starts AMap route searches for it off the
 * main thread. accept builds one RouteSearch and stores the distance on the shared
 * ResponseProductInfo. It registers a SearchRecommendRouteListener built from this calculator and
 * that search, then fires an asynchronous bus query and, for short distances, a walking query as
 * well. Both queries go through the same RouteSearch, so their results reach the same listener.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;

import unnamed.CityManager;
import io.reactivex.functions.Consumer;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class RouteCalculator implements Consumer<Object> {

    public final SearchRecommendAdapter adapter;
    public final ResponseProductInfo info;

    public RouteCalculator(SearchRecommendAdapter adapter, ResponseProductInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Created before the coordinate check, so an item with a latitude or longitude of exactly
        // 0 still builds a search object but sends no query and keeps its old distance.
        RouteSearch routeSearch = new RouteSearch(adapter.getContext());
        LatLonPoint latLonPointCurrent = CityManager.getInstance().getLocationLatLonPoint();
        if (info.getLat() != 0d && info.getLng() != 0d) {
            LatLonPoint latLonPointTo = new LatLonPoint(info.getLat(), info.getLng());
            LatLng currentLatLng = CityManager.getInstance().getLocationLatLng();
            LatLng targetLatLng = new LatLng(info.getLat(), info.getLng());
            // The cast drops the fraction, so 499.9 becomes 499 and passes the walk check below.
            info.setDistance((long) AMapUtils.calculateLineDistance(currentLatLng, targetLatLng));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPointCurrent, latLonPointTo);
            SearchRecommendRouteListener searchListener = new SearchRecommendRouteListener(this, routeSearch);
            routeSearch.setRouteSearchListener(searchListener);
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, CityManager.getInstance().getLocationCityCode(), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
            // Uses the distance just stored: a result of 120 starts both bus and walk planning,
            // while 800 starts the bus query only.
            if (info.getDistance() < 500) {
                KLog.i(0, 0x000B, SearchRecommendAdapter.getTag(), new Object[]{info.getName() + " 发起步行规划： " + info.getDistance()});
                RouteSearch.WalkRouteQuery query1 = new RouteSearch.WalkRouteQuery(fromAndTo);
                routeSearch.calculateWalkRouteAsyn(query1);
            }
        }
    }
}
