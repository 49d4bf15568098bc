/*
 * Binds TravelModel to TravelView through BasePresenter. Apart from the constructor, it adds only
 * four publicly assignable fields and declares no behaviour of its own.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.TravelModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader2;
import unnamed.TravelView;

public class TravelPresenter extends BasePresenter<TravelModel, TravelView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;

    public TravelPresenter(TravelModel model, TravelView rootView) {
        super(model, rootView);
    }

}
