/*
 * Reads and adds collection entries that hold OftenAddressBean data, both through HzdApiService
 * from the repository manager. Both calls are subscribed on AppSchedulers.newThread() and observed
 * on the Android main thread. Adding needs the public Gson field, which this class never sets and
 * onDestroy clears, so it must be assigned before addOftenAddressData is called.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.TravelRoutePlanningService;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

/**
 * ================================================
 * Description:TravelRoutePlanningModel
 * ================================================
 */
public class TravelRoutePlanningModel extends BaseModel implements TravelRoutePlanningService {
    public Gson mGson;
    public Application mApplication;

    public TravelRoutePlanningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Calls the same getCollectionDataList service method as TravelRealTimeModel and
     * TravelSearchHistoryModel. The type argument decides what is listed, and the page size and
     * index strings pass through unchanged.
     */
    @Override
    public Observable<HttpResult<List<CollectionBean>>> getOftenAddressDataLis(String type, String userId, String listPageSize, String listPageIndex) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getCollectionDataList(type, userId, listPageSize, listPageIndex)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean info) {
        RequestCollectionInfo requestInfo = new RequestCollectionInfo();
        // Uses the same fixed type value, 4, as TravelRealTimeModel.addOftenAddressData, so
        // entries added from either class are sent the same way.
        requestInfo.setType(4);
        // The whole bean becomes the content string; a null info gives Gson's text "null".
        String content = mGson.toJson(info);
        requestInfo.setContent(content);
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .addCollection(requestInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
