/*
 * Pairs a model adding nothing to IModel with a view that refreshes its current fragment from a
 * bus route request.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;

public interface TravelSearchResultContract {
    interface View extends IView{
        void onReFreshCurrentFragment(AMapBusRouteRequest requestBusRoute);
    }

    interface Model extends IModel {
    }
}
