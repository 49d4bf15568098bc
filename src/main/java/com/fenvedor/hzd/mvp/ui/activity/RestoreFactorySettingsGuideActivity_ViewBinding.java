/*
 * Binds only the banner view into pagerBanner. No click listeners are set, so unbind just clears
 * that field and the target.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fenvedor.hzd.R;
import com.stx.xhb.androidx.XBanner;

import butterknife.internal.Utils;

public class RestoreFactorySettingsGuideActivity_ViewBinding implements Unbinder {
    public RestoreFactorySettingsGuideActivity target;

    @UiThread
    public RestoreFactorySettingsGuideActivity_ViewBinding(RestoreFactorySettingsGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RestoreFactorySettingsGuideActivity_ViewBinding(RestoreFactorySettingsGuideActivity target, View source) {
        this.target = target;

        target.pagerBanner = Utils.findRequiredViewAsType(source, R.id.pager_banner, "field 'pagerBanner'", XBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RestoreFactorySettingsGuideActivity target = this.target;
        // A second unbind throws, because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pagerBanner = null;

    }
}
