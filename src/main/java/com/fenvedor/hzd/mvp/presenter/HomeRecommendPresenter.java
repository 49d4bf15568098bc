/*
 * Loads the home recommendation feed page by page, fetches home advert lists, and works out a
 * transit fare before it opens an order page. One RequestRecommendData is kept across calls. A
 * fresh load rebuilds its product filter and resets the page to 1, while a load more only moves
 * the page on and updates the search time. Feed replies reach the view through
 * onResultRecommendProduct, as null on any failure, and a failed load more hands its page back
 * through rollbackLoadMorePage. The route call builds a transit request from the device location
 * and puts the first positive fare, capped at 2, into the order URL.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.model.bean.request.RequestProductInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestRecommendData;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteResponse;
import com.fenvedor.hzd.mvp.model.bean.response.AMapTransit;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRecommendData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AppNavigator;
import unnamed.CityManager;
import unnamed.HomeApi;
import unnamed.HomeRecommendView;
import unnamed.ImageLoader2;
import unnamed.LocationHolder;
import unnamed.UserSession;

public class HomeRecommendPresenter extends BasePresenter<HomeApi, HomeRecommendView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    /**
     * Shared paging state, created on first use and reused for every later page, so its page index
     * and product filter outlive each call.
     */
    public RequestRecommendData requestRecommendData;

    public HomeRecommendPresenter(HomeApi model, HomeRecommendView rootView) {
        super(model, rootView);
    }

    public void getRecommendProductInfoList(int searchType, String timeType, boolean isLoadMore) {
        // With no selected city the call returns at once and the view hears nothing, not even a
        // null result.
        String cityCode = CityManager.getInstance().getSelectCityCode();
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        if (requestRecommendData == null) {
            requestRecommendData = new RequestRecommendData();
        }
        //非加载更多,则重新请求
        if (isLoadMore) {
            // Load more keeps the filter from the last fresh load, including its search type, and
            // only refreshes the search time. The product info is created only on the fresh path,
            // so a fresh load must have run first.
            requestRecommendData.setPageIndex(requestRecommendData.getPageIndex() + 1);
            RequestProductInfo requestProductInfo = requestRecommendData.getRequestProductInfo();
            requestProductInfo.setSearchTime(timeType);
        } else {
            requestRecommendData.setPageIndex(1);
            RequestProductInfo requestProductInfo = new RequestProductInfo();
            requestProductInfo.setCityCode(cityCode);
            requestProductInfo.setSearchTime(timeType);
            // Coordinates come from the city manager's current point and are sent as decimal
            // strings.
            requestProductInfo.setLat(String.valueOf(CityManager.getInstance().getLatLng().latitude));
            requestProductInfo.setLng(String.valueOf(CityManager.getInstance().getLatLng().longitude));
            String userId = UserSession.getUserIdStr();
            // A missing user id is sent as 0; a non-numeric id would make Long.parseLong throw.
            requestProductInfo.setUserId(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId));
            requestProductInfo.setSearchType(String.valueOf(searchType));

            requestRecommendData.setRequestProductInfo(requestProductInfo);
        }

        // The page this call asked for, kept so that a late failure rolls back only if no later
        // call has moved the page since.
        final int requestedPage = requestRecommendData.getPageIndex();
        //探店列表展示
        if (searchType == 3) {
            mModel.getDiscoverStoreInfoList(requestRecommendData).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseRecommendData>>(mErrorHandler) {
                @Override
                public void onError(Throwable throwable) {
                    // The shared error handler reports the error first, then the view gets null.
                    super.onError(throwable);

                    rollbackLoadMorePage(isLoadMore, requestedPage);
                    mRootView.onResultRecommendProduct(null);
                }

                @Override
                public void onNext(HttpResult<ResponseRecommendData> httpResult) {
                    // Code 0 is success and the data is passed on as is. Any other code rolls
                    // back, sends null and shows the server message only when it is non-empty.
                    if (httpResult.getCode() == 0) {
                        ResponseRecommendData recommendData = httpResult.getData();
                        mRootView.onResultRecommendProduct(recommendData);
                    } else {
                        rollbackLoadMorePage(isLoadMore, requestedPage);
                        mRootView.onResultRecommendProduct(null);
                        if (!TextUtils.isEmpty(httpResult.getMsg())) {
                            mRootView.showMessage(httpResult.getMsg());
                        }
                    }
                }
            });
        } else {
            mModel.getRecommendProductInfoList(requestRecommendData).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseRecommendData>>(mErrorHandler) {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);

                    rollbackLoadMorePage(isLoadMore, requestedPage);
                    mRootView.onResultRecommendProduct(null);
                }

                @Override
                public void onNext(HttpResult<ResponseRecommendData> httpResult) {
                    if (httpResult.getCode() == 0) {
                        ResponseRecommendData recommendData = httpResult.getData();
                        mRootView.onResultRecommendProduct(recommendData);
                    } else {
                        rollbackLoadMorePage(isLoadMore, requestedPage);
                        mRootView.onResultRecommendProduct(null);
                        if (!TextUtils.isEmpty(httpResult.getMsg())) {
                            mRootView.showMessage(httpResult.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Undoes a failed load more. For example, page 2 is shown and load more sets 3; the load fails
     * while the index is still 3, so it goes back to 2. If a fresh load has reset it to 1 in the
     * meantime, nothing changes. Fresh loads are never rolled back.
     */
    private void rollbackLoadMorePage(boolean isLoadMore, int requestedPage) {
        if (isLoadMore && requestRecommendData.getPageIndex() == requestedPage) {
            requestRecommendData.setPageIndex(requestedPage - 1);
        }
    }

    public void getAdvertDataList(int advertPosition) {
        // The model is always asked with 7; advertPosition is not sent and is only handed back to
        // the view with the result.
        mModel.getAdvertDataList(7).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseHomeAdvertInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseHomeAdvertInfo>> httpResult) {
                if (httpResult.getCode() == 0) {
                    mRootView.onHomeAdvertInfoListResult(httpResult.getData(), advertPosition);
                } else {
                    // A non-zero code still reaches the view, as null, with the same position.
                    mRootView.onHomeAdvertInfoListResult(null, advertPosition);
                }

            }
        });
    }

    public void calculateBusRouteAsyn(String id, int type, String storeLngLat) {
        // The origin city code comes from the located city, not the selected one. The origin point
        // comes from LocationHolder and is written as "lng,lat".
        String cityCode = CityManager.getInstance().getLocationCityCode();
        String cityName = LocationHolder.locationParams.getCityName();
        String lat = LocationHolder.locationParams.getLat();
        String lng = LocationHolder.locationParams.getLng();

        AMapBusRouteRequest routeRequest = new AMapBusRouteRequest();
        routeRequest.setKey(Constant.AMAP_API_KEY);
        routeRequest.setCityd(cityCode);
        routeRequest.setCity(cityName);

        //当前时间(yyyy-MM-dd)
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Today's date is paired with a fixed 12:00 time, and storeLngLat is passed through
        // unchanged as the destination.
        routeRequest.setDate(simpleFormat.format(new Date()));
        routeRequest.setTime("12:00");
        routeRequest.setOrigin(lng + "," + lat);

        routeRequest.setDestination(storeLngLat);
        routeRequest.setStrategy(1);

        routeRequest.setExtensions("all");

        // Loading is shown before the call and hidden in both onNext and onError.
        mRootView.showLoading();
        mModel.calculateBusRouteAsyn(routeRequest).subscribe(new ErrorHandleSubscriber<AMapRouteResponse>(mErrorHandler) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                mRootView.hideLoading();
            }

            @Override
            public void onNext(AMapRouteResponse response) {
                mRootView.hideLoading();
                // Only status 1 leads on to the order page; any other status just hides the
                // loading.
                if (response.getStatus() == 1) {
                    List<AMapTransit> transitList = response.getRoute().getTransits();
                    float cost = 0.0f;
                    // With no transits the fee stays 0.
                    if (transitList != null && transitList.size() > 0) {
                        //取第一个大于0的费用,最多为2
                        for (AMapTransit entity : transitList) {
                            // The loop stops at the first positive cost, and if none is positive,
                            // cost ends as the last entry's value. For example, costs 0, 3.5, 1
                            // give 3.5, which the cap below turns into 2.
                            cost = entity.getCost();
                            if (cost > 0)
                                break;
                        }
                        cost = cost > 2 ? 2 : cost;
                    }
                    // The float is appended by string concatenation, so a fee of 2 appears as 2.0
                    // in the URL.
                    String url = "create-order?id=" + id + "&type=" + type + "&fee=" + cost;
                    AppNavigator.intentWebActivity(mRootView.getContext(), url);
                }
            }
        });
    }
}
