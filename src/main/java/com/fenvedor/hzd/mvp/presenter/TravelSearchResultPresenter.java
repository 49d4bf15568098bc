package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader;
import unnamed.TravelSearchResultModel;
import unnamed.TravelSearchResultView;

/**
 * Holds only the model and view passed to BasePresenter and public fields that are set after
 * construction. It adds no logic of its own.
 */
public class TravelSearchResultPresenter extends BasePresenter<TravelSearchResultModel, TravelSearchResultView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public TravelSearchResultPresenter(TravelSearchResultModel model, TravelSearchResultView rootView) {
        super(model, rootView);
    }
}
