/*
 * Contract for a component whose chainable builder accepts a SplashPageView and an AppComponent2;
 * the built component injects a SplashPageActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.SplashPageActivity;

import unnamed.AppComponent2;
import unnamed.SplashPageView;

public interface SplashPageComponent {
    void inject(SplashPageActivity activity);

    interface Builder {

        SplashPageComponent.Builder view(SplashPageView view);

        SplashPageComponent.Builder appComponent(AppComponent2 appComponent2);

        SplashPageComponent build();
    }
}
