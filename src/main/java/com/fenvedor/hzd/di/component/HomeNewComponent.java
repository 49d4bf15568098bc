/*
 * Contract for a component whose builder combines a HomeView with an AppComponent2 and yields one
 * that injects a HomeFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.HomeFragment;

import unnamed.AppComponent2;
import unnamed.HomeView;

public interface HomeNewComponent {
    void inject(HomeFragment fragment);

    interface Builder {

        Builder view(HomeView view);

        HomeNewComponent.Builder appComponent(AppComponent2 appComponent2);

        HomeNewComponent build();
    }
}
