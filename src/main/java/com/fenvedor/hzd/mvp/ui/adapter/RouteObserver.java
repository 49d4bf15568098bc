/*
 * An RxJava Observer that acts only on completion. Subscribed to an empty Observable, its
 * onComplete builds a RouteSearch for one product and records the straight-line distance in meters
 * from the current location. It then issues a bus route query, and also a walking query when that
 * distance is under 500 m. Results go through RouteSearchListener back to the adapter. The other
 * callbacks are empty, so an error from the stream is dropped.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;

import org.jetbrains.annotations.NotNull;

import unnamed.CityManager;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class RouteObserver implements Observer<Object> {
    /**
     * Both fields are public so RouteSearchListener can hand them to the adapter's dispatch
     * methods.
     */
    public final HomeRecommendAdapter adapter;
    public final ResponseProductInfo info;

    public RouteObserver(HomeRecommendAdapter adapter, ResponseProductInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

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
        RouteSearch mRouteSearch = new RouteSearch(this.adapter.getContext());
        LatLonPoint start = CityManager.getInstance().getLocationLatLonPoint();
        // An item with a zero latitude or longitude gets no search and no distance, so its route
        // state stays as it is.
        if (this.info.getLat() != 0 &&
                this.info.getLng() != 0) {
            LatLonPoint mLatLonPoint = new LatLonPoint(this.info.getLat(), this.info.getLng());

            LatLng latLng = CityManager.getInstance().getLocationLatLng();
            LatLng targetLatlng = new LatLng(this.info.getLat(), this.info.getLng());
            // The straight-line distance in meters is truncated to a whole number. It decides
            // below whether a walking search is also started.
            this.info.setDistance(((long) AMapUtils.calculateLineDistance(latLng, targetLatlng)));

            // 初始化fromAndTo
            RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(start, mLatLonPoint);
            // 异步路径规划公交模式查询

            // 初始化公交查询参数
            mRouteSearch.setRouteSearchListener(new RouteSearchListener(this, mRouteSearch));

            // The bus query uses mode 0, night flag 0 and the city code of the current location.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(mFromAndTo, 0, CityManager.getInstance().getLocationCityCode(), 0);
            mRouteSearch.calculateBusRouteAsyn(query);

            // Both queries share one RouteSearch and listener, so two results can reach the same
            // item. The adapter's handlers decide which one is kept.
            if (this.info.getDistance() < 500) {
                KLog.i(0, 11, HomeRecommendAdapter.getTag(), new Object[]{this.info.getName() + " 发起步行规划： " + this.info.getDistance()});
                RouteSearch.WalkRouteQuery walkQuery = new RouteSearch.WalkRouteQuery(mFromAndTo);
                mRouteSearch.calculateWalkRouteAsyn(walkQuery);
            }

        }
    }
}
