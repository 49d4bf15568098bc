/*
 * Contract for a component built from a MainView and an AppComponent2 via a chainable builder,
 * injecting a MainActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.MainActivity;

import unnamed.AppComponent2;
import unnamed.MainView;

public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {

        MainComponent.Builder view(MainView view);

        MainComponent.Builder appComponent(AppComponent2 appComponent2);

        MainComponent build();
    }
}
