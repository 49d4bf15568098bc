/*
 * Model for the bus route result screen that checks, adds and deletes a saved route in the user's
 * collection and submits trip-sharing requests. Each call gets HzdApiService from the repository
 * manager and returns an Observable for the presenter to subscribe to. isCollection and
 * addRouteCollection depend on mGson to serialize their arguments. onDestroy clears the Gson and
 * Application fields after the base cleanup.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.ReqStartShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddRouteCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;

import java.util.Map;

import unnamed.HzdApiService;
import unnamed.JsonUtils;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import unnamed.RouteCollectionApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 公交路线结果的Model
 */
public class BusRouteResultModel extends BaseModel implements RouteCollectionApi {
    /**
     * isCollection and addRouteCollection call toJson on this field, so it must be set before they
     * run.
     */
    public Gson mGson;
    public Application mApplication;

    public BusRouteResultModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        // Once the fields are nulled, isCollection and addRouteCollection throw
        // NullPointerException if called again.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * App公共业务后台模块 - 是否被收藏
     *
     * @param whetherCollectionInfo 请求参数
     * @return Observable<HttpResult < String>>
     */
    @Override
    public Observable<HttpResult<String>> isCollection(RequestWhetherCollectionInfo whetherCollectionInfo) {
        // The query object is converted to JSON and then to a map, so the service receives one map
        // entry per serialized field, as BusLineDetailModel does for the same endpoint.
        String json = mGson.toJson(whetherCollectionInfo);
        Map<String, Object> map = JsonUtils.jsonToMap(json);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).isCollection(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 添加收藏路线详情
     *
     * @param journeyInfo 请求参数
     * @return Observable<HttpResult < String>>
     */
    @Override
    public Observable<HttpResult<String>> addRouteCollection(RequestAddRouteCollection journeyInfo) {
        // The route is wrapped in the generic collection record that addCollection expects.
        RequestCollectionInfo requestCollectionInfo = new RequestCollectionInfo();
        // The record type is fixed at 3 here, whereas BusLineDetailModel takes the type for the
        // same endpoint from its caller.
        requestCollectionInfo.setType(3);
        // The route object travels as a JSON string inside the record's content rather than as
        // separate fields.
        requestCollectionInfo.setContent(mGson.toJson(journeyInfo));
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).addCollection(requestCollectionInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 删除收藏路线详情
     *
     * @param collectionId 收藏id
     * @return Observable<HttpResult < Object>
     */
    @Override
    public Observable<HttpResult<Object>> deleteRouteCollection(String collectionId) {
        // Uses the same deleteCollection endpoint by id that the line models use.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).deleteCollection(collectionId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 行程分享处理
     *
     * @param reqStartShareTravelBean 请求参数
     * @return Observable<HttpResult < String>>
     */
    @Override
    public Observable<HttpResult<String>> actionShareJourney(ReqStartShareTravelBean reqStartShareTravelBean) {
        // Every call in this class subscribes on Schedulers.newThread() and is observed on
        // AndroidSchedulers.mainThread().
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .actionShareJourney(reqStartShareTravelBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
