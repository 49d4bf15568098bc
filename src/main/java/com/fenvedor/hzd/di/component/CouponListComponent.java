/*
 * Declares injection into CouponListActivity. Its Builder takes a CouponListView and the shared
 * AppComponent2, and build returns the injecting component.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.CouponListActivity;

import unnamed.AppComponent2;
import unnamed.CouponListView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface CouponListComponent {
    void inject(CouponListActivity activity);

    interface Builder {
        Builder view(CouponListView view);
        Builder appComponent(AppComponent2 appComponent);
        CouponListComponent build();
    }
}
