package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TravelRealTimeFragment;
import unnamed.AppComponent2;
import unnamed.TravelRealTimeView;

public interface TravelRealTimeComponent {
    void inject(TravelRealTimeFragment travelRealTimeFragment);

    interface Builder {
        TravelRealTimeComponent.Builder appComponent(AppComponent2 appComponent);

        TravelRealTimeComponent.Builder view(TravelRealTimeView view);

        TravelRealTimeComponent build();
    }
}
