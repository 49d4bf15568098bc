/*
 * Declares injection into BusLineDetailActivity. Note that its Builder takes a LineDetailView, not
 * a type named after the activity, plus AppComponent2.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.BusLineDetailActivity;

import unnamed.AppComponent2;
import unnamed.LineDetailView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface BusLineDetailComponent {
    void inject(BusLineDetailActivity activity);

    interface Builder {
        Builder view(LineDetailView view);
        Builder appComponent(AppComponent2 appComponent);
        BusLineDetailComponent build();
    }
}
