/*
 * Declares injection into AlarmClockDetailActivity. Its Builder takes an AlarmClockDetailView and
 * the shared AppComponent2, and build returns the component used for inject.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.AlarmClockDetailActivity;

import unnamed.AlarmClockDetailView;
import unnamed.AppComponent2;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface AlarmClockDetailComponent {
    void inject(AlarmClockDetailActivity activity);

    interface Builder {
        Builder view(AlarmClockDetailView view);
        Builder appComponent(AppComponent2 appComponent);
        AlarmClockDetailComponent build();
    }
}
