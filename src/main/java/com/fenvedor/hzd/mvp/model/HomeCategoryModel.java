/*
 * Feeds the home category screen with two independent requests, a page of search results and the
 * filter options for a type. Both get HzdApiService through the inherited repository manager,
 * start on a new thread and deliver on the Android main thread, and they share no state.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HzdApiService;
import unnamed.IHomeCategoryModel;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.schedulers.Schedulers;

public class HomeCategoryModel extends BaseModel implements IHomeCategoryModel {
    public Gson mGson;
    public Application mApplication;

    public HomeCategoryModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }


    /**
     * The RequestSearchData is forwarded unchanged, so the results depend only on the fields the
     * caller set in it.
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
     * The type string passes through as given, and the reply is a list of ResponseFilterInfo.
     */
    @Override
    public Observable<HttpResult<List<ResponseFilterInfo>>> filterSelectors(String type) {
        Observable<HttpResult<List<ResponseFilterInfo>>> observable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .filterSelectors(type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Clears the Gson and Application references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
