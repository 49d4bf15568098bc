/*
 * Contract for a component whose builder takes a ViewMarker and an AppComponent2, producing a
 * component that injects dependencies into a HistoryLineFragment.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.fragment.HistoryLineFragment;

import unnamed.AppComponent2;
import unnamed.ViewMarker;

public interface HistoryLineComponent {
    void inject(HistoryLineFragment fragment);

    interface Builder {

        HistoryLineComponent.Builder view(ViewMarker view);

        HistoryLineComponent.Builder appComponent(AppComponent2 appComponent2);

        HistoryLineComponent build();
    }
}
