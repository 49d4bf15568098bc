/*
 * Gathers the home screen's network data: coupons and their count, coupon lines, a bus route
 * calculation, recommended products, adverts and order notices. Each method gets HzdApiService
 * from the inherited repository manager, calls one endpoint, subscribes on the io pool and
 * observes on the Android main thread. Only calculateBusRouteAsyn uses shared state, the public
 * mGson, which must be assigned from outside before that call and is nulled again by onDestroy.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.mvp.BaseModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCouponInstanceInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRecommendData;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetPreferentialBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponData;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFreeLine;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseGetCouponInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseNoticeUserInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HzdApiService;
import unnamed.IHomeModel;
import unnamed.JsonUtils;
import io.reactivex.Observable;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import io.reactivex.schedulers.Schedulers;

public class HomeModel extends BaseModel implements IHomeModel {

    /**
     * Read only by calculateBusRouteAsyn; it is null until something assigns it and again after
     * onDestroy.
     */
    public Gson mGson;
    public Application mApplication;

    public HomeModel(IRepositoryManager retrofitServiceProviderManager) {
        super(retrofitServiceProviderManager);
    }

    /**
     * Arguments reach the service by position as adCode, longitude, latitude and limit, so their
     * order must match the service method's parameter list; nothing is converted or checked here.
     */
    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getCouponList(String adCode, String longitude, String latitude, String limit) {
        Observable<HttpResult<List<ResponseCouponInfo>>> responseCouponListObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCouponList(adCode, longitude, latitude, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return responseCouponListObservable;
    }

    /**
     * Takes no arguments; the count arrives as an Integer in the HttpResult data.
     */
    @Override
    public Observable<HttpResult<Integer>> getCouponCount() {
        Observable<HttpResult<Integer>> couponCountObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCouponCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return couponCountObservable;
    }

    /**
     * Queries the coupon line endpoint with city code and line type and yields an ArrayList of
     * ResponseFreeLine, starting on the io pool.
     */
    public Observable<HttpResult<ArrayList<ResponseFreeLine>>> getCouponLine(String cityCode, String lineType) {
        Observable<HttpResult<ArrayList<ResponseFreeLine>>> freeBusLineObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getCouponLine(cityCode, lineType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return freeBusLineObservable;
    }

    /**
     * mGson serializes the request and JsonUtils.jsonToMap turns that JSON into the service
     * argument. Both steps run at once on the calling thread, so a null mGson throws
     * NullPointerException before any Observable is returned. The reply is a bare
     * AMapRouteResponse.
     */
    public Observable<AMapRouteResponse> calculateBusRouteAsyn(AMapBusRouteRequest aMapBusRouteRequest) {
        String json = mGson.toJson(aMapBusRouteRequest);
        Observable<AMapRouteResponse> maPBusLineObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .calculateBusRouteAsyn(JsonUtils.jsonToMap(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return maPBusLineObservable;
    }

    /**
     * The caller's RequestCouponInstanceInfo is sent unchanged, and the reply is a list of
     * ResponseGetCouponInfo.
     */
    @Override
    public Observable<HttpResult<List<ResponseGetCouponInfo>>> couponInstance(RequestCouponInstanceInfo requestCouponInstanceInfo) {
        Observable<HttpResult<List<ResponseGetCouponInfo>>> couponInstanceObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .couponInstance(requestCouponInstanceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return couponInstanceObservable;
    }

    /**
     * The int coupon model type is passed through, and the reply is a single ResponseCouponData.
     */
    @Override
    public Observable<HttpResult<ResponseCouponData>> getReceivePlatformCommonCoupon(int couponModelType) {
        Observable<HttpResult<ResponseCouponData>> receivePlatformCommonCouponObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class).getReceivePlatformCommonCoupon(couponModelType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return receivePlatformCommonCouponObservable;
    }

    /**
     * Takes no arguments and yields a list of ResponseCouponInfo.
     */
    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getReceiveDonateCoupon() {
        Observable<HttpResult<List<ResponseCouponInfo>>> listReceiveDonateCouponObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class).getReceiveDonateCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return listReceiveDonateCouponObservable;
    }

    /**
     * Both this method and getNewExclusiveDataList call getRecommendProductInfoList, so the two
     * lists differ only by what the caller puts in the RequestRecommendData.
     */
    @Override
    public Observable<HttpResult<ResponseRecommendData>> getLimitedTimeBuyList(RequestRecommendData requestRecommendData) {
        Observable<HttpResult<ResponseRecommendData>> observable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getRecommendProductInfoList(requestRecommendData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Same endpoint as getLimitedTimeBuyList; the request contents alone decide which products
     * come back.
     */
    @Override
    public Observable<HttpResult<ResponseRecommendData>> getNewExclusiveDataList(RequestRecommendData requestRecommendData) {
        Observable<HttpResult<ResponseRecommendData>> observable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getRecommendProductInfoList(requestRecommendData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * The code is forwarded unchanged, and the reply wraps one GetPreferentialBean.
     */
    @Override
    public Observable<HttpResult<GetPreferentialBean>> getPreferential(String code) {
        Observable<HttpResult<GetPreferentialBean>> responseGetPreferential = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getPreferential(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return responseGetPreferential;
    }

    /**
     * Forwards the city code, the page number string and the coordinates, in that order, to the
     * lottery coupon endpoint.
     */
    @Override
    public Observable<HttpResult<List<ResponseCouponInfo>>> getLotteryCouponList(String cityCode, String pageNum, String lat, String lng) {
        Observable<HttpResult<List<ResponseCouponInfo>>> lotteryCouponListObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class)
                .getLotteryCouponList(cityCode, pageNum, lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return lotteryCouponListObservable;
    }

    /**
     * The advert source is an int, so the service call is the overload that returns
     * ResponseHomeAdvertInfo items.
     */
    @Override
    public Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataList(int advertSource) {
        Observable<HttpResult<List<ResponseHomeAdvertInfo>>> getAdvertDataListObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class).getAdvertDataList(advertSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return getAdvertDataListObservable;
    }

    /**
     * The page value is forwarded unchanged, and the reply is a list of ResponseNoticeUserInfo.
     */
    @Override
    public Observable<HttpResult<List<ResponseNoticeUserInfo>>> getNoticeOrderUserInfoList(int page) {
        Observable<HttpResult<List<ResponseNoticeUserInfo>>> getNoticeOrderUserInfoListObservable = mRepositoryManager.obtainRetrofitService(HzdApiService.class).getNoticeOrderUserInfoList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return getNoticeOrderUserInfoListObservable;
    }

    /**
     * The base teardown runs first, then mGson and mApplication are cleared, after which
     * calculateBusRouteAsyn cannot run until mGson is set again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
