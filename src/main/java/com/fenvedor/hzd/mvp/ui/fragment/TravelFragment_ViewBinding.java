/*
 * Binds the travel fragment's tab layout and custom pager for Butter Knife. The constructor finds
 * each view by id and assigns it into the fragment. unbind nulls the fields and this holder's
 * reference.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.view.CustomViewPager;

import butterknife.internal.Utils;

public class TravelFragment_ViewBinding implements Unbinder {

    public TravelFragment fragment;

    @UiThread
    public TravelFragment_ViewBinding(TravelFragment target, View source) {
        this.fragment = target;

        // Bind all field into class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final TravelFragment target = this.fragment;
        // Unbinding twice throws, because the reference was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so a repeated unbind fails the check above.
        this.fragment = null;

        // Clear bind target into class.
        target.tabLayout = null;
        target.mViewPager = null;


    }
}
