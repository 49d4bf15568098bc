/*
 * Contract for a component built from a MineView and an AppComponent2 via a chainable builder,
 * injecting a MineFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.MineFragment;

import unnamed.AppComponent2;
import unnamed.MineView;

public interface MineComponent {
    void inject(MineFragment fragment);

    interface Builder {

        MineComponent.Builder view(MineView view);

        MineComponent.Builder appComponent(AppComponent2 appComponent2);

        MineComponent build();
    }
}
