package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardMigrateActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardMigrateView;

public interface TrafficCardMigrateComponent {
    void inject(TrafficCardMigrateActivity activity);

    interface Builder {
        Builder view(TrafficCardMigrateView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardMigrateComponent build();
    }
}
