/*
 * Declares injection into CardPackageActivity. Its Builder takes a CardPackageView and the shared
 * AppComponent2, and build returns the component that performs inject.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.CardPackageActivity;

import unnamed.AppComponent2;
import unnamed.CardPackageView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface CardPackageComponent {
    void inject(CardPackageActivity activity);

    interface Builder {
        Builder view(CardPackageView view);
        Builder appComponent(AppComponent2 appComponent);
        CardPackageComponent build();
    }
}
