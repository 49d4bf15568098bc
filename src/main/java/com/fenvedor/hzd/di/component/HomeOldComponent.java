package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.HomeOldModule;
import com.fenvedor.hzd.frame.di.component.AppComponent;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.mvp.contract.HomeOldContract;
import com.fenvedor.hzd.mvp.ui.fragment.HomeOldFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeOldModule.class, dependencies = AppComponent.class)
public interface HomeOldComponent {
    void inject(HomeOldFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(HomeOldContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeOldComponent build();
    }
}
