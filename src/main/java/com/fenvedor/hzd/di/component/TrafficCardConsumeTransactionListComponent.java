package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardConsumeTransactionListFragment;
import unnamed.AppComponent2;
import unnamed.TrafficCardView;

public interface TrafficCardConsumeTransactionListComponent {
    void inject(TrafficCardConsumeTransactionListFragment fragment);

    interface Builder {
        Builder view(TrafficCardView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardConsumeTransactionListComponent build();
    }
}
