/*
 * Contract for a component built from a LoginView and an AppComponent2 via a chainable builder,
 * injecting a LoginActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.LoginActivity;

import unnamed.AppComponent2;
import unnamed.LoginView;

public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {

        LoginComponent.Builder view(LoginView view);

        LoginComponent.Builder appComponent(AppComponent2 appComponent2);

        LoginComponent build();
    }
}
