/*
 * Holds the model, view and injected helpers for the search history screen but declares no methods
 * of its own beyond the constructor.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.HomeSearchHistoryModel;
import unnamed.HomeSearchHistoryView;
import unnamed.ImageLoader2;

public class HomeSearchHistoryPresenter extends BasePresenter<HomeSearchHistoryModel,HomeSearchHistoryView> {
   public RxErrorHandler mErrorHandler;
   public ImageLoader2 mImageLoader;
   public AppManager mAppManager;
   public Application mApplication;

    public HomeSearchHistoryPresenter(HomeSearchHistoryModel model, HomeSearchHistoryView rootView) {
        super(model, rootView);
    }

}
