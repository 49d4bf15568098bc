package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardDetailView;

public interface TrafficCardDetailComponent {
    void inject(TrafficCardDetailActivity activity);

    interface Builder {
        Builder view(TrafficCardDetailView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardDetailComponent build();
    }
}
