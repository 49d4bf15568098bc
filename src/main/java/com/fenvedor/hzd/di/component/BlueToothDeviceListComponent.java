/*
 * Declares injection into BlueToothDeviceListActivity. Its Builder takes a BlueToothDeviceListView
 * and the shared AppComponent2, and build returns the component that performs inject.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.BlueToothDeviceListActivity;

import unnamed.AppComponent2;
import unnamed.BlueToothDeviceListView;

/**
 * <p>
 * 用于注入Dagger2
 */
public interface BlueToothDeviceListComponent {
    void inject(BlueToothDeviceListActivity activity);

    interface Builder {
        Builder view(BlueToothDeviceListView view);
        Builder appComponent(AppComponent2 appComponent);
        BlueToothDeviceListComponent build();
    }
}
