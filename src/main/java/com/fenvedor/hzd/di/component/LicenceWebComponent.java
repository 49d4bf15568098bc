/*
 * Contract for a component whose builder accepts a MapBaseView and an AppComponent2, then builds
 * one that injects a LicenceWebActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.LicenceWebActivity;

import unnamed.AppComponent2;
import unnamed.MapBaseView;

public interface LicenceWebComponent {
    void inject(LicenceWebActivity activity);

    interface Builder {

        Builder view(MapBaseView view);

        Builder appComponent(AppComponent2 appComponent2);

        LicenceWebComponent build();
    }
}
