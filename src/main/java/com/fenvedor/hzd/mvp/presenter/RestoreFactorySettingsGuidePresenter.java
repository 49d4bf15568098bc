/*
 * Binds an ExtendedApi model and a GuideView to BasePresenter and adds no logic of its own. Its
 * public fields are plain holders, and onDestroy only defers to the base class cleanup.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ExtendedApi;
import unnamed.GuideView;
import unnamed.ImageLoader2;

public class RestoreFactorySettingsGuidePresenter extends BasePresenter<ExtendedApi, GuideView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public RestoreFactorySettingsGuidePresenter(ExtendedApi model, GuideView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
