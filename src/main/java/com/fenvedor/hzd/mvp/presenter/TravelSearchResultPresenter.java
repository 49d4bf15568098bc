/*
 * A presenter for the travel search result screen, built on a read-only view. It adds no behaviour
 * beyond the base presenter and only declares public fields for the error handler, application,
 * image loader and app manager.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader;
import com.fenvedor.hzd.mvp.model.TravelSearchResultModel;
import unnamed.ReadOnlyView;

public class TravelSearchResultPresenter extends BasePresenter<TravelSearchResultModel, ReadOnlyView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public TravelSearchResultPresenter(TravelSearchResultModel model, ReadOnlyView rootView) {
        super(model, rootView);
    }
}
