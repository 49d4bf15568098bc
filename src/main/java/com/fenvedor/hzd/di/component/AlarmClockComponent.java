/*
 * Declares injection into AlarmClockActivity. Its Builder takes an AlarmClockView and the shared
 * AppComponent2, and build returns the injecting component.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.AlarmClockActivity;

import unnamed.AlarmClockView;
import unnamed.AppComponent2;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface AlarmClockComponent {
    void inject(AlarmClockActivity activity);

    interface Builder {
        Builder view(AlarmClockView view);
        Builder appComponent(AppComponent2 appComponent);
        AlarmClockComponent build();
    }
}
