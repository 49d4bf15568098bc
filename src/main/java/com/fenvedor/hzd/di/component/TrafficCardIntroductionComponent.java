package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardIntroductionActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardIntroductionView;

public interface TrafficCardIntroductionComponent {
    void inject(TrafficCardIntroductionActivity activity);

    interface Builder {
        Builder view(TrafficCardIntroductionView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardIntroductionComponent build();
    }
}
