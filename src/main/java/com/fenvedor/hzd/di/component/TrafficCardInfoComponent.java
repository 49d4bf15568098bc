package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardInfoActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardInfoView;

public interface TrafficCardInfoComponent {
    void inject(TrafficCardInfoActivity activity);

    interface Builder {
        Builder view(TrafficCardInfoView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardInfoComponent build();
    }
}
