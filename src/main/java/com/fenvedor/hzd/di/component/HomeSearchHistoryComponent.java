/*
 * Contract for a component built through a chainable builder from a HomeSearchHistoryView and an
 * AppComponent2, used to inject a HomeSearchHistoryFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.HomeSearchHistoryFragment;

import unnamed.AppComponent2;
import unnamed.HomeSearchHistoryView;

public interface HomeSearchHistoryComponent {
    void inject(HomeSearchHistoryFragment fragment);

    interface Builder {

        HomeSearchHistoryComponent.Builder view(HomeSearchHistoryView view);

        HomeSearchHistoryComponent.Builder appComponent(AppComponent2 appComponent2);

        HomeSearchHistoryComponent build();
    }
}
