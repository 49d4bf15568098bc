/*
 * Provides real-time bus data: current arrivals and live bus positions. Both methods serialize
 * their request bean with mGson, turn the JSON into a map with JsonUtils, and send it through
 * HzdApiService. They subscribe on the scheduler from SmartwbApplication and deliver on the
 * Android main thread. mGson must be assigned before either call, and onDestroy clears it along
 * with mApplication.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.Observable;

public class RealTimeBusBaseModel extends BaseModel implements BusRealtimeService {
    public Application mApplication;
    public Gson mGson;

    public RealTimeBusBaseModel(IRepositoryManager repositoryManager) {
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
        // Flattening through JSON means the query keys are the request bean's serialized field
        // names, and fields Gson omits are not sent.
        String json = mGson.toJson(request);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBusRealTime(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetRealBusPositionResponse> getBusRealPosition(BusRealPostionRequest request) {
        // Uses the same conversion as getBusRealTime; both calls share the application-wide
        // scheduler, so they run on whichever threads it supplies.
        String json = mGson.toJson(request);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getBusRealPosition(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
