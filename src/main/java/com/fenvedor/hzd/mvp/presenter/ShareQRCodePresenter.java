/*
 * Connects a ShareQRCodeService model to a ShareQRCodeView through BasePresenter. It defines
 * nothing beyond the constructor and four public fields for the error handler, application, image
 * loader and app manager.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader2;
import unnamed.ShareQRCodeService;
import unnamed.ShareQRCodeView;

public class ShareQRCodePresenter extends BasePresenter<ShareQRCodeService, ShareQRCodeView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public ShareQRCodePresenter(ShareQRCodeService model, ShareQRCodeView rootView) {
        super(model, rootView);
    }
}
