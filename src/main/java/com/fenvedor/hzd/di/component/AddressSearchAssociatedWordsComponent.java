/*
 * Declares injection into AddressSearchAssociatedWordsFragment. Its Builder needs both the view
 * and AppComponent2 before build, as the generated DaggerAddressSearchAssociatedWordsComponent
 * enforces.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.AddressSearchAssociatedWordsFragment;

import unnamed.AddressSearchAssociatedWordsView;
import unnamed.AppComponent2;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface AddressSearchAssociatedWordsComponent {
    void inject(AddressSearchAssociatedWordsFragment fragment);

    interface Builder {
        Builder view(AddressSearchAssociatedWordsView view);
        Builder appComponent(AppComponent2 appComponent);
        AddressSearchAssociatedWordsComponent build();
    }
}
