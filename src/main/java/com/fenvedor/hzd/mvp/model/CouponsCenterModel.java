/*
 * Builds the coupon-center network calls. Each method gets HzdApiService from the repository
 * manager that BaseModel holds, calls one endpoint, and returns the resulting Observable. Work is
 * subscribed on a background scheduler, and results and errors are observed on the Android main
 * thread so subscribers can update views. The only state kept between calls is the public mGson,
 * which this class never assigns, so whoever creates the model must set it before
 * calculateBusRouteAsyn runs. onDestroy nulls it again after the base teardown.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAppliedCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestLotteryCouponInstance;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.AdvertFileResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseLotteryCouponsTime;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CouponApi;
import unnamed.HzdApiService;
import unnamed.JsonUtils;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.schedulers.Schedulers;

public class CouponsCenterModel extends BaseModel implements CouponApi {

    /**
     * Read only by calculateBusRouteAsyn; it stays null until something outside assigns it, and
     * becomes null again after onDestroy.
     */
    public Gson mGson;
    public Application mApplication;

    /**
     * Hands the manager to BaseModel; every request below reaches the service through the
     * inherited mRepositoryManager.
     */
    public CouponsCenterModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }


    /**
     * Packs the coupon instance id, the caller's latitude and longitude, and the app version into
     * one RequestAppliedCouponInfo body and sends it. The result data is typed Object, so no
     * specific payload is mapped.
     */
    @Override
    public Observable<HttpResult<Object>> verificationCoupon(String couponInstanceId, double latitude, double longitude, String appVersionCode) {
        RequestAppliedCouponInfo requestAppliedCouponInfo = new RequestAppliedCouponInfo();
        requestAppliedCouponInfo.setCouponInstanceId(couponInstanceId);
        requestAppliedCouponInfo.setLatitude(latitude);
        requestAppliedCouponInfo.setLongitude(longitude);
        requestAppliedCouponInfo.setAppVersionCode(appVersionCode);
        // subscribeOn starts the call on the scheduler from SmartwbApplication.getScheduler(), and
        // observeOn hands every result and error to the main thread.
        Observable<HttpResult<Object>> verificationObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .verificationCoupon(requestAppliedCouponInfo)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return verificationObservable;
    }

    /**
     * City code, status and coordinates go to the service as strings, in the same order, with no
     * conversion or checks here, so formatting them is the caller's job.
     */
    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getCouponList(String cityCode, String status, String lat, String lng) {
        Observable<HttpResult<List<ResponseCouponInfo>>> couponListObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCouponList(cityCode, status, lat, lng)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return couponListObservable;
    }

    /**
     * Takes the same parameters and gives the same result type as getCouponList, but calls the
     * lottery coupon endpoint.
     */
    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(String cityCode, String status, String lat, String lng) {
        Observable<HttpResult<List<ResponseCouponInfo>>> lotteryCouponListObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getLotteryCouponList(cityCode, status, lat, lng)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return lotteryCouponListObservable;
    }

    /**
     * The url is passed straight to the service, and the single result wraps an
     * AdvertFileResponse.
     */
    @Override
    public Observable<HttpResult<AdvertFileResponse>> getAdvertBracelet(String url) {
        Observable<HttpResult<AdvertFileResponse>> advertFileResponseObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getAdvertBracelet(url)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return advertFileResponseObservable;
    }

    /**
     * String overload: filters by city code and advert source and yields ResponseAdvertInfo items.
     */
    @Override
    public Observable<HttpResult<List<ResponseAdvertInfo>>> getAdvertDataList(String cityCode, String advertSource) {
        Observable<HttpResult<List<ResponseAdvertInfo>>> responseBanner = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getAdvertDataList(cityCode, advertSource)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return responseBanner;
    }

    /**
     * The int overload with the same name takes only a numeric advert source and yields
     * ResponseHomeAdvertInfo items, so the argument types at the call site decide which of the two
     * runs.
     */
    @Override
    public Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int advertSource) {
        Observable<HttpResult<List<ResponseHomeAdvertInfo>>> responseBanner = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getAdvertDataList(advertSource)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return responseBanner;
    }

    /**
     * The request object is sent exactly as the caller built it, and the reply is a list of
     * ResponseGetCouponInfo.
     */
    @Override
    public Observable<HttpResult<List<ResponseGetCouponInfo>>> couponInstance(RequestCouponInstanceInfo requestCouponInstanceInfo) {
        Observable<HttpResult<List<ResponseGetCouponInfo>>> couponInstanceObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .couponInstance(requestCouponInstanceInfo)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return couponInstanceObservable;
    }

    /**
     * Fetches preferential info for one code, which is forwarded unchanged.
     */
    @Override
    public Observable<HttpResult<GetPreferentialBean>> getPreferential(String code) {
        Observable<HttpResult<GetPreferentialBean>> responseGetPreferential = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getPreferential(code)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return responseGetPreferential;
    }

    /**
     * The third service argument is fixed to an empty string, so callers choose only the activity
     * and the city.
     */
    @Override
    public Observable<HttpResult<List<ResponseLotteryCouponsTime>>> nextLotteryCouponsTimes(String activityId, String cityCode) {
        Observable<HttpResult<List<ResponseLotteryCouponsTime>>> nextLotteryCouponsTimesObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .nextLotteryCouponsTimes(activityId, cityCode, "")
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return nextLotteryCouponsTimesObservable;
    }

    /**
     * The caller builds the lottery request, and the reply is a single ResponseLotteryCouponsInfo.
     */
    @Override
    public Observable<HttpResult<ResponseLotteryCouponsInfo>> lotteryCouponInstance(RequestLotteryCouponInstance requestLotteryCouponInstance) {
        Observable<HttpResult<ResponseLotteryCouponsInfo>> lotteryCouponsInstanceObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .lotteryCouponInstance(requestLotteryCouponInstance)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return lotteryCouponsInstanceObservable;
    }

    /**
     * Lines come back typed as ArrayList rather than List, to match the service method's return
     * type.
     */
    @Override
    public Observable<HttpResult<ArrayList<ResponseFreeLine>>> getCouponLine(String cityCode, String lineType) {
        Observable<HttpResult<ArrayList<ResponseFreeLine>>> freeBusLineObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCouponLine(cityCode, lineType)
                .subscribeOn(SmartwbApplication.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        return freeBusLineObservable;
    }

    /**
     * Turns the route request into JSON with mGson, passes that JSON through JsonUtils.jsonToMap
     * to get the service argument, and sends it. The conversion happens on the calling thread
     * while the Observable is being built, not on subscribe, so a null mGson throws
     * NullPointerException straight away. Unlike the other calls it subscribes on a fresh
     * Schedulers.newThread thread, and the response is a bare AMapRouteResponse with no HttpResult
     * wrapper.
     */
    @Override
    public Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest aMapBusRouteRequest) {
        String json = mGson.toJson(aMapBusRouteRequest);
        Observable<AMapRouteResponse> maPBusLineObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .calculateBusRouteAsyn(JsonUtils.jsonToMap(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        return maPBusLineObservable;
    }


    /**
     * The base teardown runs first and then both public references are cleared;
     * calculateBusRouteAsyn fails after this unless mGson is set again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
