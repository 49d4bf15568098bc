package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardCategoryActivity;
import unnamed.AppComponent2;
import unnamed.TrafficCardCategoryView;

public interface TrafficCardCategoryComponent {
    void inject(TrafficCardCategoryActivity activity);

    interface Builder {
        Builder view(TrafficCardCategoryView view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardCategoryComponent build();
    }
}
