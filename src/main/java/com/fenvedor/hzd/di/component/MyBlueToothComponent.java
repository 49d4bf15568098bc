/*
 * Contract for a component whose chainable builder takes a ConnectView and an AppComponent2; the
 * built component injects a MyBlueToothActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.MyBlueToothActivity;

import unnamed.AppComponent2;
import unnamed.ConnectView;

public interface MyBlueToothComponent {
    void inject(MyBlueToothActivity activity);

    interface Builder {

        MyBlueToothComponent.Builder view(ConnectView view);

        MyBlueToothComponent.Builder appComponent(AppComponent2 appComponent2);

        MyBlueToothComponent build();
    }
}
