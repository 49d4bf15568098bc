/*
 * Pages through food search results for the view. A first call with loadMore false resets the page
 * to 1. It then builds the query from the view's parameters plus type "meishi", the selected city
 * code and the current coordinates. Later calls with loadMore true advance the page and reuse that
 * query, changing only the search time. Paging state lives in requestSearchData between calls. The
 * view receives the data on success and null on any failure. A failed load-more rolls the page
 * back, so a retry requests the same page.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import unnamed.CityManager;
import unnamed.ImageLoader;
import io.reactivex.disposables.Disposable;
import unnamed.SearchDataService;
import unnamed.RouteSearchView;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * 美食搜索列表
 */
public class FoodSearchListPresenter extends BasePresenter<SearchDataService, RouteSearchView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    /**
     * Holds the page index and query across calls; it is created lazily on the first search.
     */
    public RequestSearchData requestSearchData;

    public FoodSearchListPresenter(SearchDataService model, RouteSearchView rootView) {
        super(model, rootView);
    }

    public void searchDataList(String searchTime, boolean loadMore) {
        if (requestSearchData == null) requestSearchData = new RequestSearchData();
        if (loadMore) {  //请求下一次数据
            // Example: on page 3, a load-more requests page 4. At least one call with loadMore
            // false must come first, because only that branch sets the search info that this
            // branch reads.
            requestSearchData.setPageIndex(requestSearchData.getPageIndex() + 1);
            requestSearchData.getRequestSearchInfo().setSearchTime(searchTime);
        } else {  //初次请求数据
            requestSearchData.setPageIndex(1);
            RequestSearchInfo requestSearchInfo = mRootView.getRequestSearchParams();
            requestSearchInfo.setSearchTime(searchTime);
            requestSearchInfo.setFirstType("meishi");
            /******城市定位********/
            requestSearchInfo.setCityCode(CityManager.getInstance().getSelectCityCode());
            // The selected city's coordinates must already be known here, since latitude and
            // longitude are read without a check.
            requestSearchInfo.setCurrentLat(String.valueOf(CityManager.getInstance().getLatLng().latitude));
            requestSearchInfo.setCurrentLng(String.valueOf(CityManager.getInstance().getLatLng().longitude));
            requestSearchData.setRequestSearchInfo(requestSearchInfo);
        }
        mModel.searchDataList(requestSearchData)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseSearchResultInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (loadMore) {
                            // Undoes the increment above, so after a failed page-4 request the
                            // index is back at 3.
                            requestSearchData.setPageIndex(requestSearchData.getPageIndex() - 1);
                        }
                        // Null tells the view the search failed. Both the error path and a
                        // non-zero result code use it.
                        mRootView.onSearchDataResult(null);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        // Registers the subscription with the base presenter through addDispose,
                        // as every request in these presenters does.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseSearchResultInfo> o) {
                        // Code 0 means success. Any other code takes the same rollback-and-null
                        // path as a network error.
                        if (o.getCode() == 0) {
                            mRootView.onSearchDataResult(o.getData());
                        } else {
                            if (loadMore) {
                                requestSearchData.setPageIndex(requestSearchData.getPageIndex() - 1);
                            }
                            mRootView.onSearchDataResult(null);
                        }
                    }
                });
    }
}
