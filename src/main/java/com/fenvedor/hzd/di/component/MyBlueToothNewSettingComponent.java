/*
 * Contract for a component whose chainable builder accepts a MyBlueToothNewSettingView and an
 * AppComponent2; the built component injects dependencies into a MyBlueToothNewSettingActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothNewSettingActivity;

import unnamed.AppComponent2;
import unnamed.MyBlueToothNewSettingView;

public interface MyBlueToothNewSettingComponent {
    void inject(MyBlueToothNewSettingActivity activity);

    interface Builder {

        MyBlueToothNewSettingComponent.Builder view(MyBlueToothNewSettingView view);

        MyBlueToothNewSettingComponent.Builder appComponent(AppComponent2 appComponent2);

        MyBlueToothNewSettingComponent build();
    }
}
