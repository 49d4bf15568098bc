package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransactionActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardTransactionView;

public interface TrafficCardTransactionComponent {
    void inject(TrafficCardTransactionActivity activity);

    interface Builder {
        Builder view(TrafficCardTransactionView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardTransactionComponent build();
    }
}
