/*
 * Declares injection into AddressSearchDefaultFragment. Its Builder collects an
 * AddressSearchDefaultView and the shared AppComponent2, and build yields the component whose
 * inject targets that fragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.AddressSearchDefaultFragment;

import unnamed.AddressSearchDefaultView;
import unnamed.AppComponent2;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface AddressSearchDefaultComponent {
    void inject(AddressSearchDefaultFragment fragment);

    interface Builder {
        Builder view(AddressSearchDefaultView view);
        Builder appComponent(AppComponent2 appComponent);
        AddressSearchDefaultComponent build();
    }
}
