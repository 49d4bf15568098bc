/*
 * Runs the paged home search: filter options for the selected city and pages of search results.
 * requestSearchData is kept across calls. A fresh search rebuilds it from the view's parameters
 * and resets it to page 1, while load more only increments the page. Results go to the view as a
 * ResponseSearchResultInfo, or null on failure, and a failed load more steps the page back.
 * Loading is shown only when the view reports page 0, and it is hidden from onNext, onComplete or
 * onError.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.base.ResponseListPageBean;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchHomeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.HomeSearchResultInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import unnamed.HomeSearchListModel;
import unnamed.HomeSearchListView;
import unnamed.ImageLoader2;
import unnamed.UserSession;

public class HomeSearchListPresenter extends BasePresenter<HomeSearchListModel, HomeSearchListView> {
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;
    public Application mApplication;

    /**
     * Paging state shared by every search call and created on first use.
     */
    public RequestSearchHomeInfo requestSearchData;

    public HomeSearchListPresenter(HomeSearchListModel model, HomeSearchListView rootView) {
        super(model, rootView);
    }

    public void getFilterDataList() {
        mModel.filterSelectors(CityManager.getInstance().getSelectCityCode()).subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseFilterInfo>>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<ResponseFilterInfo>> httpResult) {
                // Code 0 passes the filter list on, and any other code gives the view null; both
                // branches skip the view when it is null.
                if (httpResult.getCode() == 0) {
                    if (mRootView != null) {
                        mRootView.onFilterDataResult(httpResult.getData());
                    }
                } else {
                    if (mRootView != null) {
                        mRootView.onFilterDataResult(null);
                    }
                }
            }
        });
    }

    /**
     * 加载更多
     */
    public void searchDataList(boolean isLoadMore) {
        // Searches with isFixTypo false.
        searchDataList(isLoadMore, false);
    }

    public void searchDataList(final boolean isLoadMore, boolean isFixTypo) {

        // The loading indicator depends on the view's own page index, not on requestSearchData.
        if (mRootView.getPageIndex() == 0) {
            mRootView.showLoading();
        }


        if (requestSearchData == null) {
            requestSearchData = new RequestSearchHomeInfo();
        }

        //非加载更多,则重新请求
        if (isLoadMore) {
            // Load more keeps every other field, including isFixTypo, from the last fresh search,
            // so a fresh search must have filled the request first.
            requestSearchData.pageIndex++;
        } else {
            requestSearchData.pageIndex = 1;

            RequestSearchInfo requestSearch = mRootView.getRequestSearchParams();
            requestSearch.setCityCode(CityManager.getInstance().getSelectCityCode());
            String userId = UserSession.getUserIdStr();
            // An empty user id is sent as 0; a non-numeric one would make Long.parseLong throw.
            requestSearch.setUserId(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId));
            requestSearch.setSearchType(String.valueOf(mRootView.getSearchType()));

            // The view's parameters are copied into the shared request. The flag then becomes 2
            // when typo fixing is asked for and 1 otherwise.
            requestSearch.copy2HomeInfoBean(requestSearchData);
            if (isFixTypo) {
                requestSearchData.isFixTypo = 2;
            } else {
                requestSearchData.isFixTypo = 1;
            }
        }

        mModel.searchDataList(requestSearchData)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseListPageBean<ResponseSearchHomeBean>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseListPageBean<ResponseSearchHomeBean>> responseModel) {
                        if (responseModel.isHttpSuccess()) {
                            ResponseListPageBean<ResponseSearchHomeBean> listPage = responseModel.getData();
                            List<ResponseSearchHomeBean> beanList = listPage.items;
                            // A null item list returns without calling the view; onComplete still
                            // hides the loading.
                            if (beanList == null) {
                                return;
                            }

                            List<HomeSearchResultInfo> list = new ArrayList<>();
                            for (ResponseSearchHomeBean bean : beanList) {
                                list.add(bean.create());
                            }

                            ResponseSearchResultInfo resultInfo = new ResponseSearchResultInfo();
                            // The page index is read from the shared request when the reply
                            // arrives, so it reflects any change made since the call.
                            resultInfo.setPageIndex(requestSearchData.pageIndex);
                            resultInfo.setTotalSize(listPage.total);
                            resultInfo.setSearchResultInfoList(list);

                            // existResult and msg pass straight from the page bean to the view.
                            mRootView.onSearchDataResult(resultInfo, listPage.existResult, listPage.msg);
                        } else {
                            // A failing code on load more steps the page back, for example from 3
                            // to 2, so the next load more asks for 3 again.
                            if (isLoadMore) {
                                requestSearchData.pageIndex--;
                            }
                            mRootView.onSearchDataResult(null, 0, "");
                        }

                        // hideLoading can run more than once per request, here and again in
                        // onComplete.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error rolls back a load more the same way and sends the view null, 0
                        // and an empty message.
                        if (isLoadMore) {
                            requestSearchData.pageIndex--;
                        }
                        mRootView.onSearchDataResult(null, 0, "");
                        mRootView.hideLoading();
                    }

                });
    }

}
