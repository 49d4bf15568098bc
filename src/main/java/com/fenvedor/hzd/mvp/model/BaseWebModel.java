/*
 * Model behind web pages that exposes several backend calls: bus route time calculation, coupon
 * donation, wristband list, visitor login, app version check and image upload. Each method obtains
 * HzdApiService from the repository manager and builds the request. It returns an Observable that
 * runs on a new thread and delivers on the Android main thread. calculateBusRouteAsyn and
 * postUserAvatar serialize with mGson, so that field must be set before they are called.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.ReqPicBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestDonateCoupon;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.BaseWebApi;
import unnamed.HzdApiService;
import unnamed.JsonUtils;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base 活动的Model
 */
public class BaseWebModel extends BaseModel implements BaseWebApi {
    /**
     * calculateBusRouteAsyn and postUserAvatar both call toJson on mGson, so it must be non-null
     * when either runs.
     */
    public Gson mGson;
    public Application mApplication;

    public BaseWebModel(IRepositoryManager serviceManager) {
        super(serviceManager);
    }

    @Override
    public void onDestroy() {
        // Because the fields are nulled after the base cleanup, any later Gson-based call on this
        // instance throws NullPointerException.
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
        // The request goes to JSON and then to a key/value map. Its fields therefore reach the
        // service as map entries named after their serialized names, not as one object.
        String json = mGson.toJson(aMapBusRouteRequest);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).calculateBusRouteAsyn(JsonUtils.jsonToMap(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 直接赠送公交券
     *
     * @param requestDonateCoupon 请求参数
     * @return Observable<HttpResult < Object>>
     */
    @Override
    public Observable<HttpResult<Object>> donateCoupon(RequestDonateCoupon requestDonateCoupon) {
        // The donation request object is sent as is. Unlike calculateBusRouteAsyn, it is not
        // converted to a map.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).donateCoupon(requestDonateCoupon)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 获取手环列表
     *
     * @param userName 用户名
     * @return Observable<HttpResult < List<ResponseBluetoothDevice>>>
     */
    @Override
    public Observable<HttpResult<List<ResponseBluetoothDevice>>> getMyWristbandList(String userName) {
        // Calls the same getBlueToothDeviceList service method as BlueToothDeviceListModel, but
        // subscribes on a new thread instead of Schedulers.io().
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).getBlueToothDeviceList(userName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App公共业务后台模块 - 游客登录
     *
     * @param requestVisitorLoginInfo 请求参数
     * @return Observable<HttpResult < ResponseVisitorLoginInfo>>
     */
    @Override
    public Observable<HttpResult<ResponseVisitorLoginInfo>> loginVisitor(RequestVisitorLoginInfo requestVisitorLoginInfo) {
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).loginVisitor(requestVisitorLoginInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * PMIC公共能力平台模块 - 查询App最新版本
     *
     * @return Observable <HttpResult<ResponseAppVersion>>
     */
    @Override
    public Observable<HttpResult<ResponseAppVersion>> appVersionCheck(int type, String appPkg, int version) {
        // The type, package name and version are forwarded to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).appVersionCheck(type, appPkg, version)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传图片
     *
     * @param list 图片数据列表
     */
    @Override
    public Observable<ResponsePicBean> postUserAvatar(ArrayList<String> list) {
        // The upload body is built here. The app name is fixed to "user-center" and the caller's
        // image list is set directly.
        ReqPicBean reqPicBean = new ReqPicBean();
        reqPicBean.setApp_name("user-center");
        reqPicBean.setImages(list);
        String json = mGson.toJson(reqPicBean);
        // The Gson output is wrapped as a raw RequestBody with an explicit UTF-8 JSON content
        // type. Retrofit passes it through unchanged, so the service receives exactly this JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return mRepositoryManager.obtainRetrofitService(HzdApiService.class).postUserAvatar(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
