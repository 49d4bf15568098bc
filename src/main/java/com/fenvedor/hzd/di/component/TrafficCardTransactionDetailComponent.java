package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransactionDetailActivity;
import unnamed.AppComponent2;
import unnamed.PresenterContract;

public interface TrafficCardTransactionDetailComponent {
    void inject(TrafficCardTransactionDetailActivity activity);

    interface Builder {
        Builder view(PresenterContract view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardTransactionDetailComponent build();
    }
}
