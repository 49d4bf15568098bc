/*
 * Loads filter options and paged search results for a category view, and opens web and search
 * activities from it. Both requests use the selected city code from CityManager and hand their
 * Disposable to BasePresenter's addDispose. searchDataList fills the search parameters from the
 * view, CityManager and UserSession, then sends them. Results come back through onFilterDataResult
 * or onSearchDataResult, with null whenever the response code is not 0. intentWebActivity builds a
 * URL from a stored host or Constant.WEB_BASE_INDEX_URL.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchData;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSearchInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchResultInfo;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CityManager;
import unnamed.HomeCategoryModel2;
import unnamed.HomeCategoryView;
import unnamed.ImageLoader2;
import unnamed.SpUtil;
import unnamed.UserSession;
import io.reactivex.disposables.Disposable;

public class HomeCategoryPresenter extends BasePresenter<HomeCategoryModel2, HomeCategoryView> {

    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public HomeCategoryPresenter(HomeCategoryModel2 model, HomeCategoryView rootView) {
        super(model, rootView);
    }

    public void getFilterDataList() {
        mModel.filterSelectors(CityManager.getInstance().getSelectCityCode())
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseFilterInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseFilterInfo>> t) {
                        // Success is taken as code 0; any other code gives the view null instead
                        // of a list.
                        if (t.getCode() == 0) {
                            mRootView.onFilterDataResult(t.getData());
                        } else {
                            mRootView.onFilterDataResult(null);
                        }
                    }

                });
    }

    public void searchDataList() {
        // The loading view is shown only for the first page (index 0), so later pages load without
        // it.
        if (mRootView.getPageIndex() == 0)
            mRootView.showLoading();

        RequestSearchData requestSearchData = new RequestSearchData();

        // The view's own parameter object is filled in and sent, so its name, type, city, location
        // and user fields are overwritten on each call.
        RequestSearchInfo requestSearchInfo = mRootView.getRequestSearchParams();
        requestSearchInfo.setName(mRootView.getKeyWord());
        requestSearchInfo.setSearchType(String.valueOf(mRootView.getSearchType()));
        requestSearchInfo.setCityCode(CityManager.getInstance().getSelectCityCode());
        requestSearchInfo.setCurrentLat(String.valueOf(CityManager.getInstance().getLatLng().latitude));
        requestSearchInfo.setCurrentLng(String.valueOf(CityManager.getInstance().getLatLng().longitude));
        String userIdStr = UserSession.getUserIdStr();
        // An empty user id is sent as 0; anything else is parsed with Long.parseLong.
        requestSearchInfo.setUserId(TextUtils.isEmpty(userIdStr) ? 0 : Long.parseLong(userIdStr));
        requestSearchData.setRequestSearchInfo(requestSearchInfo);
        // The view's page index starts at 0 but the request's starts at 1: view index 0 requests
        // page 1, and index 2 requests page 3.
        requestSearchData.setPageIndex(mRootView.getPageIndex() + 1);

        mModel.searchDataList(requestSearchData)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseSearchResultInfo>>(mErrorHandler) {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<ResponseSearchResultInfo> t) {
                        if (t.getCode() == 0) {
                            mRootView.onSearchDataResult(t.getData());
                        } else {
                            mRootView.onSearchDataResult(null);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        // On failure the view also receives null, the same as a non-zero code, and
                        // loading is hidden.
                        mRootView.onSearchDataResult(null);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                });
    }

    public void intentWebActivity(String link) {
        Intent intent = new Intent(mRootView.getContext(), BaseWebActivity.class);
        // A non-empty value stored under "test_h5" replaces the base URL; the link is appended
        // directly to whichever base is chosen, with no separator added.
        String host = (String) SpUtil.getParam(mRootView.getContext(), "test_h5", "");
        String webUrl;
        if (TextUtils.isEmpty(host))
            webUrl = Constant.WEB_BASE_INDEX_URL + link;
        else
            webUrl = host + link;
        intent.putExtra("intent_web_url", webUrl);
        mRootView.launchActivity(intent);
    }

    /**
     * 启动常规搜索Activity
     *
     * @param searchType
     * @param homeSearchKeyEntity
     */
    public void intentSearchActivity(String searchType, HomeSearchKeyEntity homeSearchKeyEntity) {
        Intent intent = new Intent(mRootView.getContext(), HomeSearchActivity.class);
        intent.putExtra("intent_home_search_type_code", searchType);
        // putExtra accepts the entity only as a Serializable or a Parcelable, so
        // HomeSearchKeyEntity must be one of them for this to compile.
        intent.putExtra("intent_search_key_word_code", homeSearchKeyEntity);
        mRootView.launchActivity(intent);
    }
}
