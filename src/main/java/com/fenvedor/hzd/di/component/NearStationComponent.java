/*
 * Contract for a component whose chainable builder takes a NearStationView and an AppComponent2;
 * the built component injects a NearStationFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.NearStationFragment;

import unnamed.AppComponent2;
import unnamed.NearStationView;

public interface NearStationComponent {
    void inject(NearStationFragment fragment);

    interface Builder {

        NearStationComponent.Builder view(NearStationView view);

        NearStationComponent.Builder appComponent(AppComponent2 appComponent2);

        NearStationComponent build();
    }
}
