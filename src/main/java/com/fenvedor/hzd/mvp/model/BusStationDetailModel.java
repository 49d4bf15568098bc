/*
 * Model for the station detail screen that fetches real-time bus data, both the running-bus
 * information for a request and the buses' current positions. Both methods serialize the request
 * with mGson and convert the JSON into a map for HzdApiService. They subscribe on the shared
 * scheduler from SmartwbApplication and deliver on the Android main thread.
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

import unnamed.BusRealTimeService;
import unnamed.HzdApiService;
import unnamed.JsonUtils;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * 站点详情
 */
public class BusStationDetailModel extends BaseModel implements BusRealTimeService {
    /**
     * Both request methods call toJson on this field, so it must be set before either runs and
     * must not be called after onDestroy.
     */
    public Gson mGson;
    public Application mApplication;

    public BusStationDetailModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are dropped.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * 获取公交app实时车辆信息
     */
    @Override
    public Observable<GetHaveBusRunResponse> getBusRealTime(BusRealTimeRequest busRealTimeRequest) {
        // Because the map is built from JSON, its keys are the request's serialized field names.
        // Renaming a field in BusRealTimeRequest therefore changes what the service receives.
        String json = mGson.toJson(busRealTimeRequest);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getBusRealTime(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取公交车实时位置
     *
     * @return Observable
     */
    public Observable<GetRealBusPositionResponse> getBusRealPosition(BusRealPostionRequest busRealPostionRequest) {
        // Follows the same JSON-to-map path as getBusRealTime and has the same dependency on
        // mGson.
        String json = mGson.toJson(busRealPostionRequest);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getBusRealPosition(JsonUtils.jsonToMap(json))
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
