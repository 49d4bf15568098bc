/*
 * Contract for a component whose builder takes a SearchAddressView and an AppComponent2, then
 * builds one that injects a SearchAddressActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.SearchAddressActivity;

import unnamed.AppComponent2;
import unnamed.SearchAddressView;

public interface SearchAddressComponent {
    void inject(SearchAddressActivity activity);

    interface Builder {

        Builder view(SearchAddressView view);

        Builder appComponent(AppComponent2 appComponent2);

        SearchAddressComponent build();
    }
}
