package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransportActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardTransportView;

public interface TrafficCardTransportComponent {
    void inject(TrafficCardTransportActivity activity);

    interface Builder {
        Builder view(TrafficCardTransportView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardTransportComponent build();
    }
}
