/*
 * Contract for a component built from a SearchRouteView and an AppComponent2 through its builder,
 * injecting a SearchRouteActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.SearchRouteActivity;

import unnamed.AppComponent2;
import unnamed.SearchRouteView;

public interface SearchRouteComponent {
    void inject(SearchRouteActivity activity);

    interface Builder {

        Builder view(SearchRouteView view);

        Builder appComponent(AppComponent2 appComponent2);

        SearchRouteComponent build();
    }
}
