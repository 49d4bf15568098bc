package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.RegisterActivity;

import unnamed.AppComponent2;
import unnamed.LoginView2;

/**
 * The view passed to the builder is a LoginView2, together with the app component.
 */
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    interface Builder {

        RegisterComponent.Builder view(LoginView2 view);

        RegisterComponent.Builder appComponent(AppComponent2 appComponent2);

        RegisterComponent build();
    }
}
