/*
 * Binds NewTravelFragment's tab strip and custom pager to views in its layout on construction, and
 * clears both fields in unbind. A missing or wrongly typed view makes the constructor throw, and
 * unbinding twice throws IllegalStateException.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.ui.widget.CustomViewPager;

public class NewTravelFragment_ViewBinding implements Unbinder {
  private NewTravelFragment target;

  public NewTravelFragment_ViewBinding(NewTravelFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.new_travel_tab, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.new_travel_view_pager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    NewTravelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the second-call check above works.
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
