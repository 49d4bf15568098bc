/*
 * Contract for a component whose chainable builder takes a HomeSearchListView and an
 * AppComponent2; the result injects a HomeSearchListFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchListFragment;

import unnamed.AppComponent2;
import unnamed.HomeSearchListView;

public interface HomeSearchListComponent {
    void inject(HomeSearchListFragment fragment);

    interface Builder {

        HomeSearchListComponent.Builder view(HomeSearchListView view);

        HomeSearchListComponent.Builder appComponent(AppComponent2 appComponent2);

        HomeSearchListComponent build();
    }
}
