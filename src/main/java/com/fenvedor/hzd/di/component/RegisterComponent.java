package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.RegisterActivity;

import unnamed.AppComponent2;
import unnamed.RegisterView;

/**
 * The view passed to the builder is a RegisterView, together with the app component.
 */
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    interface Builder {

        RegisterComponent.Builder view(RegisterView view);

        RegisterComponent.Builder appComponent(AppComponent2 appComponent2);

        RegisterComponent build();
    }
}
