/*
 * Passes an IHistoryLineModel and a ViewMarker to BasePresenter and adds no behaviour of its own;
 * no code in this class reads its four public fields.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.IHistoryLineModel;
import unnamed.ImageLoader2;
import unnamed.ViewMarker;

public class HistoryLinePresenter extends BasePresenter<IHistoryLineModel, ViewMarker> {

    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public HistoryLinePresenter(IHistoryLineModel model, ViewMarker rootView) {
        super(model, rootView);
    }

}
