/*
 * Presenter for the transaction detail screen that only hands its model and view to BasePresenter
 * through the constructor. It adds public fields for the error handler, application, image loader
 * and app manager, which outside code can set, and defines no methods of its own.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ITrafficCardTransactionDetailModel;
import unnamed.PresenterContract;
import unnamed.ImageLoader;
import com.fenvedor.hzd.frame.integration.AppManager;
public class TrafficCardTransactionDetailPresenter extends BasePresenter<ITrafficCardTransactionDetailModel, PresenterContract> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public TrafficCardTransactionDetailPresenter(ITrafficCardTransactionDetailModel model, PresenterContract rootView) {
        super(model, rootView);
    }
}
