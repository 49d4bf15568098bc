/*
 * Serves the search results screen with two requests: the filter options for a group, and the
 * paged search results for a query. Both go through the Retrofit API service, subscribe on the io
 * scheduler and are observed on the Android main thread. onDestroy clears the Gson and Application
 * fields after the base cleanup.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.base.ResponseListPageBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeBean;

import java.util.List;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HomeSearchListContract;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

public class HomeSearchListModel extends BaseModel implements HomeSearchListContract {
    public Gson mGson;
    public Application mApplication;

    public HomeSearchListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<ResponseFilterInfo>>> filterSelectors(String groupId) {
        // groupId is passed unchanged to the filterSelectors endpoint, and the response is a list
        // of filter entries.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .filterSelectors(groupId)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseListPageBean<ResponseSearchHomeBean>>> searchDataList(RequestSearchHomeInfo requestBean) {
        // searchDataList maps onto the service's searchKeyWord endpoint and returns one page
        // wrapped in ResponseListPageBean.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).searchKeyWord(requestBean)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
