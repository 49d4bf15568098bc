package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAboutActivity;

import unnamed.AppComponent2;
import unnamed.ModelContract;

/**
 * Builder needs a ModelContract and the app component before build; inject then fills the
 * activity.
 */
public interface TrafficCardAboutComponent {
    void inject(TrafficCardAboutActivity activity);

    interface Builder {

        TrafficCardAboutComponent.Builder view(ModelContract view);

        TrafficCardAboutComponent.Builder appComponent(AppComponent2 appComponent2);

        TrafficCardAboutComponent build();
    }
}
