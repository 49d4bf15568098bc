package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;

import unnamed.CouponBusLineListApi;
import unnamed.HzdApiService;
import unnamed.JsonUtils;
import unnamed.RetrofitServiceProvider;
import unnamed.gd1;
import unnamed.nc1;
import unnamed.rq1;

/**
 * 优惠券公交线路列表的Model
 */
public class CouponBusLineListModel extends BaseModel implements CouponBusLineListApi {
    /**
     * mGson is required by calculateBusRouteAsyn, and onDestroy sets it to null.
     */
    public Gson mGson;
    public Application mApplication;

    public CouponBusLineListModel(RetrofitServiceProvider serviceManager) {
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
    public nc1<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest aMapBusRouteRequest) {
        // Matches BaseWebModel.calculateBusRouteAsyn: JSON is converted to a map, and Gson drops
        // null fields by default.
        String json = mGson.toJson(aMapBusRouteRequest);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).calculateBusRouteAsyn(JsonUtils.jsonToMap(json))
                .subscribeOn(rq1.newThread())
                .observeOn(gd1.mainThread());
    }
}
