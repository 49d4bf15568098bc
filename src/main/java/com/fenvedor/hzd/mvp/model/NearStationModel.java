/*
 * Looks up real-time bus data for nearby stations. getBusRealTime turns the request bean into JSON
 * with mGson, converts that JSON into a map with JsonUtils, and sends the map through
 * HzdApiService. It returns the response on the Android main thread.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;

import unnamed.HzdApiService;
import unnamed.INearStationModel;
import unnamed.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;

public class NearStationModel extends BaseModel implements INearStationModel {
    public Application mApplication;
    public Gson mGson;

    public NearStationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest request) {
        // mGson must be assigned before this runs and is null after onDestroy. Because the bean
        // goes through JSON, the map keys sent are the field names Gson writes.
        String json = mGson.toJson(request);
        // Subscribes on the scheduler returned by SmartwbApplication.getScheduler() rather than an
        // AppSchedulers one.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBusRealTime(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
