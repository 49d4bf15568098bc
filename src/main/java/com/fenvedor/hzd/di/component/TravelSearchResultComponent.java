package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchResultFragment;
import unnamed.AppComponent2;
import unnamed.ReadOnlyView;

public interface TravelSearchResultComponent {
    void inject(TravelSearchResultFragment travelSearchResultFragment);

    interface Builder {
        TravelSearchResultComponent.Builder appComponent(AppComponent2 appComponent);

        TravelSearchResultComponent.Builder view(ReadOnlyView view);

        TravelSearchResultComponent build();
    }
}
