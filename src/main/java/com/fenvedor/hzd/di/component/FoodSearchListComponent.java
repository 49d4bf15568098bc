/*
 * Contract for a component whose chainable builder accepts a RouteSearchView and an AppComponent2;
 * the built component injects a FoodSearchListFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.FoodSearchListFragment;

import unnamed.AppComponent2;
import unnamed.RouteSearchView;

public interface FoodSearchListComponent {
    void inject(FoodSearchListFragment fragment);

    interface Builder {

        FoodSearchListComponent.Builder view(RouteSearchView view);

        FoodSearchListComponent.Builder appComponent(AppComponent2 appComponent2);

        FoodSearchListComponent build();
    }
}
