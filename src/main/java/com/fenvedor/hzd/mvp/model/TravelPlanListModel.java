/*
 * Requests a bus route plan. The request bean is turned into JSON with the Gson field,
 * JsonUtils.jsonToMap makes a map from that JSON, and the map is sent through HzdApiService. The
 * reply is AMapRouteResponse itself, not wrapped in HttpResult, and it arrives on the Android main
 * thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;

import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TravelPlanListService;
import unnamed.JsonUtils;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;

/**
 * ================================================
 * Description:TravelPlanListModel
 * ================================================
 */
public class TravelPlanListModel extends BaseModel implements TravelPlanListService {
    public Gson mGson;
    public Application mApplication;

    public TravelPlanListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }


    @Override
    public Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest info) {
        // This class never sets mGson, and onDestroy nulls it. It must therefore be assigned
        // before this call and not used after onDestroy, or toJson throws NullPointerException.
        String json = mGson.toJson(info);
        return mRepositoryManager
                .obtainRetrofitService(HzdApiService.class)
                .calculateBusRouteAsyn(JsonUtils.jsonToMap(json))
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
