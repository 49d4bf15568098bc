package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.DiscoverModule;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.mvp.contract.DiscoverContract;
import com.fenvedor.hzd.mvp.ui.fragment.DiscoverFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope: scoped bindings are shared only within one built component, and AppComponent2
 * contributes only the bindings it exposes.
 */
@FragmentScope
@Component(modules = DiscoverModule.class, dependencies = AppComponent2.class)
public interface DiscoverComponent {
    void inject(DiscoverFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(DiscoverContract.View view);

        Builder appComponent(AppComponent2 appComponent);

        DiscoverComponent build();
    }
}
