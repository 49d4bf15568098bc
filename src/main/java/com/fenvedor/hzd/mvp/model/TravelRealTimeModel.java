/*
 * Fetches adverts, collection lists and live bus data, and adds an OftenAddressBean to the
 * collection store, each through HzdApiService from the repository manager with results on the
 * Android main thread. Two methods depend on the Gson field. addOftenAddressData serializes the
 * address bean into a collection request, and getBusRealTime serializes its request bean and turns
 * the JSON into a map with JsonUtils.jsonToMap. That field is public, never set here and cleared
 * by onDestroy, so it must be assigned before either of those calls.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.OftenAddressBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.CollectionBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;

import java.util.List;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.JsonUtils;
import io.reactivex.Observable;
import unnamed.ITravelRealTimeModel;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

/**
 * ================================================
 * Description:TravelRealTimeModel
 * ================================================
 */
public class TravelRealTimeModel extends BaseModel implements ITravelRealTimeModel {
    public Gson mGson;
    public Application mApplication;

    public TravelRealTimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * The int argument goes to the service unchanged; this call subscribes on the scheduler from
     * SmartwbApplication.getScheduler().
     */
    @Override
    public Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int params) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getAdvertDataList(params)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a collection request whose content is the bean's JSON text. It subscribes on
     * AppSchedulers.newThread() rather than the application scheduler that the other calls here
     * use.
     */
    public Observable<HttpResult<String>> addOftenAddressData(OftenAddressBean info) {
        RequestCollectionInfo requestInfo = new RequestCollectionInfo();
        // The type is the fixed value 4, the same value TravelRoutePlanningModel sends when it
        // adds an OftenAddressBean.
        requestInfo.setType(4);
        // If info is null, Gson writes the text "null", which is then sent as the content.
        String content = mGson.toJson(info);
        requestInfo.setContent(content);
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .addCollection(requestInfo)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four arguments are strings passed through unchanged, including page size and page index,
     * so the caller must format those numbers.
     */
    @Override
    public Observable<HttpResult<List<CollectionBean>>> getCollectionDataList(String type, String userId, String listPageSize, String listPageIndex) {
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getCollectionDataList(type, userId, listPageSize, listPageIndex)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply is GetHaveBusRunResponse itself, not wrapped in HttpResult.
     */
    @Override
    public Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest info) {
        // The service receives a map built from the bean's JSON rather than the bean itself; this
        // needs mGson to be non-null at call time.
        String json = mGson.toJson(info);
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .getBusRealTime(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
