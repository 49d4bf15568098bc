package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TravelPlanningActivity;
import unnamed.AppComponent2;
import unnamed.BaseFragmentView;

public interface TravelPlanningComponent {
    void inject(TravelPlanningActivity activity);

    interface Builder {
        TravelPlanningComponent.Builder appComponent(AppComponent2 appComponent);

        TravelPlanningComponent.Builder view(BaseFragmentView view);

        TravelPlanningComponent build();
    }
}
