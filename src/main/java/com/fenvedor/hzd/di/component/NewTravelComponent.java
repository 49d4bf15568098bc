/*
 * Dagger component for NewTravelFragment: its Builder binds the NewTravelContract.View and an
 * AppComponent2, build() adds NewTravelModule, and inject() fills the fragment's @Inject fields.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.NewTravelModule;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.mvp.contract.NewTravelContract;
import com.fenvedor.hzd.mvp.ui.fragment.NewTravelFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTravelModule.class, dependencies = AppComponent2.class)
public interface NewTravelComponent {
    void inject(NewTravelFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTravelContract.View view);

        Builder appComponent(AppComponent2 appComponent);

        /**
         * Both builder methods must be called first, or build() fails.
         */
        NewTravelComponent build();
    }
}
