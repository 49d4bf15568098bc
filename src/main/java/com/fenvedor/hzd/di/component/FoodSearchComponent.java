/*
 * Contract for a component that takes a FoodSearchView and an AppComponent2 through its builder,
 * then injects dependencies into a FoodSearchActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.FoodSearchActivity;

import unnamed.AppComponent2;
import unnamed.FoodSearchView;

public interface FoodSearchComponent {
    void inject(FoodSearchActivity activity);

    interface Builder {

        Builder view(FoodSearchView view);

        Builder appComponent(AppComponent2 appComponent2);

        FoodSearchComponent build();
    }
}
