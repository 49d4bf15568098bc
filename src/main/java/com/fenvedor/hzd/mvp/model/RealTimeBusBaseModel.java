package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealPostionRequest;
import com.fenvedor.hzd.mvp.model.bean.request.BusRealTimeRequest;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;

import unnamed.BusRealtimeService;
import unnamed.HzdApiService;
import unnamed.JsonUtils;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitServiceProvider;
import unnamed.nc1;

/**
 * Real-time bus lookups. Both calls turn the request into a map through its Gson JSON and run on
 * SmartwbApplication.getScheduler(), the scheduler NearStationModel also uses.
 */
public class RealTimeBusBaseModel extends BaseModel implements BusRealtimeService {
    public Application mApplication;
    public Gson mGson;

    public RealTimeBusBaseModel(RetrofitServiceProvider repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public nc1<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest request) {
        // Matches NearStationModel.getBusRealTime, so keep the two in step. Needs mGson set, which
        // onDestroy clears.
        String json = mGson.toJson(request);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBusRealTime(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public nc1<GetRealBusPositionResponse> getBusRealPosition(BusRealPostionRequest request) {
        // Same Gson-to-map step, so renaming a field in BusRealPostionRequest changes the keys
        // sent.
        String json = mGson.toJson(request);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBusRealPosition(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(MainThreadScheduler.mainThread());
    }
}
