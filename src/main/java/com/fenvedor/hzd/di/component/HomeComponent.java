/*
 * Dagger component for HomeFragment: its Builder takes the HomeContract.View and an AppComponent2,
 * build() combines these with HomeModule, and inject() fills the fragment's @Inject members.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.HomeModule;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.mvp.contract.HomeContract;
import com.fenvedor.hzd.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent2.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeContract.View view);

        /**
         * Required dependency: build() throws IllegalStateException if this was never called;
         * HomeFragment only sees bindings AppComponent2 exposes.
         */
        Builder appComponent(AppComponent2 appComponent);

        HomeComponent build();
    }
}
