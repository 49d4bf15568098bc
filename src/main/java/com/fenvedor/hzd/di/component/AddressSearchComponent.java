/*
 * Declares injection into AddressSearchActivity. Its Builder takes the screen's AddressSearchView
 * and the shared AppComponent2, and build returns the component that performs inject.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.AddressSearchActivity;

import unnamed.AddressSearchView;
import unnamed.AppComponent2;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface AddressSearchComponent {
    void inject(AddressSearchActivity activity);

    interface Builder {
        Builder view(AddressSearchView view);
        Builder appComponent(AppComponent2 appComponent);
        AddressSearchComponent build();
    }
}
