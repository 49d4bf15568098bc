package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TravelPlanListFragment;
import unnamed.AppComponent2;
import unnamed.TravelPlanView;

public interface TravelPlanListComponent {
    void inject(TravelPlanListFragment fragment);

    interface Builder {
        TravelPlanListComponent.Builder appComponent(AppComponent2 appComponent);

        TravelPlanListComponent.Builder view(TravelPlanView view);

        TravelPlanListComponent build();
    }
}
