/*
 * Contract for a component whose builder accepts a HomeRecommendView and an AppComponent2, then
 * builds one that injects a HomeRecommendFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.HomeRecommendFragment;

import unnamed.AppComponent2;
import unnamed.HomeRecommendView;

public interface HomeRecommendComponent {
    void inject(HomeRecommendFragment fragment);

    interface Builder {

        Builder view(HomeRecommendView view);

        Builder appComponent(AppComponent2 appComponent2);

        HomeRecommendComponent build();
    }
}
