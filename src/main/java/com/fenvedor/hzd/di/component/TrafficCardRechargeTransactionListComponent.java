package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardRechargeTransactionListFragment;
import unnamed.AppComponent2;
import unnamed.TrafficCardRechargeTransactionListView;

public interface TrafficCardRechargeTransactionListComponent {
    void inject(TrafficCardRechargeTransactionListFragment fragment);

    interface Builder {
        Builder view(TrafficCardRechargeTransactionListView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardRechargeTransactionListComponent build();
    }
}
