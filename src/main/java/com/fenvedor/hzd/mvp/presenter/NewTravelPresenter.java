package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.contract.NewTravelContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.ImageLoader2;

/**
 * 出行页（实时公交、路线规划两页）：两页各有自己的 presenter，这里只持有注入的对象
 */
@FragmentScope
public class NewTravelPresenter extends BasePresenter<NewTravelContract.Model, NewTravelContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    @Inject
    public NewTravelPresenter(NewTravelContract.Model model, NewTravelContract.View rootView) {
        super(model, rootView);
    }
}
