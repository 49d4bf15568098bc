/*
 * Fetches search-as-you-type word suggestions for the home search box through the Retrofit API
 * service. The request runs on a new thread and the paged result is delivered on the Android main
 * thread. onDestroy clears the Gson and Application fields after the base cleanup.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.base.ResponseListPageBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeTipsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeTipsInfo;

import unnamed.SearchTipsService;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

public class HomeSearchAssociatedWordsModel extends BaseModel implements SearchTipsService {
    public Gson mGson;
    public Application mApplication;

    public HomeSearchAssociatedWordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<ResponseListPageBean<ResponseSearchHomeTipsInfo>>> searchWordTips(RequestSearchHomeTipsInfo requestBean) {
        // The contract method searchWordTips maps onto the service's searchNoticeList endpoint,
        // and the request bean is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).searchNoticeList(requestBean)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
