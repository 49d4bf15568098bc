/*
 * Only wires the address-search model and view into BasePresenter. Its four public dependency
 * fields are not set or read anywhere in this class.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader2;
import unnamed.IAddressSearchModel;
import unnamed.AddressSearchView;
import com.fenvedor.hzd.frame.integration.AppManager;
public class AddressSearchPresenter extends BasePresenter<IAddressSearchModel, AddressSearchView> {
    public Application mApplication;
    public AppManager mAppManager;
    public RxErrorHandler mErrorHandler;
    public ImageLoader2 mImageLoader;

    public AddressSearchPresenter(IAddressSearchModel model, AddressSearchView rootView) {
        super(model, rootView);
    }
}
