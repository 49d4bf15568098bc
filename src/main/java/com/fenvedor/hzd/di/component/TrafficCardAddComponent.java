/*
 * Contract for a component built from a TrafficCardAddView and an AppComponent2 via a chainable
 * builder; once built, it injects a TrafficCardAddActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAddActivity;

import unnamed.AppComponent2;
import unnamed.TrafficCardAddView;

public interface TrafficCardAddComponent {
    void inject(TrafficCardAddActivity activity);

    interface Builder {

        TrafficCardAddComponent.Builder view(TrafficCardAddView view);

        TrafficCardAddComponent.Builder appComponent(AppComponent2 appComponent2);

        TrafficCardAddComponent build();
    }
}
