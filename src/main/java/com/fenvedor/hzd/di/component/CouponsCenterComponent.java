/*
 * Declares injection into CouponsCenterActivity. Its Builder takes a CouponsCenterView and the
 * shared AppComponent2, and build returns the component that performs inject.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.CouponsCenterActivity;

import unnamed.AppComponent2;
import unnamed.CouponsCenterView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface CouponsCenterComponent {
    void inject(CouponsCenterActivity activity);

    interface Builder {
        Builder view(CouponsCenterView view);
        Builder appComponent(AppComponent2 appComponent);
        CouponsCenterComponent build();
    }
}
