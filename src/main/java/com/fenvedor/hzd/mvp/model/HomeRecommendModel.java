/*
 * Supplies the home page's network requests as RxJava Observables. Each method gets the
 * HzdApiService Retrofit proxy from the repository manager, issues one request, subscribes it on a
 * background scheduler and delivers the result on the Android main thread. The bus-route call
 * first turns its request bean into JSON with mGson and then into a key/value map, so mGson must
 * be set before that call is made. onDestroy drops the Gson and Application references after the
 * base cleanup.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRecommendData;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;

import java.util.List;
import java.util.Map;

import unnamed.HomeApi;
import unnamed.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.HzdApiService;
import unnamed.AppSchedulers;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
public class HomeRecommendModel extends BaseModel implements HomeApi {
    public Gson mGson;
    public Application mApplication;

    public HomeRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int advertPosition) {
        // Work runs on the shared scheduler from SmartwbApplication. Results are observed on the
        // main thread so subscribers can update views directly.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getAdvertDataList(advertPosition)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseRecommendData>> getRecommendProductInfoList(RequestRecommendData requestBean) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getRecommendProductInfoList(requestBean)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HttpResult<ResponseRecommendData>> getDiscoverStoreInfoList(RequestRecommendData requestBean) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getDiscoverStoreInfoList(requestBean)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest request) {
        // Serialising through Gson and back into a Map sends the bean's fields as separate
        // parameters, keyed by the JSON names Gson produces. This line needs mGson to be non-null.
        String mRequestJson = mGson.toJson(request);
        Map<String, Object> mParams = JsonUtils.jsonToMap(mRequestJson);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .calculateBusRouteAsyn(mParams)
                .subscribeOn(AppSchedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both fields are cleared so the model keeps no Gson or
        // Application reference after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
