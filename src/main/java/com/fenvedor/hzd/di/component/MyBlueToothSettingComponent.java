/*
 * Contract for a component built from a MyBlueToothSettingView and an AppComponent2 through a
 * chainable builder; the result injects a MyBlueToothSettingActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothSettingActivity;

import unnamed.AppComponent2;
import unnamed.MyBlueToothSettingView;

public interface MyBlueToothSettingComponent {
    void inject(MyBlueToothSettingActivity activity);

    interface Builder {

        MyBlueToothSettingComponent.Builder view(MyBlueToothSettingView view);

        MyBlueToothSettingComponent.Builder appComponent(AppComponent2 appComponent2);

        MyBlueToothSettingComponent build();
    }
}
