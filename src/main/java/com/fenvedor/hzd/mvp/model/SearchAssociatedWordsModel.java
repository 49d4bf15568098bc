/*
 * Fetches a collection list from HzdApiService, which it gets through the inherited repository
 * manager. The result comes back as an RxJava Observable whose request is subscribed on
 * SmartwbApplication.getScheduler() and whose results are observed on the Android main thread.
 * onDestroy clears the two held references after the base teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

import unnamed.CollectionDataService;
import unnamed.HzdApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;

public class SearchAssociatedWordsModel extends BaseModel implements CollectionDataService {
    public Gson mGson;
    public Application mApplication;

    public SearchAssociatedWordsModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }
    @Override
    public Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String access_token, String token, String search, String module) {
        // The four strings go to the service call unchanged, and nothing here checks them for null
        // or empty values; observeOn(mainThread) lets the subscriber update views directly.
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getCollectionDataList(access_token, token, search, module)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
