/*
 * Dagger component for HomeOldFragment: the Builder takes the HomeOldContract.View and an
 * AppComponent2, build() joins them with HomeOldModule, and inject() fills the fragment's fields.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.HomeOldModule;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.mvp.contract.HomeOldContract;
import com.fenvedor.hzd.mvp.ui.fragment.HomeOldFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeOldModule.class, dependencies = AppComponent2.class)
public interface HomeOldComponent {
    void inject(HomeOldFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeOldContract.View view);

        /**
         * build() throws IllegalStateException if this was never set.
         */
        Builder appComponent(AppComponent2 appComponent);

        HomeOldComponent build();
    }
}
