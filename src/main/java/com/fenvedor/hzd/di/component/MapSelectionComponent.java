/*
 * Contract for a component whose chainable builder accepts a MapPermissionView and an
 * AppComponent2; once built, it injects a MapSelectionActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.MapSelectionActivity;

import unnamed.AppComponent2;
import unnamed.MapPermissionView;

public interface MapSelectionComponent {
    void inject(MapSelectionActivity activity);

    interface Builder {

        MapSelectionComponent.Builder view(MapPermissionView view);

        MapSelectionComponent.Builder appComponent(AppComponent2 appComponent2);

        MapSelectionComponent build();
    }
}
