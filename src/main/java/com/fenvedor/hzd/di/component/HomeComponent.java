package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.HomeModule;
import com.fenvedor.hzd.frame.di.component.AppComponent;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.mvp.contract.HomeContract;
import com.fenvedor.hzd.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeContract.View view);

        /**
         * Required dependency: build() throws IllegalStateException if this was never called;
         * HomeFragment only sees bindings AppComponent exposes.
         */
        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
