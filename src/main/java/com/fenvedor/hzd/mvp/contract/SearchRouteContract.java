/*
 * Declares a View that receives a list of bus line search results. The Model adds nothing, so no
 * Model method here produces those results.
 */
package com.fenvedor.hzd.mvp.contract;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.frame.mvp.IView;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;

import java.util.List;

public interface SearchRouteContract {

    interface View extends IView {

        void onBusRouteListResult(List<BusLineSearchBean> busLineSearchBeanList);
    }

    interface Model extends IModel {

    }
}
