/*
 * Model for the city picker that loads the full city list from HzdApiService with no parameters.
 * It subscribes on SmartwbApplication's shared scheduler and delivers on the Android main thread.
 * onDestroy runs the base cleanup and then clears the Gson and Application fields, which the
 * request does not use.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.RespCityInfo;

import java.util.List;

import unnamed.CityService;
import unnamed.HzdApiService;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * 选择城市的Model
 */
public class ChooseCityModel extends BaseModel implements CityService {
    public Gson mGson;
    public Application mApplication;

    public ChooseCityModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<HttpResult<List<RespCityInfo>>> getAllCityList() {
        // This class keeps no copy of the list, so each call builds a new request Observable.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getAllCityList()
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
