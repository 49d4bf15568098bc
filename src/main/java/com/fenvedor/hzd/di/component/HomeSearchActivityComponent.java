/*
 * Activity-scoped Dagger component for HomeSearchActivity: the Builder binds its view and an
 * AppComponent2, and HomeSearchActivityModule adds the model binding.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.HomeSearchActivityModule;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.di.scope.ActivityScope;
import com.fenvedor.hzd.mvp.contract.HomeSearchActivityContract;
import com.fenvedor.hzd.mvp.ui.activity.HomeSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeSearchActivityModule.class, dependencies = AppComponent2.class)
public interface HomeSearchActivityComponent {
    void inject(HomeSearchActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeSearchActivityContract.View view);

        Builder appComponent(AppComponent2 appComponent);

        HomeSearchActivityComponent build();
    }
}
