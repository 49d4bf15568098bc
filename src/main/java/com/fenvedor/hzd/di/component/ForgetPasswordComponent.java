/*
 * Contract for a component built from a ForgetPasswordView and an AppComponent2 through a
 * chainable builder; once built, it injects a ForgetPasswordActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.ForgetPasswordActivity;

import unnamed.AppComponent2;
import unnamed.ForgetPasswordView;

public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);

    interface Builder {

        ForgetPasswordComponent.Builder view(ForgetPasswordView view);

        ForgetPasswordComponent.Builder appComponent(AppComponent2 appComponent2);

        ForgetPasswordComponent build();
    }
}
