/*
 * Loads three independent data sets for the food screen, each with its own view callback. These
 * are adverts (requested with the fixed argument 2), filter options for the selected city, and hot
 * search keywords. It also opens the home search screen with a type code and a keyword entity.
 * Every request registers its subscription through addDispose and leaves errors to the shared
 * error handler. Advert and filter loads call the view with null on a non-zero code. Hot keywords
 * reach the view only on success.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseFilterInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseHomeAdvertInfo;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import unnamed.CityManager;
import unnamed.ImageLoader;
import io.reactivex.disposables.Disposable;
import unnamed.HomeService;
import unnamed.FoodSearchView;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * 美食
 */
public class FoodSearchPresenter extends BasePresenter<HomeService, FoodSearchView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public FoodSearchPresenter(HomeService model, FoodSearchView rootView) {
        super(model, rootView);
    }

    /**
     * 获取广告数据
     */
    public void getAdvertDataList() {
        // Code 0 delivers the advert list. Any other code still calls the view, with null, so the
        // view is notified either way.
        mModel.getAdvertDataList(2)
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseHomeAdvertInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseHomeAdvertInfo>> o) {
                        if (o.getCode() == 0) {
                            mRootView.onHomeAdvertInfoListResult(o.getData());
                        } else {
                            mRootView.onHomeAdvertInfoListResult(null);
                        }
                    }
                });
    }

    /**
     * 获取筛选数据
     */
    public void getFilterDataList() {
        // The city code is read at call time, so filters follow whichever city is selected when
        // this is invoked.
        mModel.filterSelectors(CityManager.getInstance().getSelectCityCode())
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<ResponseFilterInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<ResponseFilterInfo>> o) {
                        // As with adverts, code 0 passes the filter list and anything else passes
                        // null.
                        if (o.getCode() == 0) {
                            mRootView.onFilterDataResult(o.getData());
                        } else {
                            mRootView.onFilterDataResult(null);
                        }
                    }
                });
    }

    /**
     * 获取热点搜索关键字数据
     */
    public void getHotSearchKeyInfo() {
        mModel.requestHotSearchKeyInfo()
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<HomeSearchKeyEntity>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<HomeSearchKeyEntity>> o) {
                        // Success is judged by isHttpSuccess rather than a code check. On failure
                        // the view is not called at all and keeps whatever keywords it already
                        // shows.
                        if (o.isHttpSuccess()) {
                            mRootView.onDataHotKeySearchInfoResultList(o.getData());
                        }
                    }
                });
    }


    /**
     * 跳转搜索界面
     */
    public void intentSearchActivity(String type, HomeSearchKeyEntity entity) {
        Intent intent = new Intent(mRootView.getContext(), HomeSearchActivity.class);
        intent.putExtra("intent_home_search_type_code", type);
        // For this putExtra overload to compile, the entity type must be Serializable or
        // Parcelable.
        intent.putExtra("intent_search_key_word_code", entity);
        // The screen is launched through the view's own launchActivity, with no cast of its
        // context.
        mRootView.launchActivity(intent);
    }


}
