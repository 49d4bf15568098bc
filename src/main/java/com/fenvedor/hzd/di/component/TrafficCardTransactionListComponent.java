/*
 * Fragment-scoped Dagger component for TrafficCardTransactionListFragment: the Builder binds the
 * list view and an AppComponent2, and TrafficCardTransactionListModule adds the model binding.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.di.module.TrafficCardTransactionListModule;
import unnamed.AppComponent2;
import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.mvp.contract.TrafficCardTransactionListContract;
import com.fenvedor.hzd.mvp.ui.fragment.TrafficCardTransactionListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are shared only within one built component, and AppComponent2 contributes only
 * the bindings it exposes.
 */
@FragmentScope
@Component(modules = TrafficCardTransactionListModule.class, dependencies = AppComponent2.class)
public interface TrafficCardTransactionListComponent {
    void inject(TrafficCardTransactionListFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(TrafficCardTransactionListContract.View view);

        Builder appComponent(AppComponent2 appComponent);

        TrafficCardTransactionListComponent build();
    }
}
