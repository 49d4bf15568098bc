/*
 * Sends one search request: searchDataList gets HzdApiService from the inherited repository
 * manager, subscribes on a new thread and delivers the HttpResult on the Android main thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HzdApiService;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.schedulers.Schedulers;
import unnamed.SearchDataService;

public class FoodSearchListModel extends BaseModel implements SearchDataService {
    public Gson mGson;
    public Application mApplication;

    public FoodSearchListModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }

    /**
     * The RequestSearchData goes to the service unchanged. Schedulers.newThread starts a separate
     * thread for each subscription, and observeOn moves the result and any error to the main
     * thread.
     */
    @Override
    public Observable<HttpResult<ResponseSearchResultInfo>> searchDataList(RequestSearchData requestSearchData) {
        Observable<HttpResult<ResponseSearchResultInfo>> observable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .searchDataList(requestSearchData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Clears the two public references after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
