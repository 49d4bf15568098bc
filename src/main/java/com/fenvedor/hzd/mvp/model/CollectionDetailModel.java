/*
 * Model for the collection list that pages through the user's saved items and deletes one by id.
 * Both calls go through HzdApiService from the repository manager, subscribe on
 * SmartwbApplication's shared scheduler and deliver on the Android main thread. Neither call uses
 * the Gson or Application fields that onDestroy clears.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;

import java.util.List;

import unnamed.CollectionApi;
import unnamed.HzdApiService;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * 收藏列表
 */
public class CollectionDetailModel extends BaseModel implements CollectionApi {
    public Gson mGson;
    public Application mApplication;

    public CollectionDetailModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * App公共业务后台模块 - 删除收藏线路详情
     *
     * @param collectionId 收藏id
     * @return Observable<HttpResult < Object>
     */
    @Override
    public Observable<HttpResult<Object>> deleteLineCollection(String collectionId) {
        // Calls the generic deleteCollection endpoint, the same one BusLineDetailModel and
        // BusRouteResultModel use, so it accepts the id of any collection record.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).deleteCollection(collectionId)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * App公共业务后台模块 - 获取收藏列表
     *
     * @param pageSize 每页条数
     * @param pageNum  当前页码
     * @return Observable<HttpResult < List < CollectionBean>>>
     */
    @Override
    public Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String type, String collectionName, String pageSize, String pageNum) {
        // All four arguments are Strings forwarded in the order type, name, page size, page
        // number. Nothing is parsed or checked here, so values such as "20" and "1" go out exactly
        // as given.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getCollectionDataList(type, collectionName, pageSize, pageNum)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
