package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardRechargeActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardRechargeView;

public interface TrafficCardRechargeComponent {
    void inject(TrafficCardRechargeActivity activity);

    interface Builder {
        Builder view(TrafficCardRechargeView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardRechargeComponent build();
    }
}
