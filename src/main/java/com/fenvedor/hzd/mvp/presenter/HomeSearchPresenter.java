/*
 * Records a store chosen from search tips as search history on the server, for logged-in users
 * only. saveSearchTag stops at once when UserSession reports no login. Otherwise it builds a
 * request from the item's store number and name plus the current coordinates from CityManager, and
 * subscribes with empty handlers, so neither the result nor an error reaches the view.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchPutBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.CityManager;
import unnamed.SearchHistoryApi;
import unnamed.ViewContract;
import unnamed.ImageLoader2;
import unnamed.UserSession;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * 首页搜索表现类
 */
public class HomeSearchPresenter extends BasePresenter<SearchHistoryApi, ViewContract> {
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public RxErrorHandler mErrorHandler;

    public HomeSearchPresenter(SearchHistoryApi model, ViewContract rootView) {
        super(model, rootView);
    }

    public void saveSearchTag(ResponseSearchTipsInfo item) {
        // mApplication is the context for the login check, so it must be assigned before this
        // method runs; the constructor does not set it.
        if (UserSession.isNotLogin(mApplication)){
            return;
        }
        // 保存标签，结果与错误均不处理
        RequestSearchPutBean requestSearchPutBean = new RequestSearchPutBean();
        // item must be non-null; its store number and name go into the request unchanged.
        requestSearchPutBean.storeNo = item.getStoreNo();
        requestSearchPutBean.storeName = item.getStoreName();
        // Latitude and longitude come from CityManager's current location at call time, not from
        // the store item.
        requestSearchPutBean.lat = CityManager.getInstance().getLatLng().latitude;
        requestSearchPutBean.lng = CityManager.getInstance().getLatLng().longitude;
        mModel.saveStoreSearchHistory(requestSearchPutBean)
                .subscribe(result -> {}, throwable -> {});
    }
}
