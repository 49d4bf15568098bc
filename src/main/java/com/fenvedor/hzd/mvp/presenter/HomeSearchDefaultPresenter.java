/*
 * Drives the default search screen: hot search keywords, deleting the search history, and a hot
 * recommendation list loaded as soon as the presenter is created. Each call goes straight from the
 * model to the view with no state kept between calls. Failures are either left to the shared error
 * handler or dropped.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseProductInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchRecommendBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.CollectionUtils;
import unnamed.HomeSearchContract;
import unnamed.HomeSearchDefaultView;
import unnamed.ImageLoader2;

public class HomeSearchDefaultPresenter extends BasePresenter<HomeSearchContract, HomeSearchDefaultView> {
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;
    public Application mApplication;

    public HomeSearchDefaultPresenter(HomeSearchContract model, HomeSearchDefaultView rootView) {
        super(model, rootView);
    }


    /*获取热门搜索关键字*/
    public void getHotSearchKeyInfo() {
        // Only a successful reply reaches the view; a failing one is ignored, and errors go to the
        // shared error handler.
        mModel.requestHotSearchKeyInfo().subscribe(new ErrorHandleSubscriber<HttpResult<List<HomeSearchKeyEntity>>>(mErrorHandler) {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<List<HomeSearchKeyEntity>> responseModel) {
                if (responseModel.isHttpSuccess()) {
                    mRootView.onDataHotKeySearchInfoResultList(responseModel.getData());
                }
            }

        });

    }

    /*删除搜索历史*/
    public void deleteHistory() {
        // Both the result and any error are ignored, so the view is never told whether the history
        // was deleted.
        mModel.deleteStoreSearchHistory().subscribe(new Consumer<HttpResult<Object>>() {
                                                        @Override
                                                        public void accept(HttpResult<Object> result) throws Exception {

                                                        }
                                                    }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Recommendations are requested once, right after the base onCreate.
        requestRecommend();
    }

    public void requestRecommend() {
        // The subscription is registered with addDispose, and errors are swallowed by the empty
        // consumer below.
        addDispose(mModel.requestRecommend().subscribe(new Consumer<HttpResult<List<ResponseSearchRecommendBean>>>() {
            @Override
            public void accept(HttpResult<List<ResponseSearchRecommendBean>> result) throws Exception {
                // Only a success with a non-empty list reaches the view, and each item is
                // converted by create() in the same order.
                if (result.isHttpSuccess() && result != null && CollectionUtils.isNotEmpty(result.getData())) {
                    List<ResponseProductInfo> productInfoList = new ArrayList<>();
                    List<ResponseSearchRecommendBean> recommendBeans = result.getData();
                    for (ResponseSearchRecommendBean item : recommendBeans) {
                        productInfoList.add(item.create());
                    }
                    mRootView.uiOnHotRecommend(productInfoList);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }
}
