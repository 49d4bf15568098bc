/*
 * Declares injection into ChooseCityActivity. Its Builder takes a ChooseCityView and the shared
 * AppComponent2, and build returns the component performing inject.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.ChooseCityActivity;

import unnamed.AppComponent2;
import unnamed.ChooseCityView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface ChooseCityComponent {
    void inject(ChooseCityActivity activity);

    interface Builder {
        Builder view(ChooseCityView view);
        Builder appComponent(AppComponent2 appComponent);
        ChooseCityComponent build();
    }
}
