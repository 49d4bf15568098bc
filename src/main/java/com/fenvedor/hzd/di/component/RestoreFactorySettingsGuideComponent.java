/*
 * Contract for a component whose chainable builder accepts a GuideView and an AppComponent2; the
 * built component injects dependencies into a RestoreFactorySettingsGuideActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.RestoreFactorySettingsGuideActivity;

import unnamed.AppComponent2;
import unnamed.GuideView;

public interface RestoreFactorySettingsGuideComponent {
    void inject(RestoreFactorySettingsGuideActivity activity);

    interface Builder {

        RestoreFactorySettingsGuideComponent.Builder view(GuideView view);

        RestoreFactorySettingsGuideComponent.Builder appComponent(AppComponent2 appComponent2);

        RestoreFactorySettingsGuideComponent build();
    }
}
