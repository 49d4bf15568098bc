/*
 * Declares injection into BusRouteResultActivity. Its Builder takes a BusRouteView and the shared
 * AppComponent2, and build returns the injecting component.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.BusRouteResultActivity;

import unnamed.AppComponent2;
import unnamed.BusRouteView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface BusRouteResultComponent {
    void inject(BusRouteResultActivity activity);

    interface Builder {
        Builder view(BusRouteView view);
        Builder appComponent(AppComponent2 appComponent);
        BusRouteResultComponent build();
    }
}
