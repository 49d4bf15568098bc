/*
 * Model for the coupon bus line list that asks the backend for a route's travel time. The request
 * is serialized with mGson, turned into a map and sent through HzdApiService. It subscribes on a
 * new thread and delivers on the Android main thread, matching the same call in BaseWebModel.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;

import unnamed.CouponBusLineListApi;
import unnamed.HzdApiService;
import unnamed.JsonUtils;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 优惠券公交线路列表的Model
 */
public class CouponBusLineListModel extends BaseModel implements CouponBusLineListApi {
    /**
     * calculateBusRouteAsyn calls toJson on this field, so it must be set beforehand. It is null
     * again after onDestroy.
     */
    public Gson mGson;
    public Application mApplication;

    public CouponBusLineListModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * 动态获取路程时间 - 异步
     *
     * @return Observable<AMapRouteResponse>
     */
    @Override
    public Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest aMapBusRouteRequest) {
        // The JSON-to-map step means the service receives the request's serialized field names as
        // keys. If mGson is null, this line throws NullPointerException before any request is
        // built.
        String json = mGson.toJson(aMapBusRouteRequest);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).calculateBusRouteAsyn(JsonUtils.jsonToMap(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
