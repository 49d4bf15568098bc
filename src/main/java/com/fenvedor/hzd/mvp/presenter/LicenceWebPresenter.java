/*
 * Connects LicenceWebModel to a MapBaseView through BasePresenter and adds no behaviour of its
 * own. The constructor only passes model and view upward, and the four public fields stay null
 * until something assigns them.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader2;
import com.fenvedor.hzd.mvp.model.LicenceWebModel;
import unnamed.MapBaseView;
import com.fenvedor.hzd.frame.integration.AppManager;
public class LicenceWebPresenter extends BasePresenter<LicenceWebModel, MapBaseView> {
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public RxErrorHandler mErrorHandler;

    public LicenceWebPresenter(LicenceWebModel model, MapBaseView rootView) {
        super(model, rootView);
    }
}
