/*
 * Presenter with no behaviour beyond BasePresenter construction; it only exposes four public
 * collaborator fields, none of which its constructor assigns.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ExtraApi;
import unnamed.ModelContract;
import unnamed.ImageLoader;
import com.fenvedor.hzd.frame.integration.AppManager;
public class TrafficCardAboutPresenter extends BasePresenter<ExtraApi, ModelContract> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public TrafficCardAboutPresenter(ExtraApi model, ModelContract rootView) {
        super(model, rootView);
    }

}
