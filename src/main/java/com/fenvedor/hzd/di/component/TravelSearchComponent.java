package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TravelSearchActivity;
import unnamed.AppComponent2;
import unnamed.TravelSearchView;

public interface TravelSearchComponent {
    void inject(TravelSearchActivity activity);

    interface Builder {
        TravelSearchComponent.Builder appComponent(AppComponent2 appComponent2Component);

        TravelSearchComponent.Builder view(TravelSearchView travelSearchView);

        TravelSearchComponent build();
    }
}
