/*
 * Contract for a component built through a chainable builder from a HomeSearchDefaultView and an
 * AppComponent2, used to inject a HomeSearchDefaultFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchDefaultFragment;

import unnamed.AppComponent2;
import unnamed.HomeSearchDefaultView;

public interface HomeSearchDefaultComponent {
    void inject(HomeSearchDefaultFragment fragment);

    interface Builder {

        HomeSearchDefaultComponent.Builder view(HomeSearchDefaultView view);

        HomeSearchDefaultComponent.Builder appComponent(AppComponent2 appComponent2);

        HomeSearchDefaultComponent build();
    }
}
