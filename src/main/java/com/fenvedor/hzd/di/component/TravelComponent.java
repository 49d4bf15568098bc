package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.TravelFragment;

import unnamed.AppComponent2;
import unnamed.TravelView;

/**
 * Builder needs a TravelView and the app component; inject fills the fragment.
 */
public interface TravelComponent {
    void inject(TravelFragment fragment);

    interface Builder {

        TravelComponent.Builder view(TravelView view);

        TravelComponent.Builder appComponent(AppComponent2 appComponent2);

        TravelComponent build();
    }
}
