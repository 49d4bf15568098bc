/*
 * Saves a search to the server-side store search history through the Retrofit API service. The
 * request runs on the io scheduler and the result is delivered on the Android main thread.
 * onDestroy clears the Gson and Application references.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchPutBean;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.SearchHistoryApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

public class HomeSearchModel extends BaseModel implements SearchHistoryApi {
    public Gson mGson;
    public Application mApplication;

    public HomeSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<Object>> saveStoreSearchHistory(RequestSearchPutBean requestBean) {
        // The result is typed HttpResult of Object, so subscribers can only rely on its code and
        // message.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).saveStoreSearchHistory(requestBean)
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
