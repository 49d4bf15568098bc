/*
 * Fetches one page of collection entries through HzdApiService from the repository manager. The
 * call is subscribed on the scheduler from SmartwbApplication.getScheduler() and delivered on the
 * Android main thread. The class holds no state of its own: the Gson and Application fields are
 * unused here and cleared in onDestroy.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.TravelSearchHistoryService;

/**
 * ================================================
 * Description:TravelSearchHistoryModel
 * ================================================
 */
public class TravelSearchHistoryModel extends BaseModel implements TravelSearchHistoryService {
    public Gson mGson;
    public Application mApplication;

    public TravelSearchHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }


    /**
     * Uses the same service call and schedulers as getCollectionDataList in TravelRealTimeModel.
     * The type, user id, page size and page index strings pass through unchanged, so paging is
     * left to the caller.
     */
    @Override
    public Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String type, String userId, String listPageSize, String listPageIndex) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getCollectionDataList(type, userId, listPageSize, listPageIndex)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
