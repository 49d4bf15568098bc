/*
 * Has no logic of its own. The constructor hands the model and view to BasePresenter, and the four
 * public dependency fields are neither set nor read in this class.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader2;
import unnamed.IAddressSearchDefaultModel;
import unnamed.AddressSearchDefaultView;
import com.fenvedor.hzd.frame.integration.AppManager;
public class AddressSearchDefaultPresenter extends BasePresenter<IAddressSearchDefaultModel, AddressSearchDefaultView> {
    public Application mApplication;
    public AppManager mAppManager;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    public AddressSearchDefaultPresenter(IAddressSearchDefaultModel model, AddressSearchDefaultView rootView) {
        super(model, rootView);
    }
}
