package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchHistoryFragment;
import unnamed.AppComponent2;
import unnamed.TravelSearchHistoryView;

public interface TravelSearchHistoryComponent {
    void inject(TravelSearchHistoryFragment travelSearchHistoryFragment);

    interface Builder {
        TravelSearchHistoryComponent.Builder appComponent(AppComponent2 appComponent);

        TravelSearchHistoryComponent.Builder view(TravelSearchHistoryView view);

        TravelSearchHistoryComponent build();
    }
}
