/*
 * Declares injection into CouponBusLineListFragment, a fragment rather than an activity. Its
 * Builder takes a CouponBusLineListView and the shared AppComponent2 before build.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.CouponBusLineListFragment;

import unnamed.AppComponent2;
import unnamed.CouponBusLineListView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface CouponBusLineListComponent {
    void inject(CouponBusLineListFragment fragment);

    interface Builder {
        Builder view(CouponBusLineListView view);
        Builder appComponent(AppComponent2 appComponent);
        CouponBusLineListComponent build();
    }
}
