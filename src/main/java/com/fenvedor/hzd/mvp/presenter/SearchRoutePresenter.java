/*
 * Runs a bus line search by name in the currently selected city and passes the resulting list
 * straight to the view. Each call builds a new BusLineSearchManager, configures it through chained
 * setters and ends the chain with bulider().
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BusLineSearchManager;
import unnamed.CityManager;
import unnamed.ImageLoader2;
import unnamed.SearchRouteService;
import unnamed.SearchRouteView;

public class SearchRoutePresenter extends BasePresenter<SearchRouteService, SearchRouteView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public SearchRoutePresenter(SearchRouteService model, SearchRouteView rootView) {
        super(model, rootView);
    }

    public void searchBusRoute(String keyword) {
        //查询线路
        BusLineSearchManager busLineSearchManager = new BusLineSearchManager();
        // City code and ad code are read from CityManager at call time, so a city change applies
        // to the next search.
        busLineSearchManager.setLineName(keyword)
                .setCityCode(CityManager.getInstance().getSelectCityCode())
                .setAdCode(CityManager.getInstance().getSelectAdCode())
                .setOnBusLineDataListener(new BusLineSearchManager.BusLineDataCallback() {
                    @Override
                    public void onBusLineDataResult(List<BusLineSearchBean> busLineSearchBeanList) {
                        // Results reach the view only through this callback, forwarded unchanged
                        // to onBusRouteListResult.
                        mRootView.onBusRouteListResult(busLineSearchBeanList);
                    }
                })
                .bulider();
    }
}
