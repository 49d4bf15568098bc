package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardCloudDownloadActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardCloudDownloadView;

public interface TrafficCardCloudDownloadComponent {
    void inject(TrafficCardCloudDownloadActivity activity);

    interface Builder {
        Builder view(TrafficCardCloudDownloadView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardCloudDownloadComponent build();
    }
}
