/*
 * Declares injection into BusStationDetailActivity. Note that its Builder takes a BusRealTimeView
 * rather than a station-named view, plus AppComponent2.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.BusStationDetailActivity;

import unnamed.AppComponent2;
import unnamed.BusRealTimeView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface BusStationDetailComponent {
    void inject(BusStationDetailActivity activity);

    interface Builder {
        Builder view(BusRealTimeView view);
        Builder appComponent(AppComponent2 appComponent);
        BusStationDetailComponent build();
    }
}
