/*
 * Links a bus-route model call to a view that shows the result or refreshes with a new request.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;

import io.reactivex.Observable;

public interface TravelPlanListContract {
    interface View extends IView{
        void onBusRouteResult(AMapRouteBusResult aMapRouteBusResult);

        void onReFreshFragment(AMapBusRouteRequest requestBusRoute);
    }

    interface Model extends IModel {

        /**
         * Emits AMapRouteResponse with no HttpResult wrapper, a different type from the
         * AMapRouteBusResult that the view receives.
         */
        Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest requestBusRoute);
    }
}
