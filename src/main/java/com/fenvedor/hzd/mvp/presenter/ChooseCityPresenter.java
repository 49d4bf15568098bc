/*
 * Presenter that loads the full list of cities from CityService and passes it to ChooseCityView
 * when the server reports success; failures go to the shared error handler.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.RespCityInfo;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ChooseCityView;
import unnamed.CityService;
import unnamed.ImageLoader;

public class ChooseCityPresenter extends BasePresenter<CityService, ChooseCityView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public ChooseCityPresenter(CityService model, ChooseCityView rootView) {
        super(model, rootView);
    }


    /**
     * Only a success code reaches the view; other codes are dropped without a message.
     */
    public void getAllCityInfoList() {
        mModel.getAllCityList()
                .subscribe(new ErrorHandleSubscriber<HttpResult<List<RespCityInfo>>>(mErrorHandler) {
                    // Registers the subscription through addDispose so the presenter keeps track
                    // of it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<List<RespCityInfo>> result) {
                        if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            // Guards against the view being gone by the time the response arrives.
                            if (mRootView != null)
                                mRootView.onResultAllCityInfoList(result.getData());
                        }
                    }
                });
    }
}
