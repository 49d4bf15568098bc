/*
 * Binds a ReportContract model to a coupon bus-line view through the base presenter and adds no
 * behaviour of its own.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import com.fenvedor.hzd.frame.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader;
import unnamed.ReportContract;
import unnamed.CouponBusLineView;
import com.fenvedor.hzd.frame.integration.AppManager;
public class CouponBusLinePresenter extends BasePresenter<ReportContract, CouponBusLineView> {

    /**
     * The constructor leaves these public fields unset, and nothing in this class reads them.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public CouponBusLinePresenter(ReportContract model, CouponBusLineView rootView) {
        super(model, rootView);
    }
}
