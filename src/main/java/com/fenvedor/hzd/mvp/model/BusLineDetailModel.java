/*
 * Model for the bus line detail screen that loads a line's details and manages whether the line is
 * in the user's collection, covering the check, add and delete steps. Each request gets
 * HzdApiService from the repository manager and returns an Observable observed on the Android main
 * thread. addLineCollection and isCollection serialize their arguments with mGson, so that field
 * must be set before they run. After onDestroy nulls it, calls to either throw
 * NullPointerException.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddLineCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBusLineDetailDecInfo;

import java.util.Map;

import unnamed.BusLineModel;
import unnamed.HzdApiService;
import unnamed.JsonUtils;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class BusLineDetailModel extends BaseModel implements BusLineModel {
    /**
     * Must be non-null for addLineCollection and isCollection, which both call toJson on it.
     */
    public Gson mGson;
    public Application mApplication;

    public BusLineDetailModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * App公共业务后台模块 - 添加收藏线路详情
     *
     * @param journeyInfo 请求参数
     * @return Observable<HttpResult < String>>
     */
    @Override
    public Observable<HttpResult<String>> addLineCollection(RequestAddLineCollection journeyInfo, int type) {
        // The line info is wrapped in a generic collection record. The caller's type goes into the
        // record, and the whole line object is stored as a JSON string in its content. This lets
        // the same addCollection endpoint that BusRouteResultModel uses also hold line entries.
        RequestCollectionInfo requestCollectionInfo = new RequestCollectionInfo();
        requestCollectionInfo.setType(type);
        requestCollectionInfo.setContent(mGson.toJson(journeyInfo));
        // Every call in this class subscribes on SmartwbApplication.getScheduler() instead of
        // Schedulers.newThread().
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).addCollection(requestCollectionInfo)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 删除收藏线路详情
     *
     * @param collectionId 收藏id
     * @return Observable<HttpResult < Object>
     */
    @Override
    public Observable<HttpResult<Object>> deleteLineCollection(String collectionId) {
        // Deletion goes to the shared deleteCollection endpoint, passing the collection id as
        // given.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).deleteCollection(collectionId)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 公交线路详情
     *
     * @param requestBusLineDetailDecInfo 公交线路详情
     * @return Observable<HttpResult < ResponseBusLineDetailDecInfo>>
     */
    @Override
    public Observable<HttpResult<ResponseBusLineDetailDecInfo>> getBusLineDetail(String requestBusLineDetailDecInfo) {
        // The argument is a String passed straight to the service, not a request object.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getBusLineDetail(requestBusLineDetailDecInfo)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 是否被收藏
     *
     * @param whetherCollectionInfo 请求参数
     * @return Observable<HttpResult < String>>
     */
    @Override
    public Observable<HttpResult<String>> isCollection(RequestWhetherCollectionInfo whetherCollectionInfo) {
        // The query object is converted to JSON and then to a map, so the map keys are the
        // object's serialized field names. Renaming a field in RequestWhetherCollectionInfo
        // therefore changes what the service receives.
        String json = mGson.toJson(whetherCollectionInfo);
        Map<String, Object> map = JsonUtils.jsonToMap(json);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).isCollection(map)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
