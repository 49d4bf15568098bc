/*
 * A presenter for the travel search screen that adds no behaviour beyond the base presenter. It
 * only declares public fields for the error handler, application, image loader and app manager,
 * which are assigned from outside the class.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader;
import com.fenvedor.hzd.mvp.model.TravelSearchModel;
import unnamed.TravelSearchView;

public class TravelSearchPresenter extends BasePresenter<TravelSearchModel, TravelSearchView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public TravelSearchPresenter(TravelSearchModel model, TravelSearchView rootView) {
        super(model, rootView);
    }
}
