package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardInfoActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardView2;

public interface TrafficCardInfoComponent {
    void inject(TrafficCardInfoActivity activity);

    interface Builder {
        Builder view(TrafficCardView2 view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardInfoComponent build();
    }
}
