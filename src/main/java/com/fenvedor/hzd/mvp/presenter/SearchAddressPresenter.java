/*
 * Pairs a SearchAddressService model with a SearchAddressView through BasePresenter. The class has
 * no methods beyond the constructor, so any behavior comes from the base class or from code that
 * uses its public fields.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ImageLoader2;
import unnamed.SearchAddressService;
import unnamed.SearchAddressView;

public class SearchAddressPresenter extends BasePresenter<SearchAddressService, SearchAddressView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    public SearchAddressPresenter(SearchAddressService model, SearchAddressView rootView) {
        super(model, rootView);
    }
}
