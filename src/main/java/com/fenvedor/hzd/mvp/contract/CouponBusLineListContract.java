/*
 * MVP contract for a coupon bus line list. The model computes a bus route from an AMap route
 * request and returns an Observable of the route response. The view receives the route result
 * together with a destination position string.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;

import io.reactivex.Observable;

public interface CouponBusLineListContract {
    interface View extends IView {
        void onBusRouteResult(AMapRouteBusResult aMapRouteBusResult, String toPosition);
    }

    interface Model extends IModel {
        Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest aMapBusRouteRequest);
    }
}
