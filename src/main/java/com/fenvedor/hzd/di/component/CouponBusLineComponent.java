/*
 * Declares injection into CouponBusLineActivity. Its Builder takes a CouponBusLineView and the
 * shared AppComponent2, and build returns the component that performs inject.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.CouponBusLineActivity;

import unnamed.AppComponent2;
import unnamed.CouponBusLineView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface CouponBusLineComponent {
    void inject(CouponBusLineActivity activity);

    interface Builder {
        Builder view(CouponBusLineView view);
        Builder appComponent(AppComponent2 appComponent);
        CouponBusLineComponent build();
    }
}
