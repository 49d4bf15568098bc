/*
 * Contract for a component built from an OftenAddressView and an AppComponent2 via a chainable
 * builder; the result injects an OftenAddressManagerActivity.
 */
package com.fenvedor.hzd.di.component;

import com.fenvedor.hzd.mvp.ui.activity.OftenAddressManagerActivity;

import unnamed.AppComponent2;
import unnamed.OftenAddressView;

public interface OftenAddressManagerComponent {
    void inject(OftenAddressManagerActivity activity);

    interface Builder {

        OftenAddressManagerComponent.Builder view(OftenAddressView view);

        OftenAddressManagerComponent.Builder appComponent(AppComponent2 appComponent2);

        OftenAddressManagerComponent build();
    }
}
