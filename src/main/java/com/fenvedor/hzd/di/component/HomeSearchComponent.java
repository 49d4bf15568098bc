/*
 * Contract for a component whose builder takes a ViewContract and an AppComponent2; the built
 * component injects dependencies into a HomeSearchActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;

import unnamed.AppComponent2;
import unnamed.ViewContract;

public interface HomeSearchComponent {
    void inject(HomeSearchActivity activity);

    interface Builder {

        HomeSearchComponent.Builder view(ViewContract view);

        HomeSearchComponent.Builder appComponent(AppComponent2 appComponent2);

        HomeSearchComponent build();
    }
}
