package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TravelRoutePlanningFragment;
import unnamed.AppComponent2;
import unnamed.TravelHistoryView;

public interface TravelRoutePlanningComponent {
    void inject(TravelRoutePlanningFragment travelRoutePlanningFragment);

    interface Builder {
        TravelRoutePlanningComponent.Builder appComponent(AppComponent2 appComponent);

        TravelRoutePlanningComponent.Builder view(TravelHistoryView view);

        TravelRoutePlanningComponent build();
    }
}
