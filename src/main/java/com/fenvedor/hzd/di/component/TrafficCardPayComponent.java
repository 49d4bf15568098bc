package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardPayActivity;
import unnamed.AppComponent2;
import unnamed.PaymentView;

public interface TrafficCardPayComponent {
    void inject(TrafficCardPayActivity activity);

    interface Builder {
        Builder view(PaymentView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardPayComponent build();
    }
}
